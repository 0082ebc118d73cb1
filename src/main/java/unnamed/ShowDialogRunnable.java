package unnamed;

/**
 * Shows dialog.x at dialog.w and then makes w visible. It fades w from alpha 0 to 1 when B is set
 * and C is non-null and laid out; otherwise it makes w opaque and visible at once.
 */
public final class ShowDialogRunnable implements Runnable {

    public final androidx.appcompat.app.d dialog;
    public ShowDialogRunnable(androidx.appcompat.app.d dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        androidx.appcompat.app.d dialog = this.dialog;

        boolean enterAnimation;
        // 55 = top gravity, filling horizontally
        dialog.x.showAtLocation(dialog.w, 55, 0, 0);
        // Any animation left in z is cancelled first so that it cannot fight the new alpha.
        PropertyAnimation runningAnimation = dialog.z;
        if (runningAnimation != null) {
            runningAnimation.cancel();
        }

        boolean anchorLaidOut = false;
        // The fade is used only when B is true and C exists and has been laid out.
        if (dialog.B && dialog.C != null && dialog.C.isLaidOut()) {
            anchorLaidOut = true;
        }
        enterAnimation = anchorLaidOut;

        if (enterAnimation) {
            dialog.w.setAlpha(0.0F);

            PropertyAnimation fadeIn = ViewAnimations.animate(dialog.w);

            fadeIn.alpha(1.0F);
            dialog.z = fadeIn;

            // Visibility is set only once the animation starts. onEnd forces full alpha, drops the
            // listener and clears z, so the next run finds no animation to cancel.
            dialog.z.setListener(new PropertyAnimationListener(0) {
                @Override
                public final void onStart() {
                    dialog.w.setVisibility(0);
                }

                @Override
                public final void onEnd() {
                    dialog.w.setAlpha(1.0F);
                    androidx.appcompat.app.d target = dialog;
                    target.z.setListener(null);
                    target.z = null;
                }
            });
        } else {
            dialog.w.setAlpha(1.0F);
            dialog.w.setVisibility(0);
        }

    }
}
