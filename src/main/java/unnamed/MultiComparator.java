package unnamed;


import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final int mode;

    public MultiComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Mode picks which element type is compared; a wrong mode for the elements throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                AccountBalance2 accountBalance2 = (AccountBalance2) obj;
                // Account names compare case-insensitively; a row with no name (a group the business lacks) comes first.
                return ReportNames.compare(accountBalance2.getAccountName(), ((AccountBalance2) obj2).getAccountName());
            case 1:
                AccountBalance accountBalance = (AccountBalance) obj;
                return accountBalance.accountName.compareToIgnoreCase(((AccountBalance) obj2).accountName);
            // Modes 2 and above were library comparators merged into this class (sort-keyed records
            // whose class is not in the tree, Firebase Crashlytics reports and files, Firestore
            // documents and field indexes); the app sorts with 0 and 1.
            default:
                return 0;
        }
    }
}
