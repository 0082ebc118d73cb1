package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class AccountBookResult {
    private ArrayList taxRecords;
    private ArrayList records;
    private ArrayList partyTransactions;
    private ArrayList<CreditNoteRow> transactionList;
    private ArrayList items;
    private ArrayList itemsForPeriod;
    private ArrayList<GstItemRow> invoices;
    private ArrayList<TransactionSummary> noteSummaries;
    private ArrayList gstSupplySummary;

    public void setTaxRecords(ArrayList taxRecords) {
        this.taxRecords = taxRecords;
    }

    public void setRecords(ArrayList records) {
        this.records = records;
    }

    public void setGstSupplySummary(ArrayList gstSupplySummary) {
        this.gstSupplySummary = gstSupplySummary;
    }

    public void setPartyTransactions(ArrayList partyTransactions) {
        this.partyTransactions = partyTransactions;
    }

    public void setTransactionList(ArrayList<CreditNoteRow> transactionList) {
        this.transactionList = transactionList;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    public void setItemsForPeriod(ArrayList itemsForPeriod) {
        this.itemsForPeriod = itemsForPeriod;
    }

    public void setInvoices(ArrayList<GstItemRow> invoices) {
        this.invoices = invoices;
    }

    public void setNoteSummaries(ArrayList<TransactionSummary> noteSummaries) {
        this.noteSummaries = noteSummaries;
    }
}
