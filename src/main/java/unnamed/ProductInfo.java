package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ProductInfo {

	@SerializedName("productId")
	private String productId;

	@SerializedName("productName")
	private String productName;

	@SerializedName("cols")
	private BatchStockRow  cols;

	public final void setCols(BatchStockRow  batchStockRow ) {
		this.cols = batchStockRow ;
	}

	public final void setProductId(String str) {
		this.productId = str;
	}

	public final void setProductName(String str) {
		this.productName = str;
	}
}
