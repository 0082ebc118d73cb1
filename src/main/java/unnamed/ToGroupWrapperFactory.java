/*
 * Single shared Kotlin lambda of arity one that turns a View into a ViewChildIterator over its
 * children, or into null when the View is not a ViewGroup.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.view.ViewGroup;

public final class ToGroupWrapperFactory extends Lambda implements ResultFunction {
    public static final ToGroupWrapperFactory INSTANCE;

    static {
        INSTANCE = new ToGroupWrapperFactory(1);
    }

    public ToGroupWrapperFactory(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o) {
        // A plain View such as a TextView yields null, so callers must handle a null result.
        final View view = (View) o;
        final boolean isGroup = view instanceof ViewGroup;
        ViewGroup group = null;
        if (isGroup) {
            group = (ViewGroup) view;
        }
        ViewChildIterator viewChildIterator;
        if (group != null) {
            viewChildIterator = new ViewChildIterator(group);
        } else {
            viewChildIterator = null;
        }
        return viewChildIterator;
    }
}
