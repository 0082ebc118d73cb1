/*
 * A field annotation, visible at runtime, that holds a list of key-to-class pairs for reflection
 * to read.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TypeDefinitions {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface TypeDefinition {
        /**
         * Each entry pairs this key with the class given in ref.
         */
        String key();
        Class<?> ref();
    }

    TypeDefinition[] typeDefinitions();
}
