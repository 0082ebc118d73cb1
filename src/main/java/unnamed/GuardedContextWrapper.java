/*
 * Context wrapper created with no base context that shares one static lock object. validateContext
 * only inspects contexts that are neither this wrapper type nor backed by a ResourcesWrapper.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class GuardedContextWrapper extends ContextWrapper {
    public static final Object LOCK = new Object();

    public static void validateContext(Context context) {
        if ((!(context instanceof GuardedContextWrapper)) && !(context.getResources() instanceof ResourcesWrapper)) {
            context.getResources();
            int i = BuildInfo.version;
        }
    }

    protected GuardedContextWrapper() {
        super(null);
    }
}
