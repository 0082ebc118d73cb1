package unnamed;

import android.widget.ListView;

/**
 * A popup that can be shown, queried and dismissed; getView returns its content.
 */
public interface PopupWindowHost {

  void show();

  boolean isShowing();

  void dismiss();

  ListView getView();
}
