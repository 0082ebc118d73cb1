package unnamed;

import android.view.View;

/**
 * onClick does nothing, so clicks are consumed with no effect.
 */
public final class NoOpClickListener6 implements View.OnClickListener  {

    @Override
    public void onClick(View view) {
    }
}
