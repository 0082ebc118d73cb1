package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GroupedReportItem {
    private GroupedRow row;
    private String groupId;
    private String groupName;

    public void setRow(GroupedRow row) {
        this.row = row;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
