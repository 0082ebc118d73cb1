/*
 * Base listener with an empty onEvent, so subclasses override only what they need.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public class EventListenerBase {
    public void onEvent(ViewModel idNetwork) {
    }

}
