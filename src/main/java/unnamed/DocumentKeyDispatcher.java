/*
 * Runs a key dispatch chain for an Activity, a Dialog or a plain view on Android before API 28,
 * adding a pass through ViewCompat's unhandled-key listeners before the last fallback; from 28 on,
 * both methods step aside. dispatchKeyEventCompat tries each handler in turn and stops at the
 * first one that consumes the event. handleUnhandledKeyEvent keeps a manager in a view tag that
 * remembers the last event seen and, for each key code, the view that owns it. Reflection results
 * are cached in static fields, and each lookedUp flag makes a lookup run once per process, even if
 * it fails.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class DocumentKeyDispatcher {

    /**
     * This stays null after a failed lookup, and because the matching flag stays set, the lookup
     * is never retried.
     */
    public static Method sOnMenuKeyEventMethod;
    public static Field sOnKeyListenerField;
    public static boolean sOnMenuKeyEventLookedUp;
    public static boolean sOnKeyListenerLookedUp;

    public static boolean handleUnhandledKeyEvent(View view, KeyEvent keyEvent) {

        WeakHashMap<View, ViewTagValue> weakTags = ViewCompat.weakTags;

        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }

        ArrayList<WeakReference<View>> pendingViews = ViewCompat.UnhandledKeyEventManager.pendingViews;

        ViewCompat.UnhandledKeyEventManager manager = (ViewCompat.UnhandledKeyEventManager) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (manager == null) {
            manager = new ViewCompat.UnhandledKeyEventManager();
            view.setTag(R.id.tag_unhandled_key_event_manager, manager);
        }

        // The identity check goes through a weak reference, so the same KeyEvent arriving twice is
        // handled only once and the event itself is not kept alive.
        Reference reference = manager.lastEvent;
        if (reference != null && reference.get() == keyEvent) {
            return false;
        }

        manager.lastEvent = new WeakReference(keyEvent);

        if (manager.views == null) {
            manager.views = new SparseArray();
        }

        SparseArray sparseArray = manager.views;

        WeakReference<View> topView = null;

        // On key up, the view that captured the matching key down takes the event
        if (keyEvent.getAction() == 1) {
            // Removing the entry on key up ends the capture for that key code.
            int viewIndex = sparseArray.indexOfKey(keyEvent.getKeyCode());
            if (viewIndex >= 0) {
                topView = (WeakReference<View>) sparseArray.valueAt(viewIndex);
                sparseArray.removeAt(viewIndex);
            }
        }

        if (topView == null) {
            topView = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
        }
        // A stored owner consumes the event even if its view was collected or detached, but the
        // event is dispatched only to a view that is still attached.
        if (topView != null) {
            View targetView = (View) topView.get();
            if (targetView != null && targetView.isAttachedToWindow()) {
                ViewCompat.UnhandledKeyEventManager.dispatch(targetView, keyEvent);
            }
            return true;
        }
        return false;
    }


    public static boolean dispatchKeyEventCompat(DocumentKeyDispatcher.SuperDispatcher
                                                         callback, View receiver, Window.Callback receiver1, KeyEvent keyEvent) {

        // This is checked before the version test, so a null callback yields false on every API
        // level.
        if (callback == null) {
            return false;
        }



        if (Build.VERSION.SDK_INT >= 28) {
            return callback.superDispatchKeyEvent(keyEvent);
        }

        if (receiver1 instanceof Activity) {
            Activity activity = (Activity) receiver1;

            // Runs before any handler sees the key.
            activity.onUserInteraction();

            Window window = activity.getWindow();

            if (!window.hasFeature(Window.FEATURE_ACTION_BAR)) {
            } else {

                ActionBar actionBar = activity.getActionBar();

                // Only the MENU key with an action bar present is offered to onMenuKeyEvent; a
                // true result consumes it, while null, false or a reflection error falls through
                // to the window.
                if (keyEvent.getKeyCode() != KeyEvent.KEYCODE_MENU || actionBar == null) {
                } else {

                    if (!sOnMenuKeyEventLookedUp) {
                        try {
                            sOnMenuKeyEventMethod = actionBar.getClass().getMethod(
                                    "onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException e) {
                        }
                        sOnMenuKeyEventLookedUp = true;
                    }

                    Method method = sOnMenuKeyEventMethod;

                    if (method == null) {
                    } else {

                        try {
                            Object o = method.invoke(actionBar, keyEvent);

                            if (o == null || !((Boolean) o).booleanValue()) {
                            } else {
                                return true;
                            }

                        } catch (IllegalAccessException | InvocationTargetException e) {
                        }

                    }
                }
            }

            // The remaining steps run in order: the window's view tree, then unhandled-key
            // listeners on the decor view, then KeyEvent.dispatch back to the activity using the
            // decor view's dispatcher state, or null when there is no decor view.
            if (!window.superDispatchKeyEvent(keyEvent)) {

                View  decorView = window.getDecorView();

                if (ViewCompat.dispatchUnhandledKeyEvent(decorView, keyEvent)) {
                    return true;
                }

                KeyEvent.DispatcherState receiverDependency = decorView != null ? decorView.getKeyDispatcherState() : null;
                return keyEvent.dispatch(activity, receiverDependency, activity);
            }

            return true;
        } else if (receiver1 instanceof Dialog) {
            Dialog dialog = (Dialog) receiver1;


            DialogInterface.OnKeyListener listener = null;

            if (!sOnKeyListenerLookedUp) {
                try {
                    // Dialog's private mOnKeyListener is read through setAccessible, and a missing
                    // or unreadable field skips the listener step.
                    Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                    sOnKeyListenerField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException e2) {
                }
                sOnKeyListenerLookedUp = true;
            }

            Field field = sOnKeyListenerField;

            if (field != null) {
                try {
                    listener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException e3) {
                }
            }
            // A listener returning true consumes the event; otherwise the dialog's window runs the
            // same three steps as the activity path.
            if (listener == null || !listener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {


                Window window = dialog.getWindow();

                if (!window.superDispatchKeyEvent(keyEvent)) {

                    View decorView = window.getDecorView();

                    if (ViewCompat.dispatchUnhandledKeyEvent(decorView, keyEvent)) {
                        return true;
                    }

                    KeyEvent.DispatcherState receiverDependency = decorView != null ? decorView.getKeyDispatcherState() : null;
                    return keyEvent.dispatch(dialog, receiverDependency, dialog);
                }

                return true;
            }

            return true;
        }

        // Any other receiver gets the unhandled-key listeners on the given view, if there is one,
        // then the super dispatch.
        if (receiver != null && ViewCompat.dispatchUnhandledKeyEvent(receiver, keyEvent)) {
            return true;
        }

        return callback.superDispatchKeyEvent(keyEvent);
    }


    /**
     * Lets the caller supply the default dispatch of the component that owns the event.
     */
    public interface SuperDispatcher {
        boolean superDispatchKeyEvent(KeyEvent event);
    }
}
