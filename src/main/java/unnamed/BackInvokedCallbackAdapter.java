package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Forwards each platform back-invoked event to the given zero-argument callback.
 */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {

  public final ZeroArgFunction callback;

  public BackInvokedCallbackAdapter(ZeroArgFunction callback) {
    this.callback = callback;
  }

  @Override
  public final void onBackInvoked() {
    callback.invoke();
  }
}
