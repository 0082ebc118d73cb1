/*
 * Adds nothing beyond passing the given layout to EndIconDelegate's constructor.
 */
package unnamed;

public final class ClearTextEndIconDelegate extends EndIconDelegate {

    public ClearTextEndIconDelegate(com.google.android.material.textfield.a textInputLayout) {
        super(textInputLayout);
    }
}
