/*
 * Room shared statement that deletes every printTemplateSection row for one printTemplateId, which
 * is bound to the single placeholder before execution.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class PrintTemplateSectionDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "delete from printTemplateSection where printTemplateId=? ";
    }

    public PrintTemplateSectionDeleteStatement(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }
}
