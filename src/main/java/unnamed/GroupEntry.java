package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GroupEntry {
    private GroupRow group;
    private Double amount;
    private String groupId;
    public boolean child;
    private String headerId;
    private String name;
    private String parentId;
    private String code;

    public Double getAmount() {
        return amount;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHeaderId() {
        return headerId;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getCode() {
        return code;
    }

    public void setGroup(GroupRow group) {
        this.group = group;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setHeaderId(String headerId) {
        this.headerId = headerId;
    }

    /** Adds to the running amount; a null on either side counts as zero. */
    public void addAmount(Double value) {
        this.amount = (amount == null ? 0.0 : amount) + (value == null ? 0.0 : value);
    }
}
