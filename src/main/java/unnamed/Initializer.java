/*
 * Creates a T from a Context and lists dependency initializer classes.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {

  T create(Context context);

  List<Class<? extends Initializer<?>>> dependencies();
}
