/*
 * Holds a public, mutable raw list of registrations, each pairing a Class with the
 * TypeAdapterSource stored for that type.
 */
package unnamed;

import java.util.ArrayList;

public final class ClassRegistry {
    public final ArrayList registrations = new ArrayList();

    public static final class Registration<T> {
        public final Class<T> type;
        public final TypeAdapterSource<T> serializer;

        public Registration(Class<T> cls, TypeAdapterSource<T> typeAdapterSource) {
            this.type = cls;
            this.serializer = typeAdapterSource;
        }
    }
}
