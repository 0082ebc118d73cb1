/*
 * Thread-safe lazy value. The volatile _value holds the HexDigits.UNINITIALIZED marker until the
 * first getValue call runs the initializer under a lock on this instance. The result is stored and
 * the initializer is dropped. A set value is returned without locking. Serialization and toString
 * read the same field.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy<T> implements LazyValue<T>, Serializable {
    public volatile Object _value;
    public ValueFactory<? extends T> initializer;
    public final Object lock;

    public SynchronizedLazy(ValueFactory initializer) {
        NullChecks.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this._value = HexDigits.UNINITIALIZED;
        this.lock = this;
    }

    /**
     * Serialization forces the value and writes a SerializedValue holding it in place of this
     * object.
     */
    private final Object writeReplace() {
        return new SerializedValue<>(getValue());
    }

    @Override
    public final T getValue() {
        T t;
        T t2 = (T) this._value;
        HexDigits hexDigits = HexDigits.UNINITIALIZED;
        if (t2 != hexDigits) {
            return t2;
        }
        synchronized (this.lock) {
            t = (T) this._value;
            // Checked again under the lock because another thread may have set the value between
            // the unlocked read and entering the lock; this keeps the initializer to one run.
            if (t == hexDigits) {
                ValueFactory<? extends T> initializer = this.initializer;
                NullChecks.checkNotNull(initializer);
                t = initializer.invoke();
                this._value = t;
                // Cleared once the value is stored, so the initializer is never run twice and what
                // it refers to can be collected.
                this.initializer = null;
            }
        }
        return t;
    }

    @Override
    public final String toString() {
        // Checks the marker first so that printing never triggers initialization.
        return this._value != HexDigits.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
