package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SummaryGroupHolder {
    private SummaryLine3 totalLine;
    private List<SummaryLine3> lines;

    public SummaryLine3 getTotalLine() {
        return totalLine;
    }

    public List<SummaryLine3> getLines() {
        return lines;
    }

    public void setLines(List<SummaryLine3> lines) {
        this.lines = lines;
    }

    public void setTotalLine(SummaryLine3 totalLine) {
        this.totalLine = totalLine;
    }
}
