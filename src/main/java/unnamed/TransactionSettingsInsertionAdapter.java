/*
 * Saves one transactionSettings row per BusinessSettingsModel. bind fills createQuery's eleven
 * placeholders in column order. The five primitive flags are encoded as 1 or 0, three boxed
 * integers are read from public fields, and the remaining values come through getters with NULL
 * for nulls. OR REPLACE replaces any stored row whose key clashes, so all eleven columns take this
 * model's values.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionSettingsInsertionAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `transactionSettings` (`businessId`,`branchDivision`,`beatRouteArea`,`mrpWiseStock`,`disableNegativeStock`,`gstType`,`isSystem`,`defaultPaymentMode`,`eWayBillConfigValue`,`typeWiseNumberSeries`,`additionalData`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    BusinessSettingsModel value = (BusinessSettingsModel) entity;
    if (value.getBusinessId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getBusinessId());
    }
    // These four flags are primitive booleans. Each always binds 1 for true or 0 for false, so
    // positions 2 to 5 never hold NULL.
    statement.bindLong(2, (long) (value.isBranchDivision() ? 1 : 0));
    statement.bindLong(3, (long) (value.isBeatRouteArea() ? 1 : 0));
    statement.bindLong(4, (long) (value.isMrpWiseStock() ? 1 : 0));
    statement.bindLong(5, (long) (value.isDisableNegativeStock() ? 1 : 0));
    if (value.getGstType() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, value.getGstType());
    }
    // isSystem, defaultPaymentMode and eWayBillConfigValue are read as public fields into locals.
    // Each local is unboxed for bindLong only when it is not null.
    Integer system = value.isSystem;
    if (system == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, system);
    }
    Integer defaultMode = value.defaultPaymentMode;
    if (defaultMode == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, defaultMode);
    }
    Integer eWayBillConfig = value.eWayBillConfigValue;
    if (eWayBillConfig == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, eWayBillConfig);
    }
    // typeWiseNumberSeries follows the same 1/0 encoding as positions 2 to 5.
    statement.bindLong(10, (long) (value.isTypeWiseNumberSeries() ? 1 : 0));
    if (value.getAdditionalData() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, value.getAdditionalData());
    }
  }

  public TransactionSettingsInsertionAdapter(RoomDatabase database, int onConflictStrategy) {
    super(database);
  }
}
