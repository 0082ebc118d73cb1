/*
 * Packs a WebBridge, a key, a value and an operation code so that one of three static WebBridge
 * calls can run later through Runnable.
 */
package unnamed;

public final class OperationRunnable
        implements Runnable {
    public OperationRunnable(WebBridge paramTokenManagerForSender, String paramString1, String paramString2, int paramInt) {
        this.operation = paramInt;
        this.handler = paramTokenManagerForSender;
        this.key = paramString1;
        this.value = paramString2;
    }

    @Override
    public final void run() {
        int i = this.operation;
        WebBridge paramTokenManagerForSender = this.handler;
        String paramString2 = this.value;
        String paramString1 = this.key;
        // 0 calls postFilteredData, 1 calls pushConnectionRequest, and any other code, such as 2
        // or -1, falls through to checkActivityState. All three get handler, key and value in that
        // order.
        switch (i) {
            case 1:
                WebBridge.pushConnectionRequest(paramTokenManagerForSender, paramString1, paramString2);
                return;
            case 0:
                WebBridge.postFilteredData(paramTokenManagerForSender, paramString1, paramString2);
                return;
            default:
                break;
        }
        WebBridge.checkActivityState(paramTokenManagerForSender, paramString1, paramString2);
    }

    public final WebBridge handler;

    public final String key;

    public final int operation;

    public final String value;
}
