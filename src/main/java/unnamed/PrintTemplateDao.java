/*
 * Room-style data access for print templates and their fields and sections. Writes go through
 * insert adapters and shared prepared statements that the constructor builds once. Each write
 * acquires its statement, binds arguments by 1-based position, runs in its own transaction and
 * releases the statement in a finally block. Reads bind a RoomSQLiteQuery and release it after the
 * cursor closes. getTemplateWithFields reads the template row and then fills its field and section
 * lists through the two __fetchRelationship methods, which batch template ids into IN queries, all
 * inside one transaction.
 */
package unnamed;
import androidx.collection.ArrayMap;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateSectionItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.RelationUtil;
import kotlin.Unit;

import android.database.Cursor;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateInfo;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateWithField;

import java.util.ArrayList;

public final class PrintTemplateDao extends PriceListDao {
    public final RoomDatabase __db;
    public final PrintTemplateInsertAdapter __insertAdapterOfPrintTemplateEntity;
    public final PrintTemplateFieldInsertionAdapter __insertAdapterOfFields;
    public final SectionInsertAdapter __insertAdapterOfPrintSectionEntity;
    /**
     * Each SharedSQLiteStatement hands out one reusable compiled statement. Every acquire below is
     * matched by a release in a finally block so the statement can be used again.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateVisibilityConfig;
    public final SharedSQLiteStatement __preparedStmtOfDeleteFieldsByTemplateId;
    public final PrintTemplateSectionDeleteStatement __preparedStmtOfDeleteSectionsByTemplateId;
    public final UpdatePrintTemplateQuery __preparedStmtOfUpdateTemplate;

    public PrintTemplateDao(AppDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfPrintTemplateEntity = new PrintTemplateInsertAdapter(__db, 1);
        this.__insertAdapterOfFields = new PrintTemplateFieldInsertionAdapter(__db, 1);
        this.__insertAdapterOfPrintSectionEntity = new SectionInsertAdapter(__db, 1);
        // Placeholder 1 is the new visibilityConfig and placeholder 2 the template id;
        // updateVisibilityConfig binds them in that order.
        this.__preparedStmtOfUpdateVisibilityConfig = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "update printTemplate set visibilityConfig = ? where printTemplateId = ?";
            }
        };
        this.__preparedStmtOfDeleteFieldsByTemplateId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from printTemplateField where printTemplateId = ?";
            }
        };
        this.__preparedStmtOfDeleteSectionsByTemplateId = new PrintTemplateSectionDeleteStatement(__db);
        this.__preparedStmtOfUpdateTemplate = new UpdatePrintTemplateQuery(__db);
    }

    /**
     * Calling setTransactionSuccessful before endTransaction commits the insert; if the adapter
     * throws, that call is skipped and endTransaction rolls the insert back.
     */
    @Override
    public final void insert(final PrintTemplateEntity printTemplateEntityArg) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfPrintTemplateEntity.insert(printTemplateEntityArg);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Runs the inherited syncTemplate inside one transaction, so all of its writes commit together
     * or, if it throws, are rolled back together before the exception propagates.
     */
    @Override
    public final boolean syncTemplate(final PrintTemplateEntity template, final LogEntry logEntry) throws Exception {
        this.__db.beginTransaction();
        try {
            boolean andReturnId = super.syncTemplate(template, logEntry);
            this.__db.setTransactionSuccessful();
            return andReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same single-row transactional pattern as insert, using the field adapter.
     */
    @Override
    public final void insertField(final PrintFieldEntity fieldEntityArg) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfFields.insert(fieldEntityArg);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same single-row transactional pattern as insert, using the section adapter.
     */
    @Override
    public final void insertSection(final PrintTemplateSectionItem sectionEntityArg) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfPrintSectionEntity.insert(sectionEntityArg);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the template with this id plus its field and section lists, or null when no template
     * row matches. The joined rows give only the template id and scalar columns; the lists come
     * from separate relation queries. For example, a template T1 with 2 fields and 3 sections
     * yields 6 joined rows, all with T1 in column 2. The first pass maps T1 to two empty lists,
     * the fetches fill them with 2 and 3 entries, and the first row supplies the scalars.
     */
    @Override
    public final PrintTemplateWithField getTemplateWithFields(String templateId) {
        // Column positions used below: 0 name, 1 businessLogo, 2 printTemplateId, 3 theme, 4 the
        // id repeated, 5 billingLabel and so on up to 13 alternateRowColor. The later joined
        // columns are not read. The left joins give one row per field and section combination.
        RoomSQLiteQuery statementAcquire = RoomSQLiteQuery.acquire("SELECT template.name,template.businessLogo,template.printTemplateId,template.theme,template.printTemplateId, template.billingLabel,template.shippingLabel,template.templateType,template.isHidden,template.invoiceTemplate, template.tableRowColor,template.themeColor,template.tableRowBorder,template.alternateRowColor,  pField.printTemplateId,pField.printTemplateFieldId,pField.orderNumber, ( case when pField.name is null  then field.name when pField.name  is not null  then field.name  else field.name  END) ,pField.fieldId, pSection.fieldId,pSection.printTemplateId,pSection.printSectionId,pSection.sectionName, ( case when pSection.fieldName is null  then sfield.name when pSection.fieldName  is not null  then sfield.name  else sfield.name  END) as fieldName, ( case when pSection.addData is null  then sfield.additionalData when pSection.addData  is not null  then sfield.additionalData  else sfield.additionalData  END) as addData FROM printTemplate template  left join printTemplateField pField on template.printTemplateId = pField.printTemplateId left join fields field on pField.printTemplateFieldId = field.fieldId left join printTemplateSection pSection on template.printTemplateId = pSection.printTemplateId left join fields sfield on pSection.fieldId = sfield.fieldId where template.printTemplateId=?", 1);
        if (templateId == null) {
            statementAcquire.bindNull(1);
        } else {
            statementAcquire.bindString(1, templateId);
        }
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final Cursor cursorQuery = DBUtil.query(this.__db, statementAcquire, true);
            try {
                // Both maps are keyed by printTemplateId, and each value is the list the relation
                // fetch will append to.
                final ArrayMap<String, ArrayList<PrintFieldEntity>> arrayMap = new ArrayMap<>();
                ArrayMap<String, ArrayList<PrintTemplateSectionItem>> arrayMap2 = new ArrayMap<>();
                // The first pass collects each distinct non-null id once; the containsKey checks
                // keep the lists from being replaced on repeated joined rows.
                while (cursorQuery.moveToNext()) {
                    String string = cursorQuery.isNull(2) ? null : cursorQuery.getString(2);
                    if (string != null && !arrayMap.containsKey(string)) {
                        arrayMap.put(string, new ArrayList<>());
                    }
                    String string2 = cursorQuery.isNull(2) ? null : cursorQuery.getString(2);
                    if (string2 != null && !arrayMap2.containsKey(string2)) {
                        arrayMap2.put(string2, new ArrayList<>());
                    }
                }
                // Rewinds the cursor so it can be read again after the relation queries run.
                cursorQuery.moveToPosition(-1);
                // These run before the result is built, so the lists are complete when they are
                // attached.
                __fetchRelationshipprintTemplateFieldAscomBribebexAppDbroomItemmodelsPrintFieldEntity(arrayMap);
                __fetchRelationshipprintTemplateSectionAscomBribebexAppDbroomPrintSectionEntity(arrayMap2);
                PrintTemplateWithField detachedValue = null;
                // Only the first joined row is read, since every row carries the same template
                // columns.
                if (cursorQuery.moveToFirst()) {
                    // With a null id, fresh empty lists are used. Otherwise the lookup finds the
                    // list the first pass stored for that id.
                    ArrayList<PrintFieldEntity> arrayListOrDefault = cursorQuery.isNull(2) ? new ArrayList<>() : arrayMap.getOrDefault(cursorQuery.getString(2), null);
                    ArrayList<PrintTemplateSectionItem> arrayListOrDefault2 = cursorQuery.isNull(2) ? new ArrayList<>() : arrayMap2.getOrDefault(cursorQuery.getString(2), null);
                    PrintTemplateWithField printTemplateWithField = new PrintTemplateWithField();
                    printTemplateWithField.setName(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
                    // Integer columns become booleans by comparing them with zero.
                    printTemplateWithField.setBusinessLogo(cursorQuery.getInt(1) != 0);
                    printTemplateWithField.setPrintTemplateId(cursorQuery.isNull(2) ? null : cursorQuery.getString(2));
                    printTemplateWithField.setTheme(cursorQuery.isNull(3) ? null : cursorQuery.getString(3));
                    // Index 4, the repeated id, is skipped, so billingLabel is read from 5.
                    printTemplateWithField.setBillingLabel(cursorQuery.isNull(5) ? null : cursorQuery.getString(5));
                    printTemplateWithField.setShippingLabel(cursorQuery.isNull(6) ? null : cursorQuery.getString(6));
                    printTemplateWithField.setTemplateType(cursorQuery.getInt(7));
                    printTemplateWithField.setHidden(cursorQuery.getInt(8) != 0);
                    if (cursorQuery.isNull(9)) {
                        printTemplateWithField.invoiceTemplate = null;
                    } else {
                        printTemplateWithField.invoiceTemplate = Integer.valueOf(cursorQuery.getInt(9));
                    }
                    if (cursorQuery.isNull(10)) {
                        printTemplateWithField.tableRowColor = null;
                    } else {
                        printTemplateWithField.tableRowColor = cursorQuery.getString(10);
                    }
                    if (cursorQuery.isNull(11)) {
                        printTemplateWithField.themeColor = null;
                    } else {
                        printTemplateWithField.themeColor = cursorQuery.getString(11);
                    }
                    // Both style flags pass the column text, or null, to
                    // PlaceholderUtil.toBoolean.
                    printTemplateWithField.tableRowBorder = PlaceholderUtil.toBoolean(cursorQuery.isNull(12) ? null : cursorQuery.getString(12));
                    String string3 = cursorQuery.isNull(13) ? null : cursorQuery.getString(13);
                    printTemplateWithField.alternateRowColor = PlaceholderUtil.toBoolean(string3);
                    printTemplateWithField.printTemplateFields = arrayListOrDefault;
                    printTemplateWithField.printTemplateSections = arrayListOrDefault2;
                    detachedValue = printTemplateWithField;
                }
                // Also runs when no row matched. The inner finally closes the cursor and releases
                // the query before the outer finally ends the transaction.
                this.__db.setTransactionSuccessful();
                return detachedValue;
            } finally {
                cursorQuery.close();
                statementAcquire.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Matches the name without regard to ASCII case, through SQLite's NOCASE collation, and
     * returns the first matching row or null. A null name binds SQL NULL, which equals nothing, so
     * it returns null.
     */
    @Override
    public final PrintTemplateEntity getTemplateByName(String name) {
        RoomSQLiteQuery statementAcquire = RoomSQLiteQuery.acquire("select * from printTemplate where name=? collate nocase", 1);
        if (name == null) {
            statementAcquire.bindNull(1);
        } else {
            statementAcquire.bindString(1, name);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, statementAcquire, false);
        try {
            // Columns are looked up by name, so the column order of select * does not matter, but
            // a missing column makes the lookup throw.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "printTemplateId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "businessLogo");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "theme");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "billingLabel");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "shippingLabel");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "templateType");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isHidden");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isSystem");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "createdDate");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "modifiedDate");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "invoiceTemplate");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "tableRowBorder");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "alternateRowColor");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "themeColor");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "tableRowColor");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "visibilityConfig");
            PrintTemplateEntity printTemplateEntity = null;
            if (cursorQuery.moveToFirst()) {
                PrintTemplateEntity printTemplateEntity2 = new PrintTemplateEntity();
                if (cursorQuery.isNull(columnIndexOrThrow)) {
                    printTemplateEntity2.printTemplateId = null;
                } else {
                    printTemplateEntity2.printTemplateId = cursorQuery.getString(columnIndexOrThrow);
                }
                // businessLogo and isHidden are stored as integers and read as booleans by
                // comparing with zero.
                printTemplateEntity2.businessLogo = cursorQuery.getInt(columnIndexOrThrow2) != 0;
                if (cursorQuery.isNull(columnIndexOrThrow3)) {
                    printTemplateEntity2.theme = null;
                } else {
                    printTemplateEntity2.theme = cursorQuery.getString(columnIndexOrThrow3);
                }
                if (cursorQuery.isNull(columnIndexOrThrow4)) {
                    printTemplateEntity2.name = null;
                } else {
                    printTemplateEntity2.name = cursorQuery.getString(columnIndexOrThrow4);
                }
                if (cursorQuery.isNull(columnIndexOrThrow5)) {
                    printTemplateEntity2.billingLabel = null;
                } else {
                    printTemplateEntity2.billingLabel = cursorQuery.getString(columnIndexOrThrow5);
                }
                if (cursorQuery.isNull(columnIndexOrThrow6)) {
                    printTemplateEntity2.shippingLabel = null;
                } else {
                    printTemplateEntity2.shippingLabel = cursorQuery.getString(columnIndexOrThrow6);
                }
                printTemplateEntity2.templateType = cursorQuery.getInt(columnIndexOrThrow7);
                printTemplateEntity2.isHidden = cursorQuery.getInt(columnIndexOrThrow8) != 0;
                // Nullable integer columns stay null rather than defaulting to 0.
                if (cursorQuery.isNull(columnIndexOrThrow9)) {
                    printTemplateEntity2.isSystem = null;
                } else {
                    printTemplateEntity2.isSystem = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow9));
                }
                if (cursorQuery.isNull(columnIndexOrThrow10)) {
                    printTemplateEntity2.createdDate = null;
                } else {
                    printTemplateEntity2.createdDate = cursorQuery.getString(columnIndexOrThrow10);
                }
                if (cursorQuery.isNull(columnIndexOrThrow11)) {
                    printTemplateEntity2.modifiedDate = null;
                } else {
                    printTemplateEntity2.modifiedDate = cursorQuery.getString(columnIndexOrThrow11);
                }
                if (cursorQuery.isNull(columnIndexOrThrow12)) {
                    printTemplateEntity2.invoiceTemplate = null;
                } else {
                    printTemplateEntity2.invoiceTemplate = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow12));
                }
                // Same text-to-flag conversion as in getTemplateWithFields.
                printTemplateEntity2.tableRowBorder = PlaceholderUtil.toBoolean(cursorQuery.isNull(columnIndexOrThrow13) ? null : cursorQuery.getString(columnIndexOrThrow13));
                String string = cursorQuery.isNull(columnIndexOrThrow14) ? null : cursorQuery.getString(columnIndexOrThrow14);
                printTemplateEntity2.alternateRowColor = PlaceholderUtil.toBoolean(string);
                if (cursorQuery.isNull(columnIndexOrThrow15)) {
                    printTemplateEntity2.themeColor = null;
                } else {
                    printTemplateEntity2.themeColor = cursorQuery.getString(columnIndexOrThrow15);
                }
                if (cursorQuery.isNull(columnIndexOrThrow16)) {
                    printTemplateEntity2.tableRowColor = null;
                } else {
                    printTemplateEntity2.tableRowColor = cursorQuery.getString(columnIndexOrThrow16);
                }
                if (cursorQuery.isNull(columnIndexOrThrow17)) {
                    printTemplateEntity2.visibilityConfig = null;
                } else {
                    printTemplateEntity2.visibilityConfig = cursorQuery.getString(columnIndexOrThrow17);
                }
                printTemplateEntity = printTemplateEntity2;
            }
            return printTemplateEntity;
        } finally {
            cursorQuery.close();
            statementAcquire.release();
        }
    }

    /**
     * Lists the name and id of every template as PrintTemplateInfo entries, in whatever order
     * SQLite returns them; an empty table gives an empty list.
     */
    @Override
    public final ArrayList getAllTemplateInfos() {
        final RoomSQLiteQuery statementAcquire = RoomSQLiteQuery.acquire("SELECT name,printTemplateId FROM printTemplate", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, statementAcquire, false);
        try {
            // Presized to the cursor's row count, since one entry is added per row.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                PrintTemplateInfo printTemplateInfo = new PrintTemplateInfo();
                printTemplateInfo.setName(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
                printTemplateInfo.setPrintTemplateId(cursorQuery.isNull(1) ? null : cursorQuery.getString(1));
                arrayList.add(printTemplateInfo);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            statementAcquire.release();
        }
    }

    /**
     * Deletes every field row of the given template in its own transaction.
     */
    @Override
    public final void deleteFieldsByTemplateId(String templateId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement sqlStatementAcquire = this.__preparedStmtOfDeleteFieldsByTemplateId.acquire();
        // A null id binds SQL NULL, and printTemplateId = NULL is never true, so nothing is
        // deleted.
        if (templateId == null) {
            sqlStatementAcquire.bindNull(1);
        } else {
            sqlStatementAcquire.bindString(1, templateId);
        }
        // The inner try ends the transaction and the outer one releases the statement, so the
        // statement is returned even if the delete throws.
        try {
            this.__db.beginTransaction();
            try {
                sqlStatementAcquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteFieldsByTemplateId.release(sqlStatementAcquire);
        }
    }

    /**
     * Same pattern as deleteFieldsByTemplateId, applied to the template's section rows.
     */
    @Override
    public final void deleteSectionsByTemplateId(String templateId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement sqlStatementAcquire = this.__preparedStmtOfDeleteSectionsByTemplateId.acquire();
        if (templateId == null) {
            sqlStatementAcquire.bindNull(1);
        } else {
            sqlStatementAcquire.bindString(1, templateId);
        }
        try {
            this.__db.beginTransaction();
            try {
                sqlStatementAcquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteSectionsByTemplateId.release(sqlStatementAcquire);
        }
    }

    /**
     * Binds businessLogo to placeholder 1, tableRowBorder to 2 as a long, alternateRowColor to 3
     * and name to 4, so the statement's placeholders must appear in that order. Each null argument
     * binds SQL NULL.
     */
    @Override
    public final void updateTemplate(String name, String businessLogo, Integer tableRowBorder, String alternateRowColor) throws Exception {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement sqlStatementAcquire = this.__preparedStmtOfUpdateTemplate.acquire();
        if (businessLogo == null) {
            sqlStatementAcquire.bindNull(1);
        } else {
            sqlStatementAcquire.bindString(1, businessLogo);
        }
        if (tableRowBorder == null) {
            sqlStatementAcquire.bindNull(2);
        } else {
            sqlStatementAcquire.bindLong(2, tableRowBorder.intValue());
        }
        if (alternateRowColor == null) {
            sqlStatementAcquire.bindNull(3);
        } else {
            sqlStatementAcquire.bindString(3, alternateRowColor);
        }
        if (name == null) {
            sqlStatementAcquire.bindNull(4);
        } else {
            sqlStatementAcquire.bindString(4, name);
        }
        try {
            this.__db.beginTransaction();
            try {
                sqlStatementAcquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateTemplate.release(sqlStatementAcquire);
        }
    }

    /**
     * The value is bound first and the id second, to match the SQL order "set visibilityConfig = ?
     * where printTemplateId = ?".
     */
    @Override
    public final void updateVisibilityConfig(String printTemplateId, String visibilityConfig) throws Exception {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement sqlStatementAcquire = this.__preparedStmtOfUpdateVisibilityConfig.acquire();
        if (visibilityConfig == null) {
            sqlStatementAcquire.bindNull(1);
        } else {
            sqlStatementAcquire.bindString(1, visibilityConfig);
        }
        if (printTemplateId == null) {
            sqlStatementAcquire.bindNull(2);
        } else {
            sqlStatementAcquire.bindString(2, printTemplateId);
        }
        try {
            this.__db.beginTransaction();
            try {
                sqlStatementAcquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateVisibilityConfig.release(sqlStatementAcquire);
        }
    }

    /**
     * Appends each printTemplateField row to the list stored under its printTemplateId key in the
     * given map; the map is both input and output. Keys with no rows keep their empty lists.
     */
    public final void __fetchRelationshipprintTemplateFieldAscomBribebexAppDbroomItemmodelsPrintFieldEntity(ArrayMap<String, ArrayList<PrintFieldEntity>> map) {
        // With no keys there is nothing to query, and an empty IN () list is avoided.
        if (map.isEmpty()) {
            return;
        }
        // Too many keys for one statement's bound parameters: load in chunks instead
        if (map.size() > 999) {
            // RelationUtil splits the map into smaller maps and calls back for each. With 1500
            // keys, every chunk stays at 999 keys or fewer and takes the direct path below.
            RelationUtil.recursiveFetchArrayMap(map, true, chunk -> {
                __fetchRelationshipprintTemplateFieldAscomBribebexAppDbroomItemmodelsPrintFieldEntity(chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder sbBegin = SqlBuilder.newBuilder("SELECT `printTemplateFieldId`,`printTemplateId`,`fieldId`,`orderNumber`,`name`,`isSystem` FROM `printTemplateField` WHERE `printTemplateId` IN (");
        // The query is acquired with size arguments and bound at positions 1 to size, so the
        // appended text must hold exactly size placeholders.
        int size = map.size();
        PlaceholderUtil.appendPlaceholders(size, sbBegin);
        sbBegin.append(")");
        RoomSQLiteQuery statementAcquire = RoomSQLiteQuery.acquire(sbBegin.toString(), size);
        int i = 1;
        // Positions are 1-based and follow the map's key iteration order.
        for (String str : map.keySet()) {
            if (str == null) {
                statementAcquire.bindNull(i);
            } else {
                statementAcquire.bindString(i, str);
            }
            i++;
        }
        // Unlike the other reads, this one opens no transaction of its own; getTemplateWithFields
        // calls it inside one.
        Cursor cursorQuery = DBUtil.query(this.__db, statementAcquire, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursorQuery, "printTemplateId");
            // Without the key column, rows cannot be matched, so the lists are left as they are.
            // The finally block still closes the cursor.
            if (columnIndex == -1) {
                return;
            }
            // Rows with a null id, or an id that is not a key, are skipped.
            while (cursorQuery.moveToNext()) {
                String string = cursorQuery.isNull(columnIndex) ? null : cursorQuery.getString(columnIndex);
                if (string != null) {
                    ArrayList<PrintFieldEntity> orDefault = map.getOrDefault(string, null);
                    if (orDefault != null) {
                        PrintFieldEntity printFieldEntity = new PrintFieldEntity();
                        printFieldEntity.setPrintTemplateFieldId(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
                        printFieldEntity.setPrintTemplateId(cursorQuery.isNull(1) ? null : cursorQuery.getString(1));
                        printFieldEntity.setFieldId(cursorQuery.isNull(2) ? null : cursorQuery.getString(2));
                        printFieldEntity.setOrderNumber(cursorQuery.isNull(3) ? null : Integer.valueOf(cursorQuery.getInt(3)));
                        printFieldEntity.setName(cursorQuery.isNull(4) ? null : cursorQuery.getString(4));
                        printFieldEntity.setIsSystem(cursorQuery.isNull(5) ? null : Integer.valueOf(cursorQuery.getInt(5)));
                        orDefault.add(printFieldEntity);
                    }
                }
            }
        } finally {
            cursorQuery.close();
        }
    }

    /**
     * Same batching and matching as the field fetch, for printTemplateSection rows; this one also
     * reads isSystem.
     */
    public final void __fetchRelationshipprintTemplateSectionAscomBribebexAppDbroomPrintSectionEntity(ArrayMap<String, ArrayList<PrintTemplateSectionItem>> map) {
        if (map.isEmpty()) {
            return;
        }
        // Too many keys for one statement's bound parameters: load in chunks instead
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, true, chunk -> {
                __fetchRelationshipprintTemplateSectionAscomBribebexAppDbroomPrintSectionEntity(chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder sbBegin = SqlBuilder.newBuilder("SELECT `printSectionId`,`sectionName`,`fieldId`,`printTemplateId`,`fieldName`,`addData`,`isSystem` FROM `printTemplateSection` WHERE `printTemplateId` IN (");
        int size = map.size();
        PlaceholderUtil.appendPlaceholders(size, sbBegin);
        sbBegin.append(")");
        RoomSQLiteQuery statementAcquire = RoomSQLiteQuery.acquire(sbBegin.toString(), size);
        int i = 1;
        for (String str : map.keySet()) {
            if (str == null) {
                statementAcquire.bindNull(i);
            } else {
                statementAcquire.bindString(i, str);
            }
            i++;
        }
        Cursor cursorQuery = DBUtil.query(this.__db, statementAcquire, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursorQuery, "printTemplateId");
            if (columnIndex == -1) {
                return;
            }
            while (cursorQuery.moveToNext()) {
                String string = cursorQuery.isNull(columnIndex) ? null : cursorQuery.getString(columnIndex);
                if (string != null) {
                    ArrayList<PrintTemplateSectionItem> orDefault = map.getOrDefault(string, null);
                    if (orDefault != null) {
                        PrintTemplateSectionItem printSectionEntity = new PrintTemplateSectionItem();
                        printSectionEntity.setPrintSectionId(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
                        printSectionEntity.setSectionName(cursorQuery.isNull(1) ? null : cursorQuery.getString(1));
                        printSectionEntity.setFieldId(cursorQuery.isNull(2) ? null : cursorQuery.getString(2));
                        printSectionEntity.setPrintTemplateId(cursorQuery.isNull(3) ? null : cursorQuery.getString(3));
                        printSectionEntity.setFieldName(cursorQuery.isNull(4) ? null : cursorQuery.getString(4));
                        printSectionEntity.setAddData(cursorQuery.isNull(5) ? null : cursorQuery.getString(5));
                        // isSystem is set directly on the field and stays null when the column is
                        // null.
                        if (cursorQuery.isNull(6)) {
                            printSectionEntity.isSystem = null;
                        } else {
                            printSectionEntity.isSystem = Integer.valueOf(cursorQuery.getInt(6));
                        }
                        orDefault.add(printSectionEntity);
                    }
                }
            }
        } finally {
            cursorQuery.close();
        }
    }
}
