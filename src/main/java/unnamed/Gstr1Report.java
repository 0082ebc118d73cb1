package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class Gstr1Report {
    private ArrayList<Object> entries;
    private GstR1Summary summary;

    public ArrayList<Object> getEntries() {
        return entries;
    }

    public void setEntries(ArrayList<Object> entries) {
        this.entries = entries;
    }

    public void setSummary(GstR1Summary summary) {
        this.summary = summary;
    }
}
