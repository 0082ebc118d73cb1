/*
 * Room insertion adapter that writes a PostDataModel as one requestQueue row, and INSERT OR
 * REPLACE deletes any row that would break a unique constraint before inserting. bind copies the
 * model's fields in the order of the 14 columns in createQuery: strings as text, the two Integer
 * fields, status and priority, as integers, and dataByServer as the string
 * PlaceholderUtil.fromBoolean makes of it. RequestQueueDao.insertRequest calls it through insert
 * inside its own transaction.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class RequestInsertAdapter extends EntityInsertionAdapter {
   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `requestQueue` (`requestQueueId`,`BusinessID`,`callBackId`,`connectionId`,`objectName`,`dataString`,`method`,`filterObject`,`itemId`,`status`,`requestTime`,`type`,`dataByServer`,`priority`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object entity) {
      // The cast throws ClassCastException if entity is not a PostDataModel; placeholder indices 1
      // to 14 must stay in step with the column list in createQuery.
      unnamed.PostDataModel request = (unnamed.PostDataModel)entity;
      // SQLite bindings reject a null String, so every column checks for null first and binds SQL
      // NULL instead.
      if(request.getRequestQueueId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, request.getRequestQueueId());
      }

      if(request.getBusinessId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, request.getBusinessId());
      }

      if(request.getCallBackId() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, request.getCallBackId());
      }

      if(request.getConnectionId() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, request.getConnectionId());
      }

      if(request.getName() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, request.getName());
      }

      if(request.getDataString() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, request.getDataString());
      }

      if(request.getMethod() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, request.getMethod());
      }

      if(request.getFilterObject() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, request.getFilterObject());
      }

      if(request.getItemId() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, request.getItemId());
      }

      if(request.getStatus() == null) {
         statement.bindNull(10);
      } else {
         statement.bindLong(10, request.getStatus().intValue());
      }

      if(request.getRequestTime() == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, request.getRequestTime());
      }

      if(request.getType() == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, request.getType());
      }

      // Whether fromBoolean returns null decides between SQL NULL and text for dataByServer.
      String dataByServer = unnamed.PlaceholderUtil.fromBoolean(request.getDataByServer());
      if(dataByServer == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, dataByServer);
      }

      if(request.getPriority() == null) {
         statement.bindNull(14);
      } else {
         statement.bindLong(14, request.getPriority().intValue());
      }

   }

   public RequestInsertAdapter(RoomDatabase database, int mode) {
      super(database);
   }
}
