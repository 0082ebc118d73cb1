package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TaxRecord2 {
    private Double rate;
    private String code;
    private String groupKey;
    private String subKey;
    private Double outwardValue;
    private Double inwardValue;
    private String description;

    public String getCode() {
        return code;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public void setSubKey(String subKey) {
        this.subKey = subKey;
    }

    public void setOutwardValue(Double outwardValue) {
        this.outwardValue = outwardValue;
    }

    public void setInwardValue(Double inwardValue) {
        this.inwardValue = inwardValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
