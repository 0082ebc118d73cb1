/*
 * Stores the bottom, left and right window insets on a BaseTransientBottomBar, in fields m, n and
 * o, then calls its f(). The top inset is not stored, and the insets object is returned as
 * received.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarInsetsListener implements WindowInsetsListener {
    public final BaseTransientBottomBar snackbar;

    public SnackbarInsetsListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final WindowInsetsValues onApplyWindowInsets(View view, WindowInsetsValues insets) {
        BaseTransientBottomBar baseTransientBottomBar = this.snackbar;
        baseTransientBottomBar.m = insets.getBottom();
        baseTransientBottomBar.n = insets.getLeft();
        baseTransientBottomBar.o = insets.getRight();
        baseTransientBottomBar.f();
        return insets;
    }
}
