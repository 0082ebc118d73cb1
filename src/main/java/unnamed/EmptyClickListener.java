package unnamed;

import android.view.View;

/**
 * Click handler that deliberately ignores every click.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {}
}
