package unnamed;

import android.view.View;

/**
 * A click handler with no action; setting it still marks the view clickable.
 */
public final class ChipClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {

    }
}
