/*
 * Deprecated, runtime-retained method annotation whose single value element names one
 * Lifecycle.Event, readable by reflection.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodTag {
    Lifecycle.Event value();
}
