/*
 * Holds one named integer id in a mutable public static field.
 */
package unnamed;

public  final class StringRes {
    public static int MyText = 2131886411;
}
