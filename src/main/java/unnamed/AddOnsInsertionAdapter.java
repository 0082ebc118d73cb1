package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes AddOnsEntity rows to the addOns table. INSERT OR REPLACE means a row with an existing key
 * is replaced as a whole, not merged.
 */
public final class AddOnsInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // The placeholder order is the contract for bind(). Indexes 1 to 15 must follow this
        // column list exactly.
        return "INSERT OR REPLACE INTO `addOns` (`addOnsId`,`name`,`shortName`,`versionId`,`status`,`adjustInSale`,`saleAccountItemId`,`adjustInPurchase`,`purchaseAccountItemId`,`nature`,`mode`,`addonGroupId`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement timestampedValue, Object obj) {
        AddOnsEntity addOnsEntity = (AddOnsEntity) obj;
        if (addOnsEntity.getAddOnsId() == null) {
            timestampedValue.bindNull(1);
        } else {
            timestampedValue.bindString(1, addOnsEntity.getAddOnsId());
        }
        if (addOnsEntity.getName() == null) {
            timestampedValue.bindNull(2);
        } else {
            timestampedValue.bindString(2, addOnsEntity.getName());
        }
        if (addOnsEntity.getShortName() == null) {
            timestampedValue.bindNull(3);
        } else {
            timestampedValue.bindString(3, addOnsEntity.getShortName());
        }
        if (addOnsEntity.getVersionId() == null) {
            timestampedValue.bindNull(4);
        } else {
            timestampedValue.bindString(4, addOnsEntity.getVersionId());
        }
        if (addOnsEntity.getStatus() == null) {
            timestampedValue.bindNull(5);
        } else {
            timestampedValue.bindString(5, addOnsEntity.getStatus());
        }
        // Booleans are stored as 1 or 0. The DAO reads any nonzero value back as true.
        timestampedValue.bindLong(6, addOnsEntity.isAdjustInSale() ? 1L : 0L);
        if (addOnsEntity.getSaleAccountItemId() == null) {
            timestampedValue.bindNull(7);
        } else {
            timestampedValue.bindString(7, addOnsEntity.getSaleAccountItemId());
        }
        timestampedValue.bindLong(8, addOnsEntity.isAdjustInPurchase() ? 1L : 0L);
        if (addOnsEntity.getPurchaseAccountItemId() == null) {
            timestampedValue.bindNull(9);
        } else {
            timestampedValue.bindString(9, addOnsEntity.getPurchaseAccountItemId());
        }
        if (addOnsEntity.getNature() == null) {
            timestampedValue.bindNull(10);
        } else {
            timestampedValue.bindLong(10, addOnsEntity.getNature().intValue());
        }
        if (addOnsEntity.getMode() == null) {
            timestampedValue.bindNull(11);
        } else {
            timestampedValue.bindLong(11, addOnsEntity.getMode().intValue());
        }
        if (addOnsEntity.getAddonGroupId() == null) {
            timestampedValue.bindNull(12);
        } else {
            timestampedValue.bindLong(12, addOnsEntity.getAddonGroupId().intValue());
        }
        if (addOnsEntity.getIsSystem() == null) {
            timestampedValue.bindNull(13);
        } else {
            timestampedValue.bindLong(13, addOnsEntity.getIsSystem().intValue());
        }
        if (addOnsEntity.getCreatedDate() == null) {
            timestampedValue.bindNull(14);
        } else {
            timestampedValue.bindString(14, addOnsEntity.getCreatedDate());
        }
        if (addOnsEntity.getModifiedDate() == null) {
            timestampedValue.bindNull(15);
        } else {
            timestampedValue.bindString(15, addOnsEntity.getModifiedDate());
        }
    }

    public AddOnsInsertionAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
    }
}
