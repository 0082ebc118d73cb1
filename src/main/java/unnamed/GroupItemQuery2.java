/*
 * Runs a Room query on the AccountGroupDaoImpl's database and turns each cursor row into a
 * GroupItemModel. When the row carries parent columns with values, a second GroupItemModel is
 * attached as parentGroup. Columns are found by name, so the query may select any subset of them.
 * An absent column leaves its setter uncalled and the field at its default. The cursor is closed
 * in the finally block whether mapping succeeds or throws, and the query object itself is not
 * released here.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.GroupItemModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps each row to an GroupItemModel, with an optional embedded parent group read from columns
 * prefixed "parentAccountGroup_".
 */
public final class GroupItemQuery2 implements Callable {
    /**
     * Query to run; its SELECT list decides which of the named columns below are found.
     */
    public final SupportSQLiteQuery query;
    /**
     * Supplies the database through its __db field.
     */
    public final AccountGroupDaoImpl database;

    /**
     * Only stores the DAO and query; nothing is read until call runs.
     */
    public GroupItemQuery2(AccountGroupDaoImpl dao, SupportSQLiteQuery roomSQLiteQuery) {
        this.database = dao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // Scratch value for the parent's primary flag, reassigned for each row that builds a
        // parent.
        boolean isPrimary;
        Cursor query = DBUtil.query(this.database.__db, this.query, false);
        try {
            // Each lookup yields −1 when the result set has no such column, and every setter below
            // is guarded by that check.
            int columnIndex = CursorUtil.getColumnIndex(query, "accountGroupId");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "title");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "description");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "groupTypeId");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "isPrimaryAccountGroup");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "parentAccountGroupId");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "nature");
            int columnIndex9 = CursorUtil.getColumnIndex(query, "isEditable");
            int columnIndex10 = CursorUtil.getColumnIndex(query, "runningCustomerGroup");
            int columnIndex11 = CursorUtil.getColumnIndex(query, "acRefDetails");
            int columnIndex12 = CursorUtil.getColumnIndex(query, "isSystem");
            int columnIndex13 = CursorUtil.getColumnIndex(query, "status");
            int columnIndex14 = CursorUtil.getColumnIndex(query, "createdDate");
            int columnIndex15 = CursorUtil.getColumnIndex(query, "modifiedDate");
            // columnIndex16 to columnIndex30 hold the same fifteen fields as the first block, but
            // for the parent group, under the parentAccountGroup_ prefix.
            int columnIndex16 = CursorUtil.getColumnIndex(query, "parentAccountGroup_accountGroupId");
            int columnIndex17 = CursorUtil.getColumnIndex(query, "parentAccountGroup_name");
            int columnIndex18 = CursorUtil.getColumnIndex(query, "parentAccountGroup_title");
            int columnIndex19 = CursorUtil.getColumnIndex(query, "parentAccountGroup_description");
            int columnIndex20 = CursorUtil.getColumnIndex(query, "parentAccountGroup_groupTypeId");
            int columnIndex21 = CursorUtil.getColumnIndex(query, "parentAccountGroup_isPrimaryAccountGroup");
            int columnIndex22 = CursorUtil.getColumnIndex(query, "parentAccountGroup_parentAccountGroupId");
            int columnIndex23 = CursorUtil.getColumnIndex(query, "parentAccountGroup_nature");
            int columnIndex24 = CursorUtil.getColumnIndex(query, "parentAccountGroup_isEditable");
            int columnIndex25 = CursorUtil.getColumnIndex(query, "parentAccountGroup_runningCustomerGroup");
            int columnIndex26 = CursorUtil.getColumnIndex(query, "parentAccountGroup_acRefDetails");
            int columnIndex27 = CursorUtil.getColumnIndex(query, "parentAccountGroup_isSystem");
            int columnIndex28 = CursorUtil.getColumnIndex(query, "parentAccountGroup_status");
            int columnIndex29 = CursorUtil.getColumnIndex(query, "parentAccountGroup_createdDate");
            int columnIndex30 = CursorUtil.getColumnIndex(query, "parentAccountGroup_modifiedDate");
            // Capacity is taken from the row count so the list does not regrow while filling.
            ArrayList arrayList = new ArrayList(query.getCount());
            // The cursor starts before the first row, so this visits each row once and stops when
            // moveToNext returns false.
            while (query.moveToNext()) {
                // Stays null when every parent column is absent or NULL, so such rows get no
                // parent.
                GroupItemModel groupItemModel = null;
                // The parent group is only built when at least one of its columns holds a value
                if (!((columnIndex16 == -1 || query.isNull(columnIndex16)) && (columnIndex17 == -1 || query.isNull(columnIndex17))
                        && (columnIndex18 == -1 || query.isNull(columnIndex18)) && (columnIndex19 == -1 || query.isNull(columnIndex19))
                        && (columnIndex20 == -1 || query.isNull(columnIndex20)) && (columnIndex21 == -1 || query.isNull(columnIndex21))
                        && (columnIndex22 == -1 || query.isNull(columnIndex22)) && (columnIndex23 == -1 || query.isNull(columnIndex23))
                        && (columnIndex24 == -1 || query.isNull(columnIndex24)) && (columnIndex25 == -1 || query.isNull(columnIndex25))
                        && (columnIndex26 == -1 || query.isNull(columnIndex26)) && (columnIndex27 == -1 || query.isNull(columnIndex27))
                        && (columnIndex28 == -1 || query.isNull(columnIndex28))
                        && (columnIndex29 == -1 || query.isNull(columnIndex29)) && (columnIndex30 == -1 || query.isNull(columnIndex30)))) {
                    // A single non-NULL parent column is enough. For example, a row with only
                    // parentAccountGroup_name set yields a parent with that name, while the other
                    // present columns are stored as null.
                    groupItemModel = new GroupItemModel();
                    if (columnIndex16 != -1) {
                        // A NULL column maps to Java null rather than to an empty string.
                        groupItemModel.setAccountGroupId(query.isNull(columnIndex16) ? null : query.getString(columnIndex16));
                    }
                    if (columnIndex17 != -1) {
                        groupItemModel.setName(query.isNull(columnIndex17) ? null : query.getString(columnIndex17));
                    }
                    if (columnIndex18 != -1) {
                        groupItemModel.setTitle(query.isNull(columnIndex18) ? null : query.getString(columnIndex18));
                    }
                    if (columnIndex19 != -1) {
                        groupItemModel.setDescription(query.isNull(columnIndex19) ? null : query.getString(columnIndex19));
                    }
                    if (columnIndex20 != -1) {
                        // Boxed Integer, so a NULL column stays null instead of reading as 0.
                        groupItemModel.setGroupTypeId(query.isNull(columnIndex20) ? null : Integer.valueOf(query.getInt(columnIndex20)));
                    }
                    if (columnIndex21 != -1) {
                        // There is no NULL check here; the flag is a primitive boolean that is
                        // true for any nonzero value, so 2 or −1 also count as primary.
                        if (query.getInt(columnIndex21) != 0) {
                            isPrimary = true;
                        } else {
                            isPrimary = false;
                        }
                        groupItemModel.setPrimaryAccountGroup(isPrimary);
                    }
                    if (columnIndex22 != -1) {
                        groupItemModel.setParentAccountGroupId(query.isNull(columnIndex22) ? null : query.getString(columnIndex22));
                    }
                    if (columnIndex23 != -1) {
                        groupItemModel.setNature(query.isNull(columnIndex23) ? null : Integer.valueOf(query.getInt(columnIndex23)));
                    }
                    if (columnIndex24 != -1) {
                        groupItemModel.setIsEditable(query.isNull(columnIndex24) ? null : Integer.valueOf(query.getInt(columnIndex24)));
                    }
                    if (columnIndex25 != -1) {
                        // The text value, or null for NULL, goes through PlaceholderUtil.toBoolean
                        // before being stored.
                        groupItemModel.setRunningCustomerGroup(PlaceholderUtil.toBoolean(query.isNull(columnIndex25) ? null : query.getString(columnIndex25)));
                    }
                    if (columnIndex26 != -1) {
                        groupItemModel.setAcRefDetails(PlaceholderUtil.toBoolean(query.isNull(columnIndex26) ? null : query.getString(columnIndex26)));
                    }
                    if (columnIndex27 != -1) {
                        groupItemModel.setIsSystem(query.isNull(columnIndex27) ? null : Integer.valueOf(query.getInt(columnIndex27)));
                    }
                    if (columnIndex28 != -1) {
                        groupItemModel.setStatus(query.isNull(columnIndex28) ? null : Integer.valueOf(query.getInt(columnIndex28)));
                    }
                    if (columnIndex29 != -1) {
                        // Dates are kept as the stored strings, with no parsing.
                        groupItemModel.setCreatedDate(query.isNull(columnIndex29) ? null : query.getString(columnIndex29));
                    }
                    if (columnIndex30 != -1) {
                        groupItemModel.setModifiedDate(query.isNull(columnIndex30) ? null : query.getString(columnIndex30));
                    }
                }
                // The row's own group is built every time, even when all its columns are NULL or
                // absent.
                GroupItemModel accountGroupDetail = new GroupItemModel();
                if (columnIndex != -1) {
                    accountGroupDetail.setAccountGroupId(query.isNull(columnIndex) ? null : query.getString(columnIndex));
                }
                if (columnIndex2 != -1) {
                    accountGroupDetail.setName(query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                }
                if (columnIndex3 != -1) {
                    accountGroupDetail.setTitle(query.isNull(columnIndex3) ? null : query.getString(columnIndex3));
                }
                if (columnIndex4 != -1) {
                    accountGroupDetail.setDescription(query.isNull(columnIndex4) ? null : query.getString(columnIndex4));
                }
                if (columnIndex5 != -1) {
                    accountGroupDetail.setGroupTypeId(query.isNull(columnIndex5) ? null : Integer.valueOf(query.getInt(columnIndex5)));
                }
                if (columnIndex6 != -1) {
                    // Follows the same nonzero-is-true rule as the parent's flag, again without a
                    // NULL check.
                    accountGroupDetail.setPrimaryAccountGroup(query.getInt(columnIndex6) != 0);
                }
                if (columnIndex7 != -1) {
                    accountGroupDetail.setParentAccountGroupId(query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
                }
                if (columnIndex8 != -1) {
                    accountGroupDetail.setNature(query.isNull(columnIndex8) ? null : Integer.valueOf(query.getInt(columnIndex8)));
                }
                if (columnIndex9 != -1) {
                    accountGroupDetail.setIsEditable(query.isNull(columnIndex9) ? null : Integer.valueOf(query.getInt(columnIndex9)));
                }
                if (columnIndex10 != -1) {
                    // Uses the same string-to-boolean conversion as the parent's
                    // runningCustomerGroup.
                    accountGroupDetail.setRunningCustomerGroup(PlaceholderUtil.toBoolean(query.isNull(columnIndex10) ? null : query.getString(columnIndex10)));
                }
                if (columnIndex11 != -1) {
                    accountGroupDetail.setAcRefDetails(PlaceholderUtil.toBoolean(query.isNull(columnIndex11) ? null : query.getString(columnIndex11)));
                }
                if (columnIndex12 != -1) {
                    accountGroupDetail.setIsSystem(query.isNull(columnIndex12) ? null : Integer.valueOf(query.getInt(columnIndex12)));
                }
                if (columnIndex13 != -1) {
                    accountGroupDetail.setStatus(query.isNull(columnIndex13) ? null : Integer.valueOf(query.getInt(columnIndex13)));
                }
                if (columnIndex14 != -1) {
                    accountGroupDetail.setCreatedDate(query.isNull(columnIndex14) ? null : query.getString(columnIndex14));
                }
                if (columnIndex15 != -1) {
                    accountGroupDetail.setModifiedDate(query.isNull(columnIndex15) ? null : query.getString(columnIndex15));
                }
                // Links the parent built above, or null when the row had none. Each row gets its
                // own parent object, so rows with the same parent id do not share an instance.
                accountGroupDetail.parentGroup = groupItemModel;
                arrayList.add(accountGroupDetail);
            }
            // Returned only after every row is read; the finally block then closes the cursor.
            return arrayList;
        } finally {
            // Runs on success and on any exception thrown while mapping, so a failure partway
            // through does not leave the cursor open.
            query.close();
        }
    }
}
