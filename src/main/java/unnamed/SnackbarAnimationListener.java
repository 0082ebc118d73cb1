/*
 * Animator callbacks for a Material BaseTransientBottomBar: at start the bar's content layout
 * fades its children out, and at end the bar's c method runs.
 */
package unnamed;

public final class SnackbarAnimationListener extends android.animation.AnimatorListenerAdapter {
  public final com.google.android.material.snackbar.BaseTransientBottomBar bar;
  public SnackbarAnimationListener(com.google.android.material.snackbar.BaseTransientBottomBar base_transient_bottom_bar, int i) {
    this.bar = base_transient_bottom_bar;
  }

  @Override // android.animation.AnimatorListenerAdapter
  public final void onAnimationEnd(android.animation.Animator animator) {
    this.bar.c();
  }

  @Override // android.animation.AnimatorListenerAdapter
  public final void onAnimationStart(android.animation.Animator animator) {
    com.google.android.material.snackbar.BaseTransientBottomBar bar = this.bar;
    sv contentViewCallback = bar.j;
    int i = bar.b;
    // The cast throws ClassCastException if the bar's field j holds any other type.
    com.google.android.material.snackbar.SnackbarContentLayout snackbarContentLayout = (com.google.android.material.snackbar.SnackbarContentLayout) contentViewCallback;

    snackbarContentLayout.a.setAlpha(1.0f);
    snackbarContentLayout.a.animate().alpha(0.0f).setDuration(i).setInterpolator(snackbarContentLayout.c).setStartDelay(0L).start();
    // 0 is View.VISIBLE, so the second child fades only when shown; both fades run over the bar's
    // field b as duration, with the layout's own interpolator and no delay.
    if (snackbarContentLayout.b.getVisibility() == 0) {
        snackbarContentLayout.b.setAlpha(1.0f);
        snackbarContentLayout.b.animate().alpha(0.0f).setDuration(i).setInterpolator(snackbarContentLayout.c).setStartDelay(0L).start();
    }
  }
}
