package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

/**
 * A Room shared statement, so one compiled update is reused. The bind indexes follow the ? order:
 * themeColor, invoiceTemplate, visibilityConfig, then printTemplateId.
 */
public final class UpdatePrintTemplateQuery extends SharedSQLiteStatement {
    public UpdatePrintTemplateQuery(RoomDatabase _db) {
        super(_db);
    }

    @Override
    public final String createQuery() {
        return "update printTemplate set themeColor = ?, invoiceTemplate =?, visibilityConfig =?  where printTemplateId=?";
    }
}
