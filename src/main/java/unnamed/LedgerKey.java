package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class LedgerKey {
    private Double amount;
    private String id;
    public Boolean isHeader;
    private String parentId;
    private String name;
    private String groupId;
    private String label;

    public Double getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLabel() {
        return label;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** Adds to the running amount; a null on either side counts as zero. */
    public void addAmount(Double value) {
        this.amount = (amount == null ? 0.0 : amount) + (value == null ? 0.0 : value);
    }
}
