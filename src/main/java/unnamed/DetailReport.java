package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class DetailReport {
	/**
	 * The list is stored as given, with no copy, so changes made by the caller remain visible.
	 */
	@SerializedName("detailRows")
	private List<AccountInfo> detailRows;

	@SerializedName("footerRow")
	private BalanceSheetEntry footerRow;


	public final List<AccountInfo> getDetailRows() {
		return this.detailRows;
	}

	public final void setDetailRows(ArrayList arrayList) {


		this.detailRows = arrayList;
	}

	public final void setFooterRow(BalanceSheetEntry balanceSheetEntry) {

		this.footerRow = balanceSheetEntry;
	}
}
