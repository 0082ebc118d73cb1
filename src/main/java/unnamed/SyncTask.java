package unnamed;

/**
 * Captures a dialog request so it can be run later, usually on another thread, with opcode
 * choosing the action.
 */
public final class SyncTask implements Runnable {

    public final String type;
    public final String arg1;
    public final String arg2;
    public final String arg3;
    public final String arg4;
    public final int opcode;
    public final Object target;

    public SyncTask(Object target, String type, String arg1, String arg2, String arg3, String arg4, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;

    }

    @Override
    public void run() {
        // Opcodes 0 to 4 need target to be a WebBridge, any other opcode a WebAppBridge; the wrong
        // type throws ClassCastException at run time.
        switch (this.opcode) {
            case 0:
                WebBridge.openFilterDialog((WebBridge)this.target, type, arg1, arg2, arg3, arg4);
                break;
            case 1:
                WebBridge.openEntryDialog((WebBridge)this.target, type, arg1, arg2, arg3, arg4);
                break;
            case 2:
                WebBridge.openUnitDialog((WebBridge)this.target, type, arg1, arg2, arg3, arg4);
                break;
            case 3:
                WebBridge.openProductCategoryDialog((WebBridge)this.target, type, arg1, arg2, arg3, arg4);
                break;
            case 4:
                WebBridge.openCountryDialog((WebBridge)this.target, type, arg1, arg2, arg3, arg4);
                break;
            // Every opcode above 4 lands here and is dispatched by type name.
            default: {
                // Map the list type name to its numeric list id
                WebAppBridge bridge = (WebAppBridge)this.target;
                // Names match case-insensitively; an unknown type does nothing, and a null type
                // throws NullPointerException.
                if (type.equalsIgnoreCase("Units")) {
                    bridge.dialogHandler.openMasterList(4, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("taxes")) {
                    bridge.dialogHandler.openMasterList(5, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("discounts")) {
                    bridge.dialogHandler.openMasterList(6, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("otherCharges")) {
                    bridge.dialogHandler.openMasterList(7, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("accountGroups")) {
                    // Note the ids are not in name order: account is 12 and accountGroups 13.
                    bridge.dialogHandler.openMasterList(13, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("account")) {
                    bridge.dialogHandler.openMasterList(12, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("ProductCategory")) {
                    bridge.dialogHandler.openMasterList(8, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("productAndServices")) {
                    bridge.dialogHandler.openMasterList(9, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("lists")) {
                    bridge.dialogHandler.openMasterList(10, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("listsItems")) {
                    bridge.dialogHandler.openMasterList(11, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("transactionType")) {
                    bridge.dialogHandler.openMasterList(14, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("posViewType")) {
                    bridge.dialogHandler.openMasterList(15, arg1, arg2, arg3, arg4);
                }
            }
        }
    }
}
