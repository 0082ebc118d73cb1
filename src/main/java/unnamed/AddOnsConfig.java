package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The view configuration that the web page hands to a native list screen or selection dialog as
 * JSON ("viewObject"): its title, the actions shown in the toolbar or beside the list, and the
 * switches and filters that the screen reads.
 */
public final class AddOnsConfig {

    @SerializedName("title")
    private String title;

    @SerializedName("actions")
    private List<SelectionAction> actions;

    @SerializedName("selectionActions")
    private List<SelectionAction> selectionActions;

    @SerializedName("moreActions")
    private boolean moreActions;

    @SerializedName("additionalAction")
    private boolean additionalAction;

    @SerializedName("cancelIcon")
    private boolean cancelIcon;

    @SerializedName("filter")
    private AccountFilter filter;

    @SerializedName("groupIds")
    private String[] groupIds;

    @SerializedName("selectionType")
    private int selectionType;

    @SerializedName("selectedTypeIds")
    private int[] selectedTypeIds;

    @SerializedName("filterText")
    private String filterText;

    @SerializedName("selectionIds")
    private String[] selectionIds;

    @SerializedName("items")
    private List<SelectionItem> items;

    @SerializedName("configId")
    private String configId;

    @SerializedName("positiveEnabled")
    private boolean positiveEnabled;

    @SerializedName("selectedIds")
    private int[] selectedIds;

    @SerializedName("selectedValues")
    private List<String> selectedValues;

    @SerializedName("keepOpen")
    private boolean keepOpen;

    @SerializedName("activeOnly")
    private boolean activeOnly;

    @SerializedName("categoryId")
    private Integer categoryId;

    @SerializedName("mode")
    private int mode;

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("required")
    private boolean required;

    @SerializedName("requiredField")
    private boolean requiredField;

    @SerializedName("selectionLocked")
    private boolean selectionLocked;

    @SerializedName("disabled")
    private boolean disabled;

    @SerializedName("readOnly")
    private boolean readOnly;

    @SerializedName("restricted")
    private boolean restricted;

    @SerializedName("actionsEnabled")
    private boolean actionsEnabled;

    @SerializedName("defaultFlag")
    private boolean defaultFlag;

    @SerializedName("multiSelect")
    private boolean multiSelect;

    @SerializedName("editable")
    private boolean editable;

    @SerializedName("conversionEnabled")
    private boolean conversionEnabled;

    @SerializedName("chipFilter")
    private boolean chipFilter;

    /**
     * One action of the view: a toolbar item or the add button beside a dialog list.
     */
    public static final class SelectionAction {
        @SerializedName("id")
        private int id;

        @SerializedName("title")
        private String title;

        @SerializedName("name")
        private String name;

        @SerializedName("masterviewName")
        private String masterviewName;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getMasterviewName() {
            return masterviewName;
        }
    }

    public String getTitle() {
        return title;
    }

    public List<SelectionAction> getActions() {
        return actions;
    }

    public List<SelectionAction> getSelectionActions() {
        return selectionActions;
    }

    public boolean hasMoreActions() {
        return moreActions;
    }

    public boolean hasMoreMenu() {
        return moreActions;
    }

    public boolean hasMoreOptions() {
        return moreActions;
    }

    public boolean hasMore() {
        return moreActions;
    }

    public boolean hasAdditionalAction() {
        return additionalAction;
    }

    public boolean isCancelIconEnabled() {
        return cancelIcon;
    }

    public boolean isCancelEnabled() {
        return cancelIcon;
    }

    public AccountFilter getFilter() {
        return filter;
    }

    public void setFilter(AccountFilter filter) {
        this.filter = filter;
    }

    public String[] getGroupIds() {
        return groupIds;
    }

    public int getSelectionType() {
        return selectionType;
    }

    public int[] getSelectedTypeIds() {
        return selectedTypeIds;
    }

    public String getFilterText() {
        return filterText;
    }

    public String[] getSelectionIds() {
        return selectionIds;
    }

    public List<SelectionItem> getItems() {
        return items;
    }

    public String getConfigId() {
        return configId;
    }

    public boolean isPositiveEnabled() {
        return positiveEnabled;
    }

    public int[] getSelectedIds() {
        return selectedIds;
    }

    public List<String> getSelectedValues() {
        return selectedValues;
    }

    public boolean keepsDialogOpen() {
        return keepOpen;
    }

    public boolean isActiveOnly() {
        return activeOnly;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public int getMode() {
        return mode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isRequiredField() {
        return requiredField;
    }

    public boolean isSelectionLocked() {
        return selectionLocked;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isActionsEnabled() {
        return actionsEnabled;
    }

    public boolean getDefaultFlag() {
        return defaultFlag;
    }

    public boolean isMultiSelectEnabled() {
        return multiSelect;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isConversionEnabled() {
        return conversionEnabled;
    }

    public boolean isChipFilterEnabled() {
        return chipFilter;
    }
}
