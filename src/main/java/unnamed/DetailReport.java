/*
 * Holds a report's detail rows and footer row as Gson fields; the type of the rows is fixed only
 * by whoever calls getDetailRows.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DetailReport {
	@SerializedName("detailRows")
	private List<?> detailRows;

	@SerializedName("footerRow")
	private Object footerRow;


	/**
	 * The cast is unchecked, so T is whatever the caller asks for, and a mismatch only fails when
	 * an element is used.
	 */
	@SuppressWarnings("unchecked")
	public final <T> List<T> getDetailRows() {
		return (List<T>) this.detailRows;
	}

	public final void setDetailRows(ArrayList detailRows) {


		this.detailRows = detailRows;
	}

	public final void setFooterRow(Object balanceSheetEntry) {

		this.footerRow = balanceSheetEntry;
	}
}
