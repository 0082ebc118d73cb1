package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Deferred view actions: mode 0 shows the soft keyboard for the view, any other mode
 * requests a new layout of the view.
 */
public final class ViewActionRunnable implements Runnable {

    public final int mode;

    public final View view;

    public ViewActionRunnable(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        // Only mode 0 shows the keyboard. Every other value, including negatives, falls through to
        // requestLayout.
        switch (this.mode) {
            case 0:
                InputMethodManager inputMethodManager =
                        (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flags 0 passes neither SHOW_IMPLICIT nor SHOW_FORCED.
                inputMethodManager.showSoftInput(
                        view,
                        0
                );
                return;
            default:
                view.requestLayout();
        }
    }
}
