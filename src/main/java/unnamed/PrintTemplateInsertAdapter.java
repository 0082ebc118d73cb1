/*
 * Writes PrintTemplateEntity objects into printTemplate through Room: createQuery supplies the
 * seventeen-column INSERT OR REPLACE and bind fills its placeholders for each entity. Values are
 * read from public fields, with two text columns produced by PlaceholderUtil.fromBoolean. Booleans
 * become 1/0 and nullable references become NULL.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class PrintTemplateInsertAdapter extends EntityInsertionAdapter {
    public PrintTemplateInsertAdapter(RoomDatabase passedDb, int passedRowIdVar) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        // Placeholder k receives the k-th listed column, so adding or reordering a column means
        // changing this list and bind together; a row conflicting on a unique key is replaced.
        return "INSERT OR REPLACE INTO `printTemplate` (`printTemplateId`,`businessLogo`,`theme`,`name`,`billingLabel`,`shippingLabel`,`templateType`,`isHidden`,`isSystem`,`createdDate`,`modifiedDate`,`invoiceTemplate`,`tableRowBorder`,`alternateRowColor`,`themeColor`,`tableRowColor`,`visibilityConfig`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        // The cast expects a PrintTemplateEntity; any other object throws ClassCastException.
        PrintTemplateEntity value = (PrintTemplateEntity) entity;
        String printTemplateId = value.printTemplateId;
        if (printTemplateId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, printTemplateId);
        }
        // businessLogo stores 1 when true and 0 otherwise; there is no NULL branch for it.
        stmt.bindLong(2, value.businessLogo ? 1L : 0L);
        String theme = value.theme;
        if (theme == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, theme);
        }
        String name = value.name;
        if (name == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, name);
        }
        String billingLabel = value.billingLabel;
        if (billingLabel == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, billingLabel);
        }
        String shippingLabel = value.shippingLabel;
        if (shippingLabel == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, shippingLabel);
        }
        // templateType is bound directly as an integer, with no null check.
        stmt.bindLong(7, value.templateType);
        stmt.bindLong(8, value.isHidden ? 1L : 0L);
        Integer isSystem = value.isSystem;
        if (isSystem == null) {
            stmt.bindNull(9);
        } else {
            // isSystem keeps NULL distinct from 0; the isSystem!=1 delete on printTemplate removes
            // rows holding 0 but leaves rows holding NULL or 1.
            stmt.bindLong(9, isSystem.intValue());
        }
        String createdDate = value.createdDate;
        if (createdDate == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, createdDate);
        }
        String modifiedDate = value.modifiedDate;
        if (modifiedDate == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, modifiedDate);
        }
        Integer invoiceTemplate = value.invoiceTemplate;
        if (invoiceTemplate == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, invoiceTemplate.intValue());
        }
        // fromBoolean's result is bound as text, so tableRowBorder and alternateRowColor are
        // stored as strings while businessLogo and isHidden are integers; a null result binds
        // NULL.
        String tableRowBorder = PlaceholderUtil.fromBoolean(value.tableRowBorder);
        if (tableRowBorder == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, tableRowBorder);
        }
        String alternateRowColor = PlaceholderUtil.fromBoolean(value.alternateRowColor);
        if (alternateRowColor == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, alternateRowColor);
        }
        String themeColor = value.themeColor;
        if (themeColor == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, themeColor);
        }
        String tableRowColor = value.tableRowColor;
        if (tableRowColor == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, tableRowColor);
        }
        String visibilityConfig = value.visibilityConfig;
        if (visibilityConfig == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, visibilityConfig);
        }
    }
}
