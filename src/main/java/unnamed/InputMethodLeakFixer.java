/*
 * When an activity reaches ON_DESTROY, uses reflection to null InputMethodManager's
 * next-served-view field once the served view has left its window. The three reflected fields are
 * looked up once per process and kept in static fields. state records the lookup: 0 means not
 * tried, 2 means failed or in progress, 1 means ready. Every later event reuses the cached fields,
 * and every other lifecycle event is ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class InputMethodLeakFixer implements LifecycleEventObserver {
    /**
     * Must be set before ON_DESTROY arrives, because it supplies the InputMethodManager.
     */
    public Activity activity;

    public static int state;
    public static Field nextServedViewField;
    public static Field servedViewField;
    public static Field handlerField;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        // do not leak any view inside the input method
        if (state == 0) {
            try {
                // state becomes 2 before the lookup, so a NoSuchFieldException leaves it at 2 and
                // the lookup is never retried; only full success reaches 1.
                state = 2;
                servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
                servedViewField.setAccessible(true);
                nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
                nextServedViewField.setAccessible(true);
                handlerField = InputMethodManager.class.getDeclaredField("mH");
                handlerField.setAccessible(true);
                state = 1;
            } catch (final NoSuchFieldException ignored) {
            }
        }

        if (state == 1) {
            final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            final Object viewToNull;
            try {
                // The value read through handlerField is the lock taken below. A null value or an
                // access failure ends the cleanup without changes.
                viewToNull = handlerField.get(inputMethodManager);
                if (viewToNull == null) {
                    // the handler is null, let's not proceed
                    return;
                }
            } catch (final IllegalAccessException ignored) {
                return;
            }
            synchronized (viewToNull) {
                View clearedView;
                try {
                    // A value that cannot be read or is not a View ends the cleanup without
                    // changes.
                    clearedView = (View) servedViewField.get(inputMethodManager);
                } catch (final IllegalAccessException exception) {
                    return;
                } catch (ClassCastException ignored) {
                    return;
                }
                if (clearedView == null) {
                    return;
                }
                // A served view still attached to a window is left alone; only a detached one
                // leads to nulling the next-served-view field.
                if (clearedView.isAttachedToWindow()) {
                    return;
                }
                try {
                    nextServedViewField.set(inputMethodManager, null);
                } catch (final IllegalAccessException ignored) {
                    return;
                }
            }
            inputMethodManager.isActive();
        }
    }
}
