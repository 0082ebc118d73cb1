package unnamed;

import java.util.Date;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TransactionQueryParams {
    private String transactionListId;
    private String limit;
    private String skip;
    private Date fromDate;
    private Date toDate;
    private String searchText;
    private int[] referenceListIds;

    /** The page's paging request: its type is the list, startIndex the rows to skip, its list ids the referenced lists. */
    public TransactionQueryParams(RequestDataModel request) {
        transactionListId = request.getType();
        limit = request.getLimit();
        skip = request.getStartIndex();
        fromDate = request.getFromDate();
        toDate = request.getToDate();
        searchText = request.getSearch();
        referenceListIds = request.getTransactionListId();
    }

    public String getTransactionListId() {
        return transactionListId;
    }

    public String getLimit() {
        return limit;
    }

    public String getSkip() {
        return skip;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public String getSearchText() {
        return searchText;
    }

    public int[] getReferenceListIds() {
        return referenceListIds;
    }
}
