/*
 * Declares a final subclass of androidx.fragment.app.q that adds no members or behavior of its
 * own.
 */
package unnamed;

public final class AppFragment extends androidx.fragment.app.q {
}
