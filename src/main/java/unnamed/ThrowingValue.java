/*
 * Gson object constructor that never produces an object: each construct call throws
 * WrappedException2 carrying the stored message.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

public final class ThrowingValue implements ObjectConstructor<Object> {

    public ThrowingValue(final String s) {
        this.message = s;
    }

    @Override
    public final Object construct() {
        throw new WrappedException2(this.message);
    }

    public final String message;
}
