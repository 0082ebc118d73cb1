/*
 * Supplies a fixed event-store name string through ValueProvider, with one shared instance held in
 * a nested holder class.
 */
package unnamed;

public final class EventsNameSupplier implements ValueProvider {

    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }

    public static final class Holder {
        public final static EventsNameSupplier INSTANCE = new EventsNameSupplier();
    }
}
