/*
 * Reflected callable reference. Calls are forwarded to the object from getReflected,
 * computeReflected returns the reference itself, and the constructor passes its five arguments
 * unchanged to ReflectedReference.
 */
package unnamed;

public abstract class ReflectedCall extends ReflectedReference implements ReflectedGetter {
    @Override
    public final void callReflected() {
        ((ReflectedGetter) getReflected()).callReflected();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        KotlinReflection.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ReflectedInvoker) this).invokeReflected();
        throw null;
    }

    public ReflectedCall(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
