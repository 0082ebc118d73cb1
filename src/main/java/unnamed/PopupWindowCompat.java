/*
 * Sets a PopupWindow's window layout type and anchor overlap on any API level. From API 23 it
 * calls the public PopupWindow methods through the nested class. Below that it looks up a
 * non-public method or field by reflection once, caches it in a static field and marks the lookup
 * done. If the lookup or the call fails, it does nothing.
 */
package unnamed;

import android.os.Build;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PopupWindowCompat {

  /**
   * Stays null when the lookup failed; it is read only after windowLayoutTypeLookedUp has been
   * set.
   */
  public static Method windowLayoutTypeMethod;

  public static boolean windowLayoutTypeLookedUp;

  public static void setWindowLayoutTypeCompat(PopupWindow popupWindow, int windowLayoutType) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      PopupWindowApi23.setWindowLayoutType(popupWindow, windowLayoutType);
    } else {
      if (!windowLayoutTypeLookedUp) {
        try {
          windowLayoutTypeMethod =
              PopupWindow.class.getDeclaredMethod("setWindowLayoutType", int.class);
          windowLayoutTypeMethod.setAccessible(true);
        } catch (Exception e) {
          // Ignore
        }
        // Set outside the try, so a failed lookup is also recorded and the reflective search is
        // not repeated on later calls.
        windowLayoutTypeLookedUp = true;
      }
      if (windowLayoutTypeMethod != null) {
        try {
          // Any failure of the reflective call is swallowed, leaving the popup unchanged.
          windowLayoutTypeMethod.invoke(popupWindow, windowLayoutType);
        } catch (Exception e) {
          // Ignore
        }
      }
    }
  }

  public static Field overlapAnchorField;

  public static boolean overlapAnchorLookedUp;

  public static void setOverlapAnchorCompat(PopupWindow popupWindow, boolean overlapAnchor) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      PopupWindowApi23.setOverlapAnchor(popupWindow, overlapAnchor);
    } else {
      if (!overlapAnchorLookedUp) {
        try {
          // This looks up a private field by name; when it is absent, NoSuchFieldException leaves
          // overlapAnchorField null and later calls skip the write.
          overlapAnchorField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
          overlapAnchorField.setAccessible(true);
        } catch (NoSuchFieldException e) {
          // Ignore
        }
        // As with the method lookup, the flag is set whatever the outcome, so the search is done
        // at most once.
        overlapAnchorLookedUp = true;
      }
      if (overlapAnchorField != null) {
        try {
          overlapAnchorField.set(popupWindow, overlapAnchor);
        } catch (IllegalAccessException e) {
          // Ignore
        }
      }
    }
  }

  /**
   * Direct calls to PopupWindow methods that exist only from API 23; the outer methods call into
   * it only after checking SDK_INT.
   */
  public static final class PopupWindowApi23 {
    public static int getWindowLayoutType(PopupWindow popupWindow) {
      return popupWindow.getWindowLayoutType();
    }

    public static boolean getOverlapAnchor(PopupWindow popupWindow) {
      return popupWindow.getOverlapAnchor();
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int windowLayoutType) {
      popupWindow.setWindowLayoutType(windowLayoutType);
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
      popupWindow.setOverlapAnchor(overlapAnchor);
    }
  }
}
