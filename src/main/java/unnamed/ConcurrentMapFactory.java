package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Each call returns a new, empty concurrent map.
 */
public final class ConcurrentMapFactory implements InstanceFactory<Object> {
  @Override
  public final Object create() {
    return new ConcurrentHashMap<Object, Object>();
  }
}
