/*
 * Holds a list of StatementRow3 items with a separate StatementRow3 total, under the names "items"
 * and "total"; setItems stores the given list itself, not a copy.
 */
package unnamed;

import java.util.List;

public final class ItemsResult {

    @FieldName("items")
    private List<StatementRow3> items;

    @FieldName("total")
    private StatementRow3 total;

    public final List<StatementRow3> getItems() {
        return this.items;
    }

    public final StatementRow3 getTotal() {
        return this.total;
    }

    public final void setItems(List<StatementRow3> items) {
        this.items = items;
    }

    public final void setTotal(StatementRow3 statementRow3) {
        this.total = statementRow3;
    }
}
