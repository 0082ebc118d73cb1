/*
 * Kotlin function references with no receiver, or, in the last constructor, with a given receiver
 * object. Every constructor passes its arguments through to FunctionReference. The first one gets
 * the owner Java class from a class-based declaration container.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class FunctionCallAdapter extends FunctionReference {
    public FunctionCallAdapter(int i, KDeclarationContainer container, String str, String str2) {
        // Receiverless function reference; the last argument is 1 unless the container is a
        // KClass.
        super(i, CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) container).getJClass(), str, str2,
                !(container instanceof KClass) ? 1 : 0);
    }

    public FunctionCallAdapter(int i, Class cls, String str, String str2, int i2) {
        // The flags value is passed through exactly as given, while the container constructor
        // works it out itself.
        super(i, CallableReference.NO_RECEIVER, cls, str, str2, i2);
    }

    public FunctionCallAdapter(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
