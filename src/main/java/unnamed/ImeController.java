/*
 * Picks one keyboard implementation at construction and forwards to it. On API 30 and above this
 * is an Api30ImeController, which extends LegacyImeController and falls back to the parent's show
 * and hide when no WindowInsetsController can be found. That controller is taken from an
 * explicitly supplied one first, then from the view. LegacyImeController works through view focus
 * and InputMethodManager, and does nothing without a view.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows and hides the software keyboard (IME) for a view, using
 * WindowInsetsController on API 30 and above and InputMethodManager otherwise.
 */
public final class ImeController {
    /**
     * Typed as the legacy class so either implementation fits; show and hide dispatch to the
     * overrides when an Api30ImeController is stored.
     */
    public final LegacyImeController controller;

    public static class ControllerBase {
    }

    /**
     * The NewApi warning is suppressed because Api30ImeController is only built behind the SDK_INT
     * check.
     */
    @SuppressLint({"NewApi"})
    public ImeController(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30ImeController api30ImeController = new Api30ImeController(view);
            // The API 30 methods read view2, while the view passed to super is used only by their
            // legacy fallbacks.
            api30ImeController.view2 = view;
            this.controller = api30ImeController;
            return;
        }
        this.controller = new LegacyImeController(view);
    }

    @Deprecated
    @SuppressLint({"NewApi"})
    public ImeController(WindowInsetsController windowInsetsController) {
        // No view is given, so view2 and the legacy view stay null. show and hide rely solely on
        // this controller, and their fallbacks do nothing. Unlike the view constructor, this one
        // makes no SDK check.
        Api30ImeController api30ImeController = new Api30ImeController(null);
        api30ImeController.insetsController = windowInsetsController;
        this.controller = api30ImeController;
    }

    @SuppressLint({"NewApi"})
    public static final class Api30ImeController extends LegacyImeController {
        public WindowInsetsController insetsController;
        public View view2;

        public Api30ImeController(View view) {
            super(view);
        }

        @Override
        public void show() {
            WindowInsetsController windowInsetsController;
            View view = this.view2;
            if (view != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
            }
            // Resolution order is the explicit controller, then the view's own, else null, which
            // sends the call to the legacy path.
            WindowInsetsController windowInsetsController2 = this.insetsController;
            if (windowInsetsController2 != null) {
                windowInsetsController = windowInsetsController2;
            } else if (view != null) {
                windowInsetsController = view.getWindowInsetsController();
            } else {
                windowInsetsController = null;
            }
            if (windowInsetsController != null) {
                windowInsetsController.show(WindowInsets.Type.ime());
            } else {
                super.show();
            }
        }

        @Override
        public void hide() {
            WindowInsetsController windowInsetsController;
            View view = this.view2;
            WindowInsetsController windowInsetsController2 = this.insetsController;
            if (windowInsetsController2 != null) {
                windowInsetsController = windowInsetsController2;
            } else if (view != null) {
                windowInsetsController = view.getWindowInsetsController();
            } else {
                windowInsetsController = null;
            }
            if (windowInsetsController != null) {
                // The flag is handed to ImeVisibilityListener. If the flag is still false right
                // after the listener is added and a view exists, the keyboard is also hidden
                // through InputMethodManager. Only after that is the listener removed and the
                // insets hide run.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                ImeVisibilityListener imeVisibilityListener = new ImeVisibilityListener(atomicBoolean);
                windowInsetsController.addOnControllableInsetsChangedListener(imeVisibilityListener);
                if (!atomicBoolean.get() && view != null) {
                    ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                windowInsetsController.removeOnControllableInsetsChangedListener(imeVisibilityListener);
                windowInsetsController.hide(WindowInsets.Type.ime());
                return;
            }
            super.hide();
        }
    }

    public static class LegacyImeController extends ControllerBase {
        public final View view;

        public LegacyImeController(View view) {
            this.view = view;
        }

        public void show() {
            View view = this.view;
            if (view != null) {
                View target;
                // Editor views, or any view in edit mode, take focus themselves. Otherwise the
                // window's currently focused view is used, and failing that the content root.
                if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                    view.requestFocus();
                    target = view;
                } else {
                    target = view.getRootView().findFocus();
                }
                if (target == null) {
                    target = view.getRootView().findViewById(android.R.id.content);
                }
                // Nothing happens without window focus; the work is posted to the target's message
                // queue rather than run now.
                if (target != null && target.hasWindowFocus()) {
                    target.post(new ViewActionRunnable(0, target));
                }
            }
        }

        public void hide() {
            View view = this.view;
            if (view != null) {
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
