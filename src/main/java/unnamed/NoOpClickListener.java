package unnamed;

import android.view.View;

/**
 * Click handler with an empty body, so clicks have no effect.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {}
}
