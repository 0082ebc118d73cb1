package unnamed;

/**
 * Captures an openView request so it can be run later on the UI thread: the view type name picks
 * the native list screen that the activity adds over the web page.
 */
public final class OpenViewTask implements Runnable {

    public final String type;
    public final String arg1;
    public final String arg2;
    public final String arg3;
    public final String arg4;
    public final int opcode;
    public final Object target;

    public OpenViewTask(Object target, String type, String arg1, String arg2, String arg3, String arg4, int opcode) {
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
        // openView posts opcode 5; every opcode lands here and is dispatched by type name.
        switch (this.opcode) {
            default: {
                // Map the list type name to its numeric list id
                ActionHandler bridge = (ActionHandler)this.target;
                // Names match case-insensitively; an unknown type does nothing, and a null type
                // throws NullPointerException.
                if (type.equalsIgnoreCase("Units")) {
                    bridge.activity.addListViewFragment(4, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("taxes")) {
                    bridge.activity.addListViewFragment(5, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("discounts")) {
                    bridge.activity.addListViewFragment(6, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("otherCharges")) {
                    bridge.activity.addListViewFragment(7, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("accountGroups")) {
                    // Note the ids are not in name order: account is 12 and accountGroups 13.
                    bridge.activity.addListViewFragment(13, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("account")) {
                    bridge.activity.addListViewFragment(12, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("ProductCategory")) {
                    bridge.activity.addListViewFragment(8, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("productAndServices")) {
                    bridge.activity.addListViewFragment(9, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("lists")) {
                    bridge.activity.addListViewFragment(10, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("listsItems")) {
                    bridge.activity.addListViewFragment(11, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("transactionType")) {
                    bridge.activity.addListViewFragment(14, arg1, arg2, arg3, arg4);
                } else if (type.equalsIgnoreCase("posViewType")) {
                    bridge.activity.addListViewFragment(15, arg1, arg2, arg3, arg4);
                }
            }
        }
    }
}
