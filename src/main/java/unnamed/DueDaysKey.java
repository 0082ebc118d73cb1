package unnamed;

import java.util.function.Function;

/**
 * Sort key of the due report rows: their days overdue as a number (0 when absent).
 */
public final class DueDaysKey implements Function<DueReportRow, Integer> {
    public final int mode;

    public DueDaysKey(int mode) {
        this.mode = mode;
    }

    @Override
    public final Integer apply(DueReportRow row) {
        try {
            return row.getDueDays() == null ? 0 : (int) Double.parseDouble(row.getDueDays());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
