/*
 * Zero-argument Kotlin lambda that returns InstanceHolder.Companion.getInstance() on every call;
 * INSTANCE is the shared arity-0 copy.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class InstanceSupplier extends Lambda implements ZeroArgFunction {

	public static final InstanceSupplier INSTANCE = new InstanceSupplier(0);

	public InstanceSupplier(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke() {
		return InstanceHolder.Companion.getInstance();
	}
}
