/*
 * Reads and writes a local queue of outgoing requests in the requestQueue table, plus a
 * uniqueRequest table of ids. The constructor builds one insertion adapter or shared statement per
 * write, and the delete and update methods acquire that statement, bind arguments, run it in a
 * transaction, and release it in an outer finally so the compiled statement goes back to its pool
 * even on failure. Both queue reads map each cursor row, column by column, into a new
 * PostDataModel. Status tracks progress: null or 0 counts as pending, markRequestSent writes 1 and
 * markRequestFailed writes 2.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import java.util.ArrayList;

public final class RequestQueueDao extends RequestDaoBase {
	public final RoomDatabase database;
	public final RequestInsertAdapter requestInsertAdapter;
	public final UniqueRequestInsertAdapter uniqueRequestInsertAdapter;
	public final MarkSentStatement markSentStatement;
	public final MarkStatusStatement markStatusStatement;
	public final DeleteBeforeStatement deleteBeforeStatement;

	public RequestQueueDao(RoomDatabase database) {
		this.database = database;
		// SharedSQLiteStatement compiles its query on first acquire and reuses it while no other
		// caller holds it.
		requestInsertAdapter = new RequestInsertAdapter(database, 1);
		uniqueRequestInsertAdapter = new UniqueRequestInsertAdapter(database, 1);
		markSentStatement = new MarkSentStatement(database);
		markStatusStatement = new MarkStatusStatement(database);
		deleteBeforeStatement = new DeleteBeforeStatement(database);
	}

	/**
	 * Inserts a request into the queue.
	 * @param requestEntity the request to insert
	 */
	@Override
	public final void insertRequest(PostDataModel requestEntity) {
		RoomDatabase db = database;
		// assertNotMainThread throws IllegalStateException on the main thread unless the database
		// allows main-thread queries; without setTransactionSuccessful, endTransaction rolls the
		// insert back.
		db.assertNotMainThread();
		db.beginTransaction();
		try {
			requestInsertAdapter.insert(requestEntity);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	@Override
	public final void insertUniqueRequest(UniqueRequestHolder requestEntity) {
		RoomDatabase db = database;
		// Same transaction pattern as insertRequest, writing to uniqueRequest instead.
		db.assertNotMainThread();
		db.beginTransaction();
		try {
			uniqueRequestInsertAdapter.insert(requestEntity);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	@Override
	public final void deleteRequestsBefore(String requestTime) {
		RoomDatabase db = database;
		db.assertNotMainThread();
		SharedSQLiteStatement statement = deleteBeforeStatement;
		SupportSQLiteStatement boundStatement = statement.acquire();
		// requestTime is bound as text and compared with < against the stored requestTime; the
		// delete removes every older row whatever its status.
		boundStatement.bindString(1, requestTime);
		try {
			// The transaction opens inside the outer try so release still runs if beginning or
			// ending the transaction throws.
			db.beginTransaction();
			try {
				boundStatement.executeUpdateDelete();
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		} finally {
			statement.release(boundStatement);
		}
	}

	@Override
	public final ArrayList<PostDataModel> getRequestsAfter(String requestTime) {
		// limit 1 caps the list at one element, the row with the smallest requestTime among those
		// the where clause matches.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from requestQueue where requestTime>? and status is null or status=0 order by requestTime asc limit 1 ", 1);
		if (requestTime == null) {
			query.bindNull(1);
		} else {
			query.bindString(1, requestTime);
		}
		RoomDatabase db = database;
		db.assertNotMainThread();
		// The false flag asks DBUtil not to copy the cursor into memory, so it stays open on the
		// database until closed in finally.
		Cursor cursor = DBUtil.query(db, query, false);
		ArrayList<PostDataModel> requests;
		try {
			// Columns are found by name, so a missing column throws IllegalArgumentException
			// before any row is read.
			int requestQueueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestQueueId");
			int businessIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessID");
			int callBackIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callBackId");
			int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
			int objectNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "objectName");
			int dataStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataString");
			int methodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "method");
			int filterObjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filterObject");
			int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
			int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
			int requestTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestTime");
			int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
			int dataByServerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataByServer");
			int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
			// No matching rows gives an empty list, never null.
			requests = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				PostDataModel request = new PostDataModel();
				request.setRequestQueueId(cursor.isNull(requestQueueIdIndex) ? null : cursor.getString(requestQueueIdIndex));
				request.setBusinessId(cursor.isNull(businessIdIndex) ? null : cursor.getString(businessIdIndex));
				request.setCallBackId(cursor.isNull(callBackIdIndex) ? null : cursor.getString(callBackIdIndex));
				request.setConnectionId(cursor.isNull(connectionIdIndex) ? null : cursor.getString(connectionIdIndex));
				request.setName(cursor.isNull(objectNameIndex) ? null : cursor.getString(objectNameIndex));
				request.setDataString(cursor.isNull(dataStringIndex) ? null : cursor.getString(dataStringIndex));
				request.setMethod(cursor.isNull(methodIndex) ? null : cursor.getString(methodIndex));
				request.setFilterObject(cursor.isNull(filterObjectIndex) ? null : cursor.getString(filterObjectIndex));
				request.setItemId(cursor.isNull(itemIdIndex) ? null : cursor.getString(itemIdIndex));
				// Checking isNull first keeps a NULL status as null; getInt alone would return 0
				// for NULL, which reads as pending.
				request.setStatus(cursor.isNull(statusIndex) ? null : Integer.valueOf(cursor.getInt(statusIndex)));
				request.setRequestTime(cursor.isNull(requestTimeIndex) ? null : cursor.getString(requestTimeIndex));
				request.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
				// A NULL dataByServer reaches PlaceholderUtil.toBoolean as null.
				request.setDataByServer(PlaceholderUtil.toBoolean(cursor.isNull(dataByServerIndex) ? null : cursor.getString(dataByServerIndex)));
				request.setPriority(cursor.isNull(priorityIndex) ? null : Integer.valueOf(cursor.getInt(priorityIndex)));
				requests.add(request);
			}
		} finally {
			// Releasing the pooled RoomSQLiteQuery in finally returns it for reuse even if mapping
			// throws; it must not be touched after release.
			cursor.close();
			query.release();
		}
		return requests;
	}

	@Override
	public final ArrayList<PostDataModel> getPendingRequests() {
		// Returns at most 100 pending rows, oldest requestTime first; any status other than null
		// or 0 is excluded.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from requestQueue where status is null or status=0 order by requestTime asc limit 100 ", 0);
		RoomDatabase db = database;
		db.assertNotMainThread();
		Cursor cursor = DBUtil.query(db, query, false);
		ArrayList<PostDataModel> requests;
		try {
			int requestQueueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestQueueId");
			int businessIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessID");
			int callBackIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callBackId");
			int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
			int objectNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "objectName");
			int dataStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataString");
			int methodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "method");
			int filterObjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filterObject");
			int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
			int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
			int requestTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestTime");
			int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
			int dataByServerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataByServer");
			int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
			requests = new ArrayList<>(cursor.getCount());
			// Row mapping matches getRequestsAfter; change both together if a column is added or
			// renamed.
			while (cursor.moveToNext()) {
				PostDataModel request = new PostDataModel();
				request.setRequestQueueId(cursor.isNull(requestQueueIdIndex) ? null : cursor.getString(requestQueueIdIndex));
				request.setBusinessId(cursor.isNull(businessIdIndex) ? null : cursor.getString(businessIdIndex));
				request.setCallBackId(cursor.isNull(callBackIdIndex) ? null : cursor.getString(callBackIdIndex));
				request.setConnectionId(cursor.isNull(connectionIdIndex) ? null : cursor.getString(connectionIdIndex));
				request.setName(cursor.isNull(objectNameIndex) ? null : cursor.getString(objectNameIndex));
				request.setDataString(cursor.isNull(dataStringIndex) ? null : cursor.getString(dataStringIndex));
				request.setMethod(cursor.isNull(methodIndex) ? null : cursor.getString(methodIndex));
				request.setFilterObject(cursor.isNull(filterObjectIndex) ? null : cursor.getString(filterObjectIndex));
				request.setItemId(cursor.isNull(itemIdIndex) ? null : cursor.getString(itemIdIndex));
				request.setStatus(cursor.isNull(statusIndex) ? null : Integer.valueOf(cursor.getInt(statusIndex)));
				request.setRequestTime(cursor.isNull(requestTimeIndex) ? null : cursor.getString(requestTimeIndex));
				request.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
				request.setDataByServer(PlaceholderUtil.toBoolean(cursor.isNull(dataByServerIndex) ? null : cursor.getString(dataByServerIndex)));
				request.setPriority(cursor.isNull(priorityIndex) ? null : Integer.valueOf(cursor.getInt(priorityIndex)));
				requests.add(request);
			}
		} finally {
			cursor.close();
			query.release();
		}
		return requests;
	}

	@Override
	public final int countUniqueRequests() {
		// count(uniqueRequestId) skips rows whose id is NULL, so it can be lower than the row
		// count.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(uniqueRequestId) from uniqueRequest ", 0);
		RoomDatabase db = database;
		db.assertNotMainThread();
		Cursor cursor = DBUtil.query(db, query, false);
		try {
			// A count query always yields one row; the 0 fallback only covers a cursor with no
			// rows.
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
			query.release();
		}
	}

	@Override
	public final int countUniqueRequestsInTransaction() {
		RoomDatabase db = database;
		// No thread assertion here; countUniqueRequests makes it, and count is returned only after
		// endTransaction has closed the transaction.
		db.beginTransaction();
		int count;
		try {
			count = countUniqueRequests();
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		return count;
	}

	@Override
	public final int insertUniqueRequestCounted(UniqueRequestHolder requestEntity) {
		RoomDatabase db = database;
		db.beginTransaction();
		int count;
		try {
			// The base class supplies the counting logic; this override only runs it inside a
			// transaction that commits when it returns and rolls back when it throws.
			count = super.insertUniqueRequestCounted(requestEntity);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		return count;
	}

	@Override
	public final void markRequestFailed(String requestId) {
		RoomDatabase db = database;
		db.assertNotMainThread();
		SharedSQLiteStatement statement = markStatusStatement;
		SupportSQLiteStatement boundStatement = statement.acquire();
		// Parameter 1 is the status, fixed at 2 here; parameter 2 is the id.
		boundStatement.bindLong(1, 2);
		// A null requestId binds NULL, and requestQueueId = NULL is never true in SQL, so no row
		// changes.
		if (requestId == null) {
			boundStatement.bindNull(2);
		} else {
			boundStatement.bindString(2, requestId);
		}
		try {
			db.beginTransaction();
			try {
				boundStatement.executeUpdateDelete();
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		} finally {
			statement.release(boundStatement);
		}
	}

	@Override
	public final void markRequestSent(String requestId) {
		RoomDatabase db = database;
		db.assertNotMainThread();
		SharedSQLiteStatement statement = markSentStatement;
		SupportSQLiteStatement boundStatement = statement.acquire();
		// As in markRequestFailed, a null id matches no row; only the status column is written, to
		// 1.
		if (requestId == null) {
			boundStatement.bindNull(1);
		} else {
			boundStatement.bindString(1, requestId);
		}
		try {
			db.beginTransaction();
			try {
				boundStatement.executeUpdateDelete();
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		} finally {
			statement.release(boundStatement);
		}
	}
}
