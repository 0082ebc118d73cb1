/*
 * Allocates instances by invoking a stored reflective Method on a stored target, with the
 * requested class as the only argument. Before that, it rejects any type that TypeNames reports as
 * not instantiable.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator2 extends UnsafeAllocator{

	public final Method method;
	public final Object target;

	public ReflectiveUnsafeAllocator2(Method method, Object target) {
		this.method = method;
		this.target = target;
	}

	@Override
	public final <T> T allocate(Class<T> type) throws Exception {
		String error = TypeNames.checkInstantiable(type);
		// A non-null message means the type cannot be allocated, and that message is appended to
		// the AssertionError text.
		if (error != null) {
			throw new AssertionError(
					"UnsafeAllocator is used for non-instantiable type: ".concat(error));
		} else {
			Object[] objects = new Object[] {type};
			return (T) method.invoke(target, objects);
		}
	}
}
