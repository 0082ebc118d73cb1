/*
 * Click listener that ignores every click, so the view it is attached to does nothing when tapped.
 */
package unnamed;

import android.view.View;

public final class NoOpClickListener5 implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
  }
}
