package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.AddOnsDialogItem;
import com.bribebex.app.dbroom.itemmodels.AddOnsItemData;
import com.bribebex.app.dbroom.itemmodels.AddOnsItemModel;

import java.util.ArrayList;

/**
 * Reads the addOns table through Room. Every read checks that it is not inside a suspending
 * transaction, and closes its cursor in a finally block. Queries built here are released after
 * use. Queries passed in by the caller are not released here.
 */
public final class AddOnsDaoImpl extends CurrencyDao {
    public final RoomDatabase database;

    public AddOnsDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // the insertion adapter is built but not kept
        new AddOnsInsertionAdapter(roomDatabase, 1);
    }

    @Override
    public final AddOnsItemData getAddOnData(String str) {
        AddOnsItemData addOnsItemData2;
        // saleAccountItemId appears twice in the select list, at indexes 8 and 9. That makes
        // purchaseAccountItemId index 10 and every later column one higher than its position in
        // the entity. Reordering this list means renumbering every getter below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select addOns.name,addOns.addOnsId ,addOns.shortName,addOns.addonGroupId,addOns.isSystem,addOns.versionId, addOns.adjustInSale,addOns.status,addOns.saleAccountItemId,addOns.saleAccountItemId, addOns.purchaseAccountItemId,addOns.nature,addOns.mode, addOns.adjustInPurchase,  sAccount.name as saleAccountItemName ,pAccount.name as purchaseAccountItemName   from addOns left join accounts sAccount on sAccount.accountId = addOns.saleAccountItemId  left join accounts pAccount on pAccount.accountId = addOns.purchaseAccountItemId  where addOns.addOnsId =?  ", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            if (cursor.moveToFirst()) {
                AddOnsItemData addOnsItemData3 = new AddOnsItemData();
                addOnsItemData3.setName(cursor.isNull(0) ? null : cursor.getString(0));
                addOnsItemData3.setAddOnsId(cursor.isNull(1) ? null : cursor.getString(1));
                addOnsItemData3.setShortName(cursor.isNull(2) ? null : cursor.getString(2));
                addOnsItemData3.setAddonGroupId(cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3)));
                addOnsItemData3.setIsSystem(cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4)));
                addOnsItemData3.setVersionId(cursor.isNull(5) ? null : cursor.getString(5));
                // There is no null check here, unlike the columns around it. The stored 0 or 1 is
                // read as a boolean, and any nonzero value is true.
                addOnsItemData3.setAdjustInSale(cursor.getInt(6) != 0);
                addOnsItemData3.setStatus(cursor.isNull(7) ? null : cursor.getString(7));
                addOnsItemData3.setSaleAccountItemId(cursor.isNull(8) ? null : cursor.getString(8));
                // Index 9, the repeated sale account column, is skipped on purpose.
                addOnsItemData3.setPurchaseAccountItemId(cursor.isNull(10) ? null : cursor.getString(10));
                addOnsItemData3.setNature(cursor.isNull(11) ? null : Integer.valueOf(cursor.getInt(11)));
                addOnsItemData3.setMode(cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12)));
                addOnsItemData3.setAdjustInPurchase(cursor.getInt(13) != 0);
                // Both account names come from left joins. They are null when the account id is
                // null or has no matching accounts row.
                addOnsItemData3.setSaleAccountItemName(cursor.isNull(14) ? null : cursor.getString(14));
                addOnsItemData3.setPurchaseAccountItemName(cursor.isNull(15) ? null : cursor.getString(15));
                addOnsItemData2 = addOnsItemData3;
            } else {
                addOnsItemData2 = null;
            }
            return addOnsItemData2;
        } finally {
            // Close the cursor before release() hands the query back to Room's pool. The query
            // object must not be touched after release.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final int countAddOns(SupportSQLiteQuery sqlQuery) {
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqlQuery, false);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final ArrayList getAddOnsPage(int i, int i2) {
        Integer num;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT name as itemName,addOnsId as itemId,isSystem,addonGroupId FROM ADDONS order by name limit? offset? ", 2);
        query.bindLong(1, i);
        query.bindLong(2, i2);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // The count is only used as a capacity hint. An empty result gives an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AddOnsDialogItem addOnsDialogItem = new AddOnsDialogItem();
                addOnsDialogItem.setItemName(cursor.isNull(0) ? null : cursor.getString(0));
                addOnsDialogItem.setItemId(cursor.isNull(1) ? null : cursor.getString(1));
                // isSystem and addonGroupId keep SQL NULL as a null Integer instead of 0.
                Integer num2 = null;
                if (cursor.isNull(2)) {
                    num = null;
                } else {
                    num = Integer.valueOf(cursor.getInt(2));
                }
                addOnsDialogItem.setIsSystem(num);
                if (!cursor.isNull(3)) {
                    num2 = Integer.valueOf(cursor.getInt(3));
                }
                addOnsDialogItem.setAddonGroupId(num2);
                arrayList.add(addOnsDialogItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getAddOnsByGroupPage(int i, int i2, int i3) {
        Integer num;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT name as itemName,addOnsId as itemId,isSystem,addonGroupId FROM ADDONS where addonGroupId =?  order by name limit? offset? ", 3);
        query.bindLong(1, i3);
        query.bindLong(2, i);
        query.bindLong(3, i2);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AddOnsDialogItem addOnsDialogItem = new AddOnsDialogItem();
                addOnsDialogItem.setItemName(cursor.isNull(0) ? null : cursor.getString(0));
                addOnsDialogItem.setItemId(cursor.isNull(1) ? null : cursor.getString(1));
                Integer num2 = null;
                if (cursor.isNull(2)) {
                    num = null;
                } else {
                    num = Integer.valueOf(cursor.getInt(2));
                }
                addOnsDialogItem.setIsSystem(num);
                if (!cursor.isNull(3)) {
                    num2 = Integer.valueOf(cursor.getInt(3));
                }
                addOnsDialogItem.setAddonGroupId(num2);
                arrayList.add(addOnsDialogItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList searchAddOnsPage(int i, int i2, int i3, String str) {
        Integer num;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT name as itemName,addOnsId as itemId,isSystem,addonGroupId  FROM ADDONS  where ADDONS.addonGroupId =? and   Addons.name like ?   order by name  limit? offset? ", 4);
        query.bindLong(1, i3);
        query.bindString(2, str);
        query.bindLong(3, i);
        query.bindLong(4, i2);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AddOnsDialogItem addOnsDialogItem = new AddOnsDialogItem();
                addOnsDialogItem.setItemName(cursor.isNull(0) ? null : cursor.getString(0));
                addOnsDialogItem.setItemId(cursor.isNull(1) ? null : cursor.getString(1));
                Integer num2 = null;
                if (cursor.isNull(2)) {
                    num = null;
                } else {
                    num = Integer.valueOf(cursor.getInt(2));
                }
                addOnsDialogItem.setIsSystem(num);
                if (!cursor.isNull(3)) {
                    num2 = Integer.valueOf(cursor.getInt(3));
                }
                addOnsDialogItem.setAddonGroupId(num2);
                arrayList.add(addOnsDialogItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList searchAddOns(int i, int i2, String str) {
        Integer num;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT name as itemName,addOnsId as itemId,isSystem,addonGroupId  FROM ADDONS  where Addons.name like ? order by name  limit? offset? ", 3);
        query.bindString(1, str);
        query.bindLong(2, i);
        query.bindLong(3, i2);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AddOnsDialogItem addOnsDialogItem = new AddOnsDialogItem();
                addOnsDialogItem.setItemName(cursor.isNull(0) ? null : cursor.getString(0));
                addOnsDialogItem.setItemId(cursor.isNull(1) ? null : cursor.getString(1));
                Integer num2 = null;
                if (cursor.isNull(2)) {
                    num = null;
                } else {
                    num = Integer.valueOf(cursor.getInt(2));
                }
                addOnsDialogItem.setIsSystem(num);
                if (!cursor.isNull(3)) {
                    num2 = Integer.valueOf(cursor.getInt(3));
                }
                addOnsDialogItem.setAddonGroupId(num2);
                arrayList.add(addOnsDialogItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList queryAddOnItems(SupportSQLiteQuery sqlQuery) {
        Integer num;
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqlQuery, false);
        try {
            int addOnsIdIndex = CursorUtil.getColumnIndex(cursor, "addOnsId");
            int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
            int isSystemIndex = CursorUtil.getColumnIndex(cursor, "isSystem");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AddOnsItemModel addOnsItemModel = new AddOnsItemModel();
                if (addOnsIdIndex != -1) {
                    addOnsItemModel.setAddOnsId(cursor.isNull(addOnsIdIndex) ? null : cursor.getString(addOnsIdIndex));
                }
                if (nameIndex != -1) {
                    addOnsItemModel.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                }
                if (isSystemIndex != -1) {
                    if (cursor.isNull(isSystemIndex)) {
                        num = null;
                    } else {
                        num = Integer.valueOf(cursor.getInt(isSystemIndex));
                    }
                    addOnsItemModel.setIsSystem(num);
                }
                arrayList.add(addOnsItemModel);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final LiveData getAllAddOns() {
        return this.database.getInvalidationTracker().createLiveData(new String[]{"ADDONS"}, new AddOnsQueryCallable(this.database, RoomSQLiteQuery.acquire("SELECT name,addOnsId,isSystem FROM ADDONS order by name", 0)));
    }

    @Override
    public final LiveData getAddOnsByGroup(int i) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT name,addOnsId,isSystem FROM ADDONS where addonGroupId  =? order by name", 1);
        query.bindLong(1, i);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"ADDONS"}, new AddOnsQueryCallable(this.database, query));
    }

    @Override
    public final LiveData searchAddOnsByGroup(int i, String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT name,addOnsId,isSystem FROM ADDONS where addonGroupId  =? and  Addons.name like ? order by name", 2);
        query.bindLong(1, i);
        query.bindString(2, str);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"ADDONS"}, new AddOnsQueryCallable(this.database, query));
    }

    @Override
    public final LiveData searchAddOnsByName(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT name,addOnsId,isSystem FROM ADDONS  where Addons.name like ? order by name", 1);
        query.bindString(1, str);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"ADDONS"}, new AddOnsQueryCallable(this.database, query));
    }
}
