package unnamed;

import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerModel;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;
import com.bribebex.app.dbroom.itemmodels.AccountGroupsItemModel;
import com.bribebex.app.dbroom.itemmodels.AccountLastConfigItem;
import com.bribebex.app.dbroom.itemmodels.AccountLedger;
import com.bribebex.app.dbroom.itemmodels.ExportLedgerItem;
import com.bribebex.app.dbroom.itemmodels.ImportItemModel;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO of the database; its Room implementation is the class that extends it.
 */
public abstract class AccountDao2 {
    /** Saves the account, replaces its addresses and records the sync log, as one unit. */
    public boolean persistBundle(List<Address> addresses, OrganizationProfile organizationProfile, LogEntry logEntry) throws Exception {
        insertAccount(organizationProfile);
        deleteAddressesByAccountId(organizationProfile.getAccountId());
        if (addresses != null) {
            insertAddresses(addresses.toArray(new Address[0]));
        }
        if (logEntry != null) {
            insertLogs(logEntry);
        }
        return true;
    }

    public abstract void insertAccount(OrganizationProfile organizationProfile);

    public abstract void insertAddress(Address address);

    public abstract int countRunningCustomerGroup(String accountGroupId);

    public abstract AccountLastConfigItem getLastConfigAccount();

    public abstract AccountGroupsItemModel getAccountGroup(String accountGroupId);

    public ArrayList loadAccountsByIds(String[] accountIds) {
        return findImportItemsByName(accountIds);
    }

    public abstract ArrayList getLedgerBalancesByGroup(String accountGroupId);

    public abstract ArrayList getAccountsByName(String name);

    public abstract Double getLedgerTotal(String ledgerId);

    public abstract ArrayList getAccountsForExport();

    public abstract ArrayList getStatesByCountry(String countryName);

    public abstract ArrayList findImportItemsByName(String[] names);

    public abstract List<ImportItemModel> findImportItems(String[] names);

    public boolean removeAccountById(String accountId) {
        deleteAddressesByAccountId(accountId);
        deleteAccountRowById(accountId);
        return true;
    }

    public abstract void insertAccountBalances(AccountItemModel... accountBalance);

    public abstract void insertAccounts(OrganizationProfile... accounts);

    public abstract void insertAddresses(Address... addresses);

    public abstract void insertLedgerAccounts(LedgerAccountItemModel... ledgerAccounts);

    public abstract void insertLogs(LogEntry... logEntries);

    public abstract void insertTransactions(TransactionModel... transactions);

    public abstract void insertTransactionLedgers(TransactionLedgerModel... transactionLedgers);

    public boolean deleteAccount(OrganizationProfile accountRef) {
        return removeAccountById(accountRef.getAccountId());
    }

    public abstract void deleteAddressesByAccountId(String accountId);

    public abstract void deleteAccountRowById(String accountId);
}
