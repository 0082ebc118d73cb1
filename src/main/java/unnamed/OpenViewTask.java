package unnamed;

/**
 * Captures an openView request so it can be run later on the UI thread: the view type name picks
 * the native list screen that the activity adds over the web page.
 */
public final class OpenViewTask implements Runnable {

    public final String type;
    public final String callbackId;
    public final String viewName;
    public final String viewTag;
    public final String extra;
    public final int opcode;
    public final Object target;

    public OpenViewTask(Object target, String type, String callbackId, String viewName, String viewTag, String extra, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.type = type;
        this.callbackId = callbackId;
        this.viewName = viewName;
        this.viewTag = viewTag;
        this.extra = extra;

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
                    bridge.activity.addListViewFragment(4, callbackId, viewName, viewTag, extra);
                } else if (type.equalsIgnoreCase("taxes")) {
                    bridge.activity.addListViewFragment(5, callbackId, viewName, viewTag, extra);
                } else if (type.equalsIgnoreCase("discounts")) {
                    bridge.activity.addListViewFragment(6, callbackId, viewName, viewTag, extra);
                } else if (type.equalsIgnoreCase("otherCharges")) {
                    bridge.activity.addListViewFragment(7, callbackId, viewName, viewTag, extra);
                } else if (type.equalsIgnoreCase("accountGroups")) {
                    // Note the ids are not in name order: account is 12 and accountGroups 13.
                    bridge.activity.addListViewFragment(13, callbackId, viewName, viewTag, extra);
                } else if (type.equalsIgnoreCase("account")) {
                    bridge.activity.addListViewFragment(12, callbackId, viewName, viewTag, extra);
                } else if (type.equalsIgnoreCase("ProductCategory")) {
                    bridge.activity.addListViewFragment(8, callbackId, viewName, viewTag, extra);
                } else if (type.equalsIgnoreCase("productAndServices")) {
                    bridge.activity.addListViewFragment(9, callbackId, viewName, viewTag, extra);
                } else if (type.equalsIgnoreCase("lists")) {
                    bridge.activity.addListViewFragment(10, callbackId, viewName, viewTag, extra);
                } else if (type.equalsIgnoreCase("listsItems")) {
                    bridge.activity.addListViewFragment(11, callbackId, viewName, viewTag, extra);
                } else if (type.equalsIgnoreCase("transactionType")) {
                    bridge.activity.addListViewFragment(14, callbackId, viewName, viewTag, extra);
                } else if (type.equalsIgnoreCase("posViewType")) {
                    bridge.activity.addListViewFragment(15, callbackId, viewName, viewTag, extra);
                }
            }
        }
    }
}
