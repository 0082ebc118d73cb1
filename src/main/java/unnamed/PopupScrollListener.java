/*
 * On each scroll in the view tree, shows the popup's bottom arrow when the popup sits above its
 * anchor, and the top arrow otherwise. CrashShieldHandler skips the work once AnchoredPopup is
 * flagged as crashing, and reports any throwable instead of letting it escape.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnchoredPopup owner;

    public PopupScrollListener(AnchoredPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollChanged() {
        AnchoredPopup this$0 = this.owner;

        if (CrashShieldHandler.isObjectCrashing(AnchoredPopup.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // Nothing changes once the anchor view reference has been cleared, or when the popup
            // or its content is null or not showing.
            if (this$0.anchorViewRef.get() != null) {
                PopupWindow popupWindow = this$0.popupWindow;
                if (popupWindow != null && popupWindow.isShowing()) {
                    if (popupWindow.isAboveAnchor()) {
                        AnchoredPopup.ArrowContent content = this$0.content;
                        if (content != null) {
                            // INVISIBLE keeps the hidden arrow's layout space, so the popup's size
                            // stays the same when the arrows swap.
                            content.topArrow.setVisibility(View.INVISIBLE);
                            content.bottomArrow.setVisibility(View.VISIBLE);
                        }
                    } else {
                        AnchoredPopup.ArrowContent content2 = this$0.content;
                        if (content2 != null) {
                            content2.topArrow.setVisibility(View.VISIBLE);
                            content2.bottomArrow.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, AnchoredPopup.class);
        }
    }
}
