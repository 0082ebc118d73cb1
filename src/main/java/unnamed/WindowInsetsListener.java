package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

/**
 * Receives the window insets dispatched to a view and returns the insets to apply.
 */
public interface WindowInsetsListener {

  /**
   * The returned insets, not the given ones, are what the caller applies.
   */
  WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
