package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class EntryWrapper {
    private ArrayList groupEntries;
    private ArrayList leafEntries;

    public ArrayList getGroupEntries() {
        return groupEntries;
    }

    public ArrayList getLeafEntries() {
        return leafEntries;
    }

    public void addGroup(Object entry) {
        if (groupEntries == null) {
            groupEntries = new ArrayList();
        }
        groupEntries.add(entry);
    }

    public void addLeaf(Object entry) {
        if (leafEntries == null) {
            leafEntries = new ArrayList();
        }
        leafEntries.add(entry);
    }
}
