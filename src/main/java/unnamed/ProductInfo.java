package unnamed;

public final class ProductInfo {

	@JsonField("productId")
	private String productId;

	@JsonField("productName")
	private String productName;

	@JsonField("cols")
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
