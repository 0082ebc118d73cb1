/*
 * Holds a TransPrintHelper and its PrintFinishedListener, both fixed at construction, for the
 * implemented print callback interface.
 */
package unnamed;

public final class PrintCallbackAdapter implements android.print.c.a {
    public final TransPrintHelper owner;
    public final TransPrintHelper.PrintFinishedListener callback;

    public PrintCallbackAdapter(TransPrintHelper owner, TransPrintHelper.PrintFinishedListener callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
