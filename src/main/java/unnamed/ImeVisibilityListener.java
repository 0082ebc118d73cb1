/*
 * Keeps a shared AtomicBoolean in step with whether the input method is among the controllable
 * insets.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // Only the ime bit of typeMask is tested; other inset types in the mask do not change the
        // flag.
        imeVisible.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
