package unnamed;
import com.bribebex.app.dbroom.itemmodels.PurchaseBatchItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class PurchaseBatchInsertAdapter extends EntityInsertionAdapter {

	public PurchaseBatchInsertAdapter(RoomDatabase database, int kind) {
		super(database);
	}

	@Override
	public final String createQuery() {
		// OR REPLACE deletes a conflicting row and inserts this one instead of raising a
		// constraint error.
		return "INSERT OR REPLACE INTO `productBatches` (`batchId`,`productId`,`batchNumber`,`batchSize`,`batchMRP`,`mfgDate`,`expDate`,`opening`,`field1`,`field2`,`field3`,`field4`,`orderNumber`,`additionalData`,`purchaseRate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	/**
	 * Indexes 1 to 15 must follow createQuery's column order: batchMRP is 5th, opening 8th and
	 * orderNumber 13th. A null getter binds SQL NULL rather than a default.
	 */
	@Override
	public final void bind(final SupportSQLiteStatement statement, final Object obj) {
		final PurchaseBatchItem ex = (PurchaseBatchItem) obj;
		if (ex.getBatchId() == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, ex.getBatchId());
		}

		if (ex.getProductId() == null) {
			statement.bindNull(2);
		} else {
			statement.bindString(2, ex.getProductId());
		}

		if (ex.getBatchNumber() == null) {
			statement.bindNull(3);
		} else {
			statement.bindString(3, ex.getBatchNumber());
		}

		if (ex.getBatchSize() == null) {
			statement.bindNull(4);
		} else {
			statement.bindString(4, ex.getBatchSize());
		}

		if (ex.getBatchMRP() == null) {
			statement.bindNull(5);
		} else {
			statement.bindDouble(5, ex.getBatchMRP());
		}

		if (ex.getMfgDate() == null) {
			statement.bindNull(6);
		} else {
			statement.bindString(6, ex.getMfgDate());
		}

		if (ex.getExpDate() == null) {
			statement.bindNull(7);
		} else {
			statement.bindString(7, ex.getExpDate());
		}

		if (ex.getOpening() == null) {
			statement.bindNull(8);
		} else {
			statement.bindDouble(8, ex.getOpening());
		}

		if (ex.getField1() == null) {
			statement.bindNull(9);
		} else {
			statement.bindString(9, ex.getField1());
		}

		if (ex.getField2() == null) {
			statement.bindNull(10);
		} else {
			statement.bindString(10, ex.getField2());
		}

		if (ex.getField3() == null) {
			statement.bindNull(11);
		} else {
			statement.bindString(11, ex.getField3());
		}

		if (ex.getField4() == null) {
			statement.bindNull(12);
		} else {
			statement.bindString(12, ex.getField4());
		}

		if (ex.getOrderNumber() == null) {
			statement.bindNull(13);
		} else {
			// orderNumber is stored as an integer. Widening the int to long loses nothing.
			statement.bindLong(13, ex.getOrderNumber().intValue());
		}

		if (ex.getAdditionalData() == null) {
			statement.bindNull(14);
		} else {
			statement.bindString(14, ex.getAdditionalData());
		}

		if (ex.getPurchaseRate() == null) {
			statement.bindNull(15);
		} else {
			statement.bindDouble(15, ex.getPurchaseRate());
		}
	}
}
