package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat {
   public final BaseTransientBottomBar snackbar;

   public SnackbarAccessibilityDelegate(BaseTransientBottomBar snackbar) {
      this.snackbar = snackbar;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat nodeInfo) {
      AccessibilityNodeInfo info = nodeInfo.info;
      // The wrapped delegate fills in the default node info first; the dismiss action is added on
      // top.
      this.originalDelegate.onInitializeAccessibilityNodeInfo(host, info);
      // 1048576 is the dismiss action.
      nodeInfo.addAction(1048576);
      info.setDismissable(true);
   }

   @Override
   public final boolean performAccessibilityAction(View host, int action, Bundle args) {
      // A dismiss request calls a() on the snackbar and counts as handled. Other actions get the
      // default handling.
      if(action == 1048576) {
         this.snackbar.a();
         return true;
      } else {
         return super.performAccessibilityAction(host, action, args);
      }
   }
}
