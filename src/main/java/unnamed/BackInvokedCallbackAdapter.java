package unnamed;

import kotlin.jvm.functions.Function0;
import android.window.OnBackInvokedCallback;

/**
 * Forwards each platform back-invoked event to the given zero-argument callback.
 */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {

  public final Function0 callback;

  public BackInvokedCallbackAdapter(Function0 callback) {
    this.callback = callback;
  }

  @Override
  public final void onBackInvoked() {
    callback.invoke();
  }
}
