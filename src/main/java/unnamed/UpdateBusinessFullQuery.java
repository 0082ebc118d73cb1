/*
 * Holds the 28-parameter update that overwrites 27 userBusinessInfo columns, BusinessID among
 * them, on the row whose current BusinessID is bound last. UserType, logo, UPI, email and the flag
 * columns are left as they are.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateBusinessFullQuery extends SharedSQLiteStatement {
  public UpdateBusinessFullQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "update userBusinessInfo  set BusinessProfileNumber =?,BusinessID =?,Address=?, GSTNumber=?,UserName=?,CreatedBy =?,CreatedOn=?, backupTime=?,DataDrive=?,DeviceType=?,FCMID=?, GSTRegistrationDate=?,GSTRegistrationStatus=?, ModifiedBy =?,ModifiedOn=?,HSNApplicable=?, OpeningDate=?,State=?,StateID=?,Status=?,TaxMode=?, UserID=?,webVersion=?,isBackupDone=?,lastBackupTime=?, DeviceID =?,BusinessName=?   where BusinessID=? ";
    return _query;
  }
}
