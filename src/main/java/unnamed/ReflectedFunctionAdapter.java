/*
 * Abstract callable reference that forwards finish to its reflected object and reports itself as
 * that reflected object.
 */
package unnamed;

public abstract class ReflectedFunctionAdapter extends PropertyReferenceBase implements FinishableCallable {
    @Override
    public final void finish() {
        ((FinishableCallable) this.getReflected()).finish();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        // Dereferences the shared factory, so a null factory fails here with a
        // NullPointerException.
        ReflectionFactoryHolder.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        ((ReflectedFunctionImpl) this).finish();
        // Reached only after finish runs; throwing null raises a NullPointerException, so invoke
        // never returns normally.
        throw null;
    }

    public ReflectedFunctionAdapter(final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
