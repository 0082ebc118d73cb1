/*
 * Property reference that also acts as a zero-argument function: invoke returns the property's
 * current value through get, and computeReflected returns the object itself.
 */
package unnamed;

public abstract class ReflectedValueProperty extends PropertyReferenceBase
        implements ValueSupplier
{

    public ReflectedValueProperty(Object receiver, Class owner,
            String name, String signature, int flags)
    {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public ReflectedCallable computeReflected()
    {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public Object invoke()
    {
        return get();
    }
}
