/*
 * Registry of extensions keyed by an object reference and an int tag. getInstance lazily picks one
 * shared default, preferring the empty registry returned reflectively by the class held in
 * ExtensionRegistryFactory.registryClass and falling back to EMPTY, whose map is immutable.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistryLite {
    public static volatile ExtensionRegistryLite defaultInstance;
    public static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite(0);
    public final Map<RegistryKey, GeneratedMessageLite.GeneratedExtension<?, ?>> extensions;

    public ExtensionRegistryLite() {
        this.extensions = new HashMap<>();
    }

    public static ExtensionRegistryLite getInstance() {
        ExtensionRegistryLite lite = defaultInstance;
        // Double-checked locking: the volatile field lets the unsynchronized first read see a
        // fully built instance, and the second read under the lock stops two threads from both
        // creating one.
        if(lite == null) {
            synchronized(ExtensionRegistryLite.class) {
                lite = defaultInstance;
                if(lite == null) {
                    // Prefer the full registry's empty instance when that class is available.
                    Class<?> instanceClass = ExtensionRegistryFactory.registryClass;
                    if(instanceClass != null){
                    try {
                        // Any reflection failure is swallowed, leaving lite null so the EMPTY
                        // fallback below is used.
                        lite = (ExtensionRegistryLite)instanceClass.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke((Object)null, new Object[0]);
                    } catch (Exception e) {
                    }
                    }
                    if(lite != null) {
                        defaultInstance = lite;
                    } else {
                        defaultInstance = lite = EMPTY;
                    }
                }
            }
        }
        return lite;
    }

    public ExtensionRegistryLite(int unused) {
        // Collections.emptyMap() is immutable, so a put on this registry's map throws
        // UnsupportedOperationException.
        this.extensions = Collections.emptyMap();
    }

    public static final class RegistryKey {
        public final Object objectRef;
        public final int tag;

        public RegistryKey(Object objectRef, int tag) {
            this.objectRef = objectRef;
            this.tag = tag;
        }

        @Override
        public final boolean equals(Object other) {
            boolean notEqual = false;
            if(!(other instanceof ExtensionRegistryLite.RegistryKey)) {
                return false;
            } else {
                ExtensionRegistryLite.RegistryKey key = (ExtensionRegistryLite.RegistryKey)other;
                boolean equal = notEqual;
                // Compares objectRef by reference, not equals(), and requires equal tags; this
                // matches hashCode's use of identityHashCode.
                if(this.objectRef == key.objectRef) {
                    equal = notEqual;
                    if(this.tag == key.tag) {
                        equal = true;
                    }
                }

                return equal;
            }
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(this.objectRef) * '\uffff' + this.tag;
        }
    }
}
