/*
 * toString is final and returns value().toString(), so value() must not return null.
 */
package unnamed;

public abstract class ValueWrapper {


    public abstract Object value();


    @Override
    public final String toString() {
        return value().toString();
    }
}
