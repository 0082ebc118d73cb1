package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SectionReport {
    private ArrayList<SectionLine> rows;
    private ReportSummary3 summary;
    private ArrayList section;

    public void setSection(ArrayList section) {
        this.section = section;
    }

    public ArrayList<SectionLine> getRows() {
        return rows;
    }

    public void setRows(ArrayList<SectionLine> rows) {
        this.rows = rows;
    }

    public void setSummary(ReportSummary3 summary) {
        this.summary = summary;
    }
}
