/*
 * Holds a string and a WebBridge. When run, it hands the string to one of four static bridge
 * methods, chosen by the type code. Codes 0, 1 and 2 have their own targets, and every other code
 * shows a progress dialog.
 */
package unnamed;

public final class StringTaskRunnable implements Runnable {
    public final int type;
    public final WebBridge target;
    public final String value;

    public StringTaskRunnable(WebBridge target, String str, int i) {
        this.type = i;
        this.target = target;
        this.value = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        String str = this.value;
        WebBridge target = this.target;
        switch (i) {
            case 0:
                WebBridge.showToastMessage(target, str);
                return;
            case 1:
                WebBridge.getUserType(target, str);
                return;
            case 2:
                WebBridge.restartMainActivity(target, str);
                return;
            default:
                WebBridge.showProgressDialog(target, str);
                return;
        }
    }
}
