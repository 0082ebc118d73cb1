package unnamed;
import com.bribebex.app.dbroom.itemmodels.PurchaseBatchItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.ProductBatchesItem;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO over productBatches. Each base-class operation it overrides runs inside a single outer
 * transaction.
 */
public final class ProductBatchDao2 extends ProductBatchDao {

	public final RoomDatabase database;
	public final PurchaseBatchInsertAdapter insertAdapter;

	public ProductBatchDao2(RoomDatabase database) {
		super();
		this.database = database;
		this.insertAdapter = new PurchaseBatchInsertAdapter(database, 1);
	}

	@Override
	public final void insert(final PurchaseBatchItem data) throws Exception {
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();

		try {
			this.insertAdapter.insert(data);
			// The success mark is set only after insert returns, so a throw reaches endTransaction
			// without it.
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public final void insertWithLog(final PurchaseBatchItem data, final LogEntry log) throws Exception {
		// The batch write and its log entry made by the base method share one transaction.
		this.database.beginTransaction();

		try {
			super.insertWithLog(data, log);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public final void insertListWithLog(final ArrayList<PurchaseBatchItem> batchDataList, final LogEntry log) throws Exception {
		this.database.beginTransaction();
		try {
			super.insertListWithLog(batchDataList, log);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public final PurchaseBatchItem getBatch(String batchId) throws Exception {
		Cursor cursor;
		PurchaseBatchItem batchData;
		// collate nocase makes the batchId match ignore letter case. A null id binds NULL, which
		// "=" never matches, so the result is null.
		final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from productBatches where batchId =? collate nocase", 1);
		if (batchId == null) {
			acquire.bindNull(1);
		} else {
			acquire.bindString(1, batchId);
		}

		this.database.assertNotSuspendingTransaction();
		cursor = DBUtil.query(this.database, acquire, false);

		try {
			// Columns are resolved by name, so a missing column throws instead of reading a wrong
			// index.
			final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "batchId");
			final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
			final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "batchNumber");
			final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "batchSize");
			final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "batchMRP");
			final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "mfgDate");
			final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "expDate");
			final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "opening");
			final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "field1");
			final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "field2");
			final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "field3");
			final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "field4");
			final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
			final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "additionalData");
			final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseRate");
			// Stays null when no row matches. If several rows match, only the first is read.
			batchData = null;
			if (cursor.moveToFirst()) {
				batchData = new PurchaseBatchItem();
				String text;
				if (cursor.isNull(columnIndexOrThrow)) {
					text = null;
				} else {
					text = cursor.getString(columnIndexOrThrow);
				}

				batchData.setBatchId(text);
				if (cursor.isNull(columnIndexOrThrow2)) {
					text = null;
				} else {
					text = cursor.getString(columnIndexOrThrow2);
				}

				batchData.setProductId(text);
				if (cursor.isNull(columnIndexOrThrow3)) {
					text = null;
				} else {
					text = cursor.getString(columnIndexOrThrow3);
				}

				batchData.setBatchNumber(text);
				if (cursor.isNull(columnIndexOrThrow4)) {
					text = null;
				} else {
					text = cursor.getString(columnIndexOrThrow4);
				}

				batchData.setBatchSize(text);
				// Numeric columns keep SQL NULL as a null boxed value instead of 0.
				Double noDouble = null;
				if (cursor.isNull(columnIndexOrThrow5)) {
					batchData.setBatchMRP(noDouble);
				} else {
					batchData.setBatchMRP(cursor.getDouble(columnIndexOrThrow5));
				}
				if (cursor.isNull(columnIndexOrThrow6)) {
					text = null;
				} else {
					text = cursor.getString(columnIndexOrThrow6);
				}

				batchData.setMfgDate(text);
				if (cursor.isNull(columnIndexOrThrow7)) {
					text = null;
				} else {
					text = cursor.getString(columnIndexOrThrow7);
				}

				batchData.setExpDate(text);
				if (cursor.isNull(columnIndexOrThrow8)) {
					batchData.setOpening(noDouble);
				} else {
					batchData.setOpening(cursor.getDouble(columnIndexOrThrow8));
				}
				if (cursor.isNull(columnIndexOrThrow9)) {
					text = null;
				} else {
					text = cursor.getString(columnIndexOrThrow9);
				}

				batchData.setField1(text);
				if (cursor.isNull(columnIndexOrThrow10)) {
					text = null;
				} else {
					text = cursor.getString(columnIndexOrThrow10);
				}

				batchData.setField2(text);
				if (cursor.isNull(columnIndexOrThrow11)) {
					text = null;
				} else {
					text = cursor.getString(columnIndexOrThrow11);
				}

				batchData.setField3(text);
				if (cursor.isNull(columnIndexOrThrow12)) {
					text = null;
				} else {
					text = cursor.getString(columnIndexOrThrow12);
				}

				batchData.setField4(text);
				Integer noInteger = null;
				if (cursor.isNull(columnIndexOrThrow13)) {
					batchData.setOrderNumber(noInteger);
				} else {
					batchData.setOrderNumber(cursor.getInt(columnIndexOrThrow13));
				}
				if (cursor.isNull(columnIndexOrThrow14)) {
					text = null;
				} else {
					text = cursor.getString(columnIndexOrThrow14);
				}

				batchData.setAdditionalData(text);
				if (cursor.isNull(columnIndexOrThrow15)) {
					batchData.setPurchaseRate(noDouble);
				} else {
					batchData.setPurchaseRate(cursor.getDouble(columnIndexOrThrow15));
				}
			}
		} finally {
			// Runs even when a column lookup throws, so the cursor and statement are always freed.
			cursor.close();
			acquire.release();
		}

		return batchData;
	}

	@Override
	public final ArrayList getBatchesByProductId(String productId) throws Exception {
		// Columns are read by position below, so this select list must keep the order of indexes 0
		// to 14. batchMRP is 14 and orderNumber is 11. group by batchId gives at most one row per
		// batch, sorted by orderNumber.
		String sql = "select pb.batchId,pb.productId,pb.batchNumber,pb.batchSize, pb.mfgDate,pb.expDate,pb.field1,pb.field2,pb.field3,pb.field4,pb.additionalData, pb.orderNumber,pb.purchaseRate,pb.opening,pb.batchMRP  from productBatches pb  where pb.productId =?   group by pb.batchId  order by pb.orderNumber asc ";
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
		if (productId == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, productId);
		}

		this.database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(this.database, statement, false);

		ArrayList items;
		try {
			// Capacity is sized from the row count, which is the final list size.
			items = new ArrayList(cursor.getCount());

			while (cursor.moveToNext()) {
				String batchIdValue = cursor.isNull(0) ? null : cursor.getString(0);
				String productIdValue = cursor.isNull(1) ? null : cursor.getString(1);
				String batchNumber = cursor.isNull(2) ? null : cursor.getString(2);
				String batchSize = cursor.isNull(3) ? null : cursor.getString(3);
				String mfgDate = cursor.isNull(4) ? null : cursor.getString(4);
				String expDate = cursor.isNull(5) ? null : cursor.getString(5);
				String field1 = cursor.isNull(6) ? null : cursor.getString(6);
				String field2 = cursor.isNull(7) ? null : cursor.getString(7);
				String field3 = cursor.isNull(8) ? null : cursor.getString(8);
				String field4 = cursor.isNull(9) ? null : cursor.getString(9);
				String additionalData = cursor.isNull(10) ? null : cursor.getString(10);
				Integer orderNumber = cursor.isNull(11) ? null : Integer.valueOf(cursor.getInt(11));
				Double purchaseRate = cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12));
				Double opening = cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13));
				Double batchMrp = null;
				if (!cursor.isNull(14)) {
					batchMrp = cursor.getDouble(14);
				}

				items.add(new ProductBatchesItem(batchIdValue, productIdValue, batchNumber, batchSize, mfgDate, expDate, field1, field2, field3, field4, additionalData, orderNumber, purchaseRate, opening, batchMrp, null));
			}
		} finally {
			cursor.close();
			statement.release();
		}

		return items;
	}

	@Override
	public final double getBatchStockQty(String batchId) {
		// Sums actualQty over stock-inventory rows, counting NULL as 0. Rows with no matching
		// transaction drop out because tr.status = 1 cannot hold for them. With no matching rows
		// the SQL sum is NULL, not 0.
		String sql = "select sum(case when tpb.actualQty not null then tpb.actualQty else 0 end ) from transactionProductBatches tpb  left join transactions tr on tpb.transactionId = tr.transactionId  where batchId =?  and tpb.stockInventory = 1  and tr.status = 1";
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
		if (batchId == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, batchId);
		}

		this.database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(this.database, statement, false);

		try {
			return cursor.moveToFirst() ? cursor.getDouble(0) : 0.0D;
		} finally {
			cursor.close();
			statement.release();
		}
	}

	@Override
	public final PurchaseBatchItem getBatchInTransaction(final String batchId) throws Exception {
		// getBatch runs inside its own transaction.
		this.database.beginTransaction();

		PurchaseBatchItem batchData;
		try {
			batchData = getBatch(batchId);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

		return batchData;
	}

	@Override
	public final List<ProductBatchesItem> getBatchItems(String productId) throws Exception {
		// All reads made by the base getBatchItems share one transaction.
		this.database.beginTransaction();
		List<ProductBatchesItem> list;
		try {
			list = super.getBatchItems(productId);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
		return list;
	}

	@Override
	public final int countBatchUsageInTransaction(String batchId) throws Exception {
		int count;

		this.database.beginTransaction();

		try {
			count = countBatchUsage(batchId);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}

		return count;
	}

	@Override
	public final int countBatchUsage(String batchId) throws Exception {
		// Rows with transactionListId 40001 are excluded. count(transactionId) skips rows whose
		// transactionId is NULL.
		String sql = "select count(transactionId) from transactionProductBatches where batchId =?   and transactionListId != 40001";
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
		if (batchId == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, batchId);
		}

		this.database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(this.database, statement, false);

		try {
			// An aggregate count always yields one row, so the 0 fallback only covers an empty
			// cursor.
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
			statement.release();
		}
	}

	@Override
	public final void insertBatches(final PurchaseBatchItem... batchData) throws Exception {
		// The whole array is written in one transaction. Because of INSERT OR REPLACE, a
		// conflicting row is replaced rather than failing the insert.
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();

		try {
			this.insertAdapter.insert(batchData);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public final void deleteBatches(final List<String> batchIds) throws Exception {
		this.database.assertNotSuspendingTransaction();
		// Parameters are bound from index 1 in list order, so the placeholder count written here
		// must equal batchIds.size().
		final StringBuilder stringbuilder = new StringBuilder();
		stringbuilder.append("delete from productBatches where batchId in(");
		PlaceholderUtil.appendPlaceholders(batchIds.size(), stringbuilder);
		stringbuilder.append(") ");

		// The statement is compiled and bound before the transaction starts; only the call at 609
		// runs inside it.
		final SupportSQLiteStatement compileStatement = this.database.compileStatement(stringbuilder.toString());

		int n = 1;
		for (final String s : batchIds) {
			if (s == null) {
				compileStatement.bindNull(n);
			} else {
				compileStatement.bindString(n, s);
			}
			++n;
		}

		this.database.beginTransaction();

		try {
			compileStatement.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public final void deleteBatchesWithLog(final List<String> batchIds, final LogEntry log) throws Exception {
		// The base delete and its log entry share one transaction.
		this.database.beginTransaction();
		try {
			super.deleteBatchesWithLog(batchIds, log);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}
}
