/*
 * Runs one of three DataSyncHelper actions on the given helper, chosen by the action code fixed at
 * construction.
 */
package unnamed;

public final class FpTaskRunnable implements Runnable {

    public final DataSyncHelper presenter;
    public final int action;

    public FpTaskRunnable(DataSyncHelper presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        int action = this.action;
        DataSyncHelper presenter = this.presenter;
        switch (action) {
            case 0 :
                DataSyncHelper.syncData(presenter);
                return;
            case 1 :
                DataSyncHelper.showWebForm(presenter);
                return;
            // Any code other than 0 or 1, including a negative one, enables the toolbar buttons.
            default :
                DataSyncHelper.enableToolbarButtons(presenter);
                return;
        }
    }
}
