package unnamed;

import java.util.ArrayList;

/**
 * Returns raw ArrayList and ObservableResult types, so element types are not declared here.
 */
public abstract class GroupDao {

    public abstract ArrayList getAllGroups();

    public abstract ObservableResult getAllGroupItems();

    public abstract ObservableResult getGroupById(String groupId);

    public abstract ArrayList getGroupsByType(String type);

    public abstract ArrayList getGroupSummaries();
}
