/*
 * onClick does nothing, but setting this listener still makes the view clickable.
 */
package unnamed;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
