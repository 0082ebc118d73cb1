package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TaxSourceRecord {
    private String groupKey;
    private String subKey;
    private Double rate;
    private Double outwardValue;
    private String supplyType;
    private Double inwardValue;

    public String getGroupKey() {
        return groupKey;
    }

    public String getSubKey() {
        return subKey;
    }

    public Double getRate() {
        return rate;
    }

    public Double getOutwardValue() {
        return outwardValue;
    }

    public String getSupplyType() {
        return supplyType;
    }

    public Double getInwardValue() {
        return inwardValue;
    }
}
