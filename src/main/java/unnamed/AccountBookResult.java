package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class AccountBookResult {
    private ArrayList taxRecords;
    private ArrayList partyTransactions;
    private ArrayList<MergedItem> transactionList;
    private ArrayList items;
    private ArrayList itemsForPeriod;
    private ArrayList<GstItemRow> invoices;
    private ArrayList<TransactionSummary> noteSummaries;

    public void setTaxRecords(ArrayList taxRecords) {
        this.taxRecords = taxRecords;
    }

    public void setPartyTransactions(ArrayList partyTransactions) {
        this.partyTransactions = partyTransactions;
    }

    public void setTransactionList(ArrayList<MergedItem> transactionList) {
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
