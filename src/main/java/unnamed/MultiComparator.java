package unnamed;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.FieldIndex;

import java.io.File;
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
                // Account names compare case-insensitively; a null name on the first item throws.
                return accountBalance2.getAccountName().compareToIgnoreCase(((AccountBalance2) obj2).getAccountName());
            case 1:
                AccountBalance accountBalance = (AccountBalance) obj;
                return accountBalance.getAccountName().compareToIgnoreCase(((AccountBalance) obj2).getAccountName());
            case 2:
                {
                    // Descending by sort key; a missing key on the first item sorts it first
                    SortableItem first = (SortableItem) obj;
                    SortableItem second = (SortableItem) obj2;
                    Long firstKey = first.sortKey;
                    // Null on the first item returns -1; a null second key with a present first
                    // key returns 1, so this ordering is not symmetric for nulls.
                    int result = -1;
                    if (firstKey != null) {
                        long firstValue = firstKey;
                        Long secondKey = second.sortKey;
                        if (secondKey != null) {
                            long secondValue = secondKey;
                            // Larger keys come first, e.g. 9 before 4.
                            if (secondValue < firstValue) {
                                return result;
                            }
                            if (secondValue == firstValue) {
                                return 0;
                            }
                        }
                        result = 1;
                    }
                    return result;
                }
            case 3:
                return SessionReportingCoordinator.b((CrashlyticsReport.CustomAttribute) obj, (CrashlyticsReport.CustomAttribute) obj2);
            case 4:
                return CrashlyticsReportPersistence.a((File) obj, (File) obj2);
            case 5:
                return DocumentOrder.compare((Document) obj, (Document) obj2);
            // Any mode outside 0 to 5 compares FieldIndex values.
            default:
                return FieldIndex.a((FieldIndex) obj, (FieldIndex) obj2);
        }
    }
}
