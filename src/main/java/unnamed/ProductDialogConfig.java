package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The product dialog's settings that openDialog receives as viewName: multiSelect picks the
 * dialog that selects several products.
 */
public final class ProductDialogConfig {
    @SerializedName("multiSelect")
    private boolean multiSelect;

    public boolean isMultiSelect() {
        return multiSelect;
    }
}
