/*
 * Holds a single int constant, zero; loading the class constructs one instance.
 */
package unnamed;

public final class Constants2 {
    static {
        new Constants2();
    }

    public static final int ZERO = 0;

}
