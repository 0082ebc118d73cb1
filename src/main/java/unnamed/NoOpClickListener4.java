/*
 * A click listener whose onClick does nothing for any view.
 */
package unnamed;

import android.view.View;

public final class NoOpClickListener4 implements View.OnClickListener {

    @Override
    public void onClick(final View v) {
        // no-op
    }
}
