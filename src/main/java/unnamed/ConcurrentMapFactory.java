/*
 * Gives Gson a new, empty ConcurrentHashMap on each construct() call, for it to fill while
 * deserializing.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;
import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapFactory implements ObjectConstructor<Object> {
  @Override
  public final Object construct() {
    return new ConcurrentHashMap<Object, Object>();
  }
}
