package unnamed;

/**
 * List entry in JSON; checked is false unless the payload or a setter makes it true.
 */
public final class SelectableItem {

    @pv2("name")
    String name;

    @pv2("listItemsId")
    String listItemsId;

    @pv2("checked")
    boolean checked = false;

    public final String getListItemsId() {

        return this.listItemsId;
    }

    public final String getName() {

        return this.name;
    }

    public final boolean isChecked() {

        return this.checked;
    }

    public final void setChecked(boolean z) {

        this.checked = z;
    }
}
