package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GroupDetail {
    private ArrayList<TaxDetail2> taxDetails;
    private TaxDetail2 totalTaxDetails;

    public void setTaxDetails(ArrayList<TaxDetail2> taxDetails) {
        this.taxDetails = taxDetails;
    }

    public void setTotalTaxDetails(TaxDetail2 totalTaxDetails) {
        this.totalTaxDetails = totalTaxDetails;
    }
}
