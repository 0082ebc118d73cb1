/*
 * Passes a fragment and a string unchanged to the FragmentIssue constructor.
 */
package unnamed;

public final class FragmentTabAdapter extends FragmentIssue {
    public FragmentTabAdapter(final androidx.fragment.app.Fragment m, final String s) {
        super(m, s);
    }
}
