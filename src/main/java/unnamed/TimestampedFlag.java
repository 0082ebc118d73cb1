/*
 * Holds a mutable enabled flag with a long timestamp. It also provides a LiveData observer adapter
 * that forwards non-null Boolean updates to a Kotlin function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimestampedFlag {
    public boolean enabled;
    public long timestamp;

    /** Hands each connectivity change to a function (the service's network observer). */
    public static final class StateObserver implements Observer<Boolean> {
        private final Function1<Boolean, Unit> onChange;

        public StateObserver(Function1<Boolean, Unit> onChange) {
            this.onChange = onChange;
        }

        @Override
        public void onChanged(Boolean connected) {
            // Null emissions are dropped, so the function only ever receives true or false.
            if (connected != null) {
                onChange.invoke(connected);
            }
        }
    }
}
