package unnamed;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

/**
 * Returns raw ArrayList and LiveData types, so element types are not declared here.
 */
public abstract class GroupDao {

    public abstract ArrayList getAllGroups();

    public abstract LiveData getAllGroupItems();

    public abstract LiveData getGroupById(String groupId);

    public abstract ArrayList getGroupsByType(String type);

    public abstract ArrayList getGroupSummaries();
}
