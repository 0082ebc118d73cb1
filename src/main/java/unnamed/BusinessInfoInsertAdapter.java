/*
 * Binds a BusinessProfile into one INSERT OR REPLACE on userBusinessInfo for Room's
 * EntityInsertionAdapter, which takes the SQL from createQuery and calls bind once for each entity
 * given to insert. Nullable getters bind SQL NULL when empty, integers go through bindLong, the
 * HSN Boolean becomes 1 or 0, and four yes/no flags are stored as text produced by
 * PlaceholderUtil.fromBoolean. BusinessInfoDao.saveDocumentInfo drives it inside a transaction.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class BusinessInfoInsertAdapter extends EntityInsertionAdapter {
  /**
   * Lists 37 columns, each matched to the bind index at the same position. OR REPLACE means a row
   * that conflicts on a unique constraint is deleted and this one inserted, so the statement works
   * as insert-or-overwrite rather than failing on a duplicate.
   */
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `userBusinessInfo` (`BusinessID`,`BusinessName`,`UserName`,`BusinessProfileNumber`,`StateID`,`State`,`GSTRegistrationStatus`,`UserType`,`HSNApplicable`,`DeviceID`,`DataDrive`,`GSTNumber`,`CreatedOn`,`CreatedBy`,`UserID`,`ModifiedOn`,`GSTRegistrationDate`,`ModifiedBy`,`Address`,`Status`,`TaxMode`,`lastBackupTime`,`backupTime`,`isBackupDone`,`FCMID`,`DeviceType`,`OpeningDate`,`webVersion`,`businessLogo`,`UpiID`,`UPIName`,`Email`,`IsAccountantOnly`,`RegistrationOnBehalf`,`BusinessOwnerNumber`,`IsDataOwner`,`IsRemote`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * The value is cast to BusinessProfile, so handing any other entity type to this adapter throws
   * ClassCastException. Every column is written; nothing is merged with the stored row, so a null
   * field in the profile clears that column when a row is replaced.
   */
  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    final BusinessProfile entity = (BusinessProfile) value;
    if (entity.getBusinessId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getBusinessId());
    }
    if (entity.getBusinessName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getBusinessName());
    }
    if (entity.getUserName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getUserName());
    }
    if (entity.getBusinessProfileNumber() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getBusinessProfileNumber());
    }
    if (entity.getStateId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getStateId());
    }
    if (entity.getState() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getState());
    }
    // Integer fields are unboxed only after the null check, so a status of 0 binds as 0 and stays
    // distinct from NULL.
    if (entity.getGstRegistrationStatus() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.getGstRegistrationStatus().intValue());
    }
    if (entity.getUserType() == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, entity.getUserType().intValue());
    }
    // HSNApplicable is stored as 1 for true, 0 for false and NULL when unset; the DAO's readers
    // turn any nonzero value back into true.
    final Integer _tmp;
    if (entity.getHsnApplicable() == null) {
      _tmp = null;
    } else {
      _tmp = entity.getHsnApplicable().booleanValue() ? 1 : 0;
    }
    if (_tmp == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _tmp.intValue());
    }
    if (entity.getDeviceId() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getDeviceId());
    }
    if (entity.getDataDrive() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getDataDrive());
    }
    if (entity.getGstNumber() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getGstNumber());
    }
    if (entity.getCreatedOn() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getCreatedOn());
    }
    if (entity.getCreatedBy() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getCreatedBy());
    }
    if (entity.getUserId() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getUserId());
    }
    if (entity.getModifiedOn() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getModifiedOn());
    }
    if (entity.getGstRegistrationDate() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getGstRegistrationDate());
    }
    if (entity.getModifiedBy() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getModifiedBy());
    }
    if (entity.getAddress() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getAddress());
    }
    if (entity.getStatus() == null) {
      statement.bindNull(20);
    } else {
      statement.bindLong(20, entity.getStatus().intValue());
    }
    if (entity.getTaxMode() == null) {
      statement.bindNull(21);
    } else {
      statement.bindLong(21, entity.getTaxMode().intValue());
    }
    if (entity.getLastBackupTime() == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, entity.getLastBackupTime());
    }
    if (entity.getBackupTime() == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, entity.getBackupTime());
    }
    // isBackupDone, DeviceType and webVersion bind as integers; FCMID, between them, is text.
    if (entity.getBackupDone() == null) {
      statement.bindNull(24);
    } else {
      statement.bindLong(24, entity.getBackupDone().intValue());
    }
    if (entity.getFcmId() == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, entity.getFcmId());
    }
    if (entity.getDeviceType() == null) {
      statement.bindNull(26);
    } else {
      statement.bindLong(26, entity.getDeviceType().intValue());
    }
    if (entity.getOpeningDate() == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, entity.getOpeningDate());
    }
    if (entity.getWebVersion() == null) {
      statement.bindNull(28);
    } else {
      statement.bindLong(28, entity.getWebVersion().intValue());
    }
    if (entity.getBusinessLogo() == null) {
      statement.bindNull(29);
    } else {
      statement.bindString(29, entity.getBusinessLogo());
    }
    // UPI id and name are written here as well as by updateUpi; on replace, these values overwrite
    // any earlier UPI update.
    if (entity.getUPIId() == null) {
      statement.bindNull(30);
    } else {
      statement.bindString(30, entity.getUPIId());
    }
    if (entity.getUPINAme() == null) {
      statement.bindNull(31);
    } else {
      statement.bindString(31, entity.getUPINAme());
    }
    if (entity.getEmail() == null) {
      statement.bindNull(32);
    } else {
      statement.bindString(32, entity.getEmail());
    }
    // Each flag is converted to text by PlaceholderUtil.fromBoolean, and a null result binds SQL
    // NULL. The DAO reads the same text back through PlaceholderUtil.toBoolean, so the two
    // conversions must agree.
    final String _tmp_1;
    _tmp_1 = PlaceholderUtil.fromBoolean(entity.getAccountantOnly());
    if (_tmp_1 == null) {
      statement.bindNull(33);
    } else {
      statement.bindString(33, _tmp_1);
    }
    final String _tmp_2;
    _tmp_2 = PlaceholderUtil.fromBoolean(entity.getRegistrationOnBehalf());
    if (_tmp_2 == null) {
      statement.bindNull(34);
    } else {
      statement.bindString(34, _tmp_2);
    }
    if (entity.getBusinessOwnerNumber() == null) {
      statement.bindNull(35);
    } else {
      statement.bindString(35, entity.getBusinessOwnerNumber());
    }
    final String _tmp_3;
    _tmp_3 = PlaceholderUtil.fromBoolean(entity.getDataOwner());
    if (_tmp_3 == null) {
      statement.bindNull(36);
    } else {
      statement.bindString(36, _tmp_3);
    }
    final String _tmp_4;
    _tmp_4 = PlaceholderUtil.fromBoolean(entity.getRemote());
    if (_tmp_4 == null) {
      statement.bindNull(37);
    } else {
      statement.bindString(37, _tmp_4);
    }
  }

  /**
   * Only the database is passed to EntityInsertionAdapter, which uses it to compile the statement
   * from createQuery.
   */
  public BusinessInfoInsertAdapter(RoomDatabase __db, int variant) {
    super(__db);
  }
}
