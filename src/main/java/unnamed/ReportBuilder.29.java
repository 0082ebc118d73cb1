/*
 * Declares report queries that a concrete subclass must implement, covering period summaries,
 * filtered record lists, credit note totals and averages. Callers depend only on these signatures,
 * so each subclass decides how filtering and date ranges work. List queries return a raw
 * ArrayList, so callers must cast each element themselves.
 */
package unnamed;

// Abstract report queries returning summaries, record lists, totals and averages.
public abstract class ReportBuilder {

    public abstract PeriodSummary getSummary(String key, java.util.Date fromDate, java.util.Date toDate);

    /**
     * Marking the array final only stops an implementation from reassigning the parameter; it can
     * still change the array's elements.
     */
    public abstract java.util.ArrayList listFilteredRecords(String programName, String status, java.util.Date startDate, java.util.Date endDate, final int[] facilityIds);

    /**
     * Unlike the range bounds, meterReadingDate is passed as a String rather than a Date.
     */
    public abstract java.util.ArrayList getEntries(final int[] entryIds, java.util.Date startDate, java.util.Date endDate, final String[] transactionTypes, String billAccNo, String meterHand, String meterReadingDate);

    public abstract java.util.ArrayList listByCriteria(QueryCriteria criteria);

    public abstract java.util.ArrayList listEntriesByCategory(java.util.Date fromDate, java.util.Date toDate, final int[] entryIds, String categoryCode, String billAccNo, String meterHand);

    public abstract CreditNoteTotals getTotals(java.util.Date fromDate, java.util.Date toDate);

    public abstract java.util.ArrayList listEntriesByType(final int[] entryIds, java.util.Date fromDate, java.util.Date toDate, final String[] transactionTypes, String filter);

    public abstract java.util.ArrayList listEntriesInRange(java.util.Date fromDate, java.util.Date toDate);

    public abstract java.util.ArrayList listEntriesForAccount(String accountId);

    public abstract java.util.ArrayList listByKeyInRange(String key, java.util.Date fromDate, java.util.Date toDate);

    public abstract java.util.ArrayList listEntriesForBillAccount(final int[] entryIds, java.util.Date fromDate, java.util.Date toDate, final String[] transactionTypes, String billAccNo);

    /**
     * A boxed Double allows a null result, and unboxing null throws NullPointerException.
     */
    public abstract Double averageValue(String facilityId, java.util.Date fromDate, java.util.Date toDate);
}
