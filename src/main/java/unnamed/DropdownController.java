package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.WeakHashMap;

/**
 * End icon behaviour for an exposed dropdown. The icon toggles the AutoCompleteTextView popup and
 * fades as it switches state.
 */
public final class DropdownController extends EndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public AccessibilityManager accessibilityManager;
    public ValueAnimator fadeInAnim;
    public ValueAnimator fadeOutAnim;
    public boolean dropdownEnabled;
    public boolean dropdownPopupDirty;
    public boolean endIconChecked;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final TimeInterpolator animationInterpolator;
    public final IndexedClickListener dropdownClickListener = new IndexedClickListener(this, 5);
    public final IndexedFocusListener dropdownFocusListener = new IndexedFocusListener(this, 1);
    public final IndexedAccessibilityDelegate dropdownIconDelegate = new IndexedAccessibilityDelegate(this, 7);
    /**
     * Starts at Long.MAX_VALUE, so the elapsed time in showHideDropdown is negative until an
     * accessibility event stamps it, and the dirty flag is treated as stale.
     */
    public long lastTouchTime = Long.MAX_VALUE;

    public DropdownController(com.google.android.material.textfield.EndCompoundLayout endLayout) {
        super(endLayout);
        // The durations come from the theme, falling back to 67 ms for fading in and 50 ms for
        // fading out.
        this.fadeInDuration = MotionAttrUtils.resolveDuration(endLayout.getContext(), ThemeAttr.motionDurationShort3, 67);
        this.fadeOutDuration = MotionAttrUtils.resolveDuration(endLayout.getContext(), ThemeAttr.motionDurationShort3, 50);
        this.animationInterpolator = MotionAttrUtils.resolveInterpolator(endLayout.getContext(), ThemeAttr.motionEasingLinearInterpolator, MathUtils.LINEAR_INTERPOLATOR);
    }

    @Override
    public final void onEditTextChanged() {
        // When touch exploration is on, an editable field closes its popup on text change unless
        // the icon has focus.
        if (this.accessibilityManager.isTouchExplorationEnabled() && this.autoCompleteTextView.getInputType() != 0 && !this.endIconView.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }
        this.autoCompleteTextView.post(new DispatchRunnable2(this, 18));
    }

    /**
     * Only a real change restarts the animation. Repeating the current value does nothing.
     */
    public final void setEndIconChecked(boolean z) {
        if (this.endIconChecked != z) {
            this.endIconChecked = z;
            this.fadeInAnim.cancel();
            this.fadeOutAnim.start();
        }
    }

    /**
     * Toggles the popup. If an accessibility event set the dirty flag less than 300 ms ago, this
     * call only clears the flag, so the same gesture does not toggle twice.
     */
    public final void showHideDropdown() {
        AutoCompleteTextView autoCompleteTextView = this.autoCompleteTextView;
        if (autoCompleteTextView != null) {
            long jCurrentTimeMillis = System.currentTimeMillis() - this.lastTouchTime;
            // a touch more than 300 ms ago (or in the future) no longer counts
            if (jCurrentTimeMillis < 0 || jCurrentTimeMillis > 300) {
                this.dropdownPopupDirty = false;
            }
            if (!this.dropdownPopupDirty) {
                setEndIconChecked(!this.endIconChecked);
                if (this.endIconChecked) {
                    autoCompleteTextView.requestFocus();
                    autoCompleteTextView.showDropDown();
                    return;
                } else {
                    autoCompleteTextView.dismissDropDown();
                    return;
                }
            }
            this.dropdownPopupDirty = false;
        }
    }

    @Override
    public final int getHintResId() {
        return StringIds.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getIconResId() {
        return DrawableIds2.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener getFocusChangeListener() {
        return this.dropdownFocusListener;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.dropdownClickListener;
    }

    @Override
    public final deleteProductBalances getEndIconDelegate() {
        return this.dropdownIconDelegate;
    }

    @Override
    public final boolean isBoxBackgroundModeSupported(int i) {
        // Box background mode 0 is the only unsupported mode.
        return i != 0;
    }

    @Override
    public final boolean isDropdownEnabled() {
        return this.dropdownEnabled;
    }

    @Override
    public final boolean isEndIconCheckable() {
        return this.endIconChecked;
    }

    @Override
    public final void setUpEditText(EditText editText) {
        // Requires an AutoCompleteTextView, because the popup calls below only exist there.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) editText;
        this.autoCompleteTextView = autoCompleteTextView;
        autoCompleteTextView.setOnTouchListener(new DropdownTouchListener(this));
        this.autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
        // A threshold of 0 lets the popup open on empty text.
        this.autoCompleteTextView.setThreshold(0);
        this.textInputLayout.setErrorIconDrawable(null);
        // A non-editable field under touch exploration hides the icon from accessibility. The
        // value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, and the field itself toggles the popup.
        if (editText.getInputType() == 0 && this.accessibilityManager.isTouchExplorationEnabled()) {
            WeakHashMap<View, PropertyAnimatorCompat> propertyAnimators = ViewCompat.propertyAnimators;
            this.endIconView.setImportantForAccessibility(2);
        }
        this.textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final void setNodeInfo(NodeInfoCompat nodeInfo) {
        // A non-editable field is announced as a Spinner.
        if (this.autoCompleteTextView.getInputType() == 0) {
            nodeInfo.setClassName(Spinner.class.getName());
        }
        // API 26 and later expose isShowingHintText directly, while older versions read the same
        // flag through getBooleanProperty.
        if (Build.VERSION.SDK_INT >= 26 ? nodeInfo.info.isShowingHintText() : nodeInfo.getBooleanProperty(4)) {
            nodeInfo.setHintText(null);
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        if (this.accessibilityManager.isEnabled() && this.autoCompleteTextView.getInputType() == 0) {
            // 32768 is accessibility focus and 8 is view focus. They only open a popup that is
            // checked but not showing. A click (1) always toggles.
            boolean z = (accessibilityEvent.getEventType() == 32768 || accessibilityEvent.getEventType() == 8)
                    && this.endIconChecked && !this.autoCompleteTextView.isPopupShowing();
            if (accessibilityEvent.getEventType() == 1 || z) {
                showHideDropdown();
                // Set after toggling, so a touch handled within 300 ms does not toggle the popup
                // back.
                this.dropdownPopupDirty = true;
                this.lastTouchTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final void setUpAnimators() {
        // Both animators share the interpolator and update listener. Only the fade-out animator
        // gets an end listener.
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        TimeInterpolator timeInterpolator = this.animationInterpolator;
        valueAnimatorOfFloat.setInterpolator(timeInterpolator);
        valueAnimatorOfFloat.setDuration(this.fadeInDuration);
        valueAnimatorOfFloat.addUpdateListener(new IndexedUpdateListener(this, 3));
        this.fadeInAnim = valueAnimatorOfFloat;
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimatorOfFloat2.setInterpolator(timeInterpolator);
        valueAnimatorOfFloat2.setDuration(this.fadeOutDuration);
        valueAnimatorOfFloat2.addUpdateListener(new IndexedUpdateListener(this, 3));
        this.fadeOutAnim = valueAnimatorOfFloat2;
        valueAnimatorOfFloat2.addListener(new FadeOutEndListener(this));
        // accessibilityManager is first set here, so setUpEditText and the event handlers must run
        // after this method.
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
    }

    @Override
    public final void removeListeners() {
        // Safe to call before setUpEditText, since it skips when there is no field yet.
        AutoCompleteTextView autoCompleteTextView = this.autoCompleteTextView;
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }
}
