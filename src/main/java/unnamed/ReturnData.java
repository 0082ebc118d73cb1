package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReturnData {
    private ArrayList<Object> parties;
    private ReturnItems items;

    public void setParties(ArrayList<Object> parties) {
        this.parties = parties;
    }

    public void setItems(ReturnItems items) {
        this.items = items;
    }
}
