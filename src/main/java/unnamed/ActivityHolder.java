/*
 * Keeps one androidx.appcompat.app.d instance in a final field and implements ContentFrameLayout.a
 * without adding methods.
 */
package unnamed;

import androidx.appcompat.widget.ContentFrameLayout;

public final class ActivityHolder implements ContentFrameLayout.a {
    public final androidx.appcompat.app.d hostActivity;

    public ActivityHolder(androidx.appcompat.app.d hostActivity) {
        this.hostActivity = hostActivity;
    }

}
