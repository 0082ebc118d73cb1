package unnamed;

import java.util.Comparator;

/**
 * Orders the child entries of a grouped report by name, ignoring case.
 */
public final class EntryOrderComparator implements Comparator<GroupEntry> {
    @Override
    public final int compare(GroupEntry entry, GroupEntry entry2) {
        return ReportNames.compare(entry.getName(), entry2.getName());
    }
}
