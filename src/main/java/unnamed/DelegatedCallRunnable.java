/*
 * Defers one WebBridge UI action until the runnable runs, choosing the action by the integer code
 * given at construction: 0 slides the toolbar out, 1 disables its buttons, 2 toggles the loading
 * views, and 3 hides the bottom navigation.
 */
package unnamed;

public final class DelegatedCallRunnable implements Runnable {
    public final WebBridge target;
    public final int value;

    public DelegatedCallRunnable(WebBridge bridge, int value) {
        this.target = bridge;
        this.value = value;
    }

    @Override
    public final void run() {
        switch(this.value) {
            case 0:
                WebBridge.slideToolbarOut(this.target);
                return;
            case 1:
                WebBridge.disableToolbarButtons(this.target);
                return;
            case 2:
                WebBridge.toggleLoadingViews(this.target);
                return;
            case 3:
                WebBridge.hideBottomNavigation(this.target);
                return;
            // Any other code, including negative ones, shows the bottom navigation bar.
            default:
                WebBridge.showBottomNavigationBar(this.target);
        }
    }
}
