/*
 * Gson model for a report: detail rows under detailRows and a ReportTotals footer under footerRow,
 * both null until set or deserialized.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class ReportResponse {
	@SerializedName("detailRows")
	private List<ReportRow2> detailRows;
	@SerializedName("footerRow")
	private ReportTotals footerRow;

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public final List<ReportRow2> getDetailRows() {
		return this.detailRows;
	}

	public final void setDetailRows(ArrayList detailRows) {
		this.detailRows = detailRows;
	}

	public final void setFooterRow(ReportTotals footerRow) {
		this.footerRow = footerRow;
	}
}
