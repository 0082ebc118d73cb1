package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public final class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {

    public final FloatingActionButtonImpl impl;

    public FabRotationListener(FloatingActionButtonImpl fabImpl) {
        this.impl = fabImpl;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        FloatingActionButtonImpl fabImpl = this.impl;
        float rotation = fabImpl.view.getRotation();
        // Updates the cached rotation and the button only when the view's rotation has changed.
        // Both paths return true, so the pending draw is never cancelled.
        if (fabImpl.rotation != rotation) {
            fabImpl.rotation = rotation;
            fabImpl.updateFromViewRotation();
            return true;
        }
        return true;
    }
}
