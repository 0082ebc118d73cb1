package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class StockRow2 {
    private ProductData salesRow;

    public void setSalesRow(ProductData salesRow) {
        this.salesRow = salesRow;
    }
}
