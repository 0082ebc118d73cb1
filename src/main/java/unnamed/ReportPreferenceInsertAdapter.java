/*
 * Room insertion adapter that writes ReportPreference rows into reportPreference, replacing any
 * row that conflicts on a key.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ReportPreferenceInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // OR REPLACE deletes a row that conflicts on a key and inserts the new one, so repeated
        // saves overwrite instead of failing.
        return "INSERT OR REPLACE INTO `reportPreference` (`reportPreferenceId`,`reportId`,`userId`,`value`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement sqlStatement, final Object o) {
        // Any entity that is not a ReportPreference throws ClassCastException here.
        final ReportPreference reportPreference = (ReportPreference)o;
        final String reportPreferenceId = reportPreference.reportPreferenceId;
        // Indexes are 1-based and follow the column order in createQuery; each null field binds
        // SQL NULL.
        if (reportPreferenceId == null) {
            sqlStatement.bindNull(1);
        }
        else {
            sqlStatement.bindString(1, reportPreferenceId);
        }
        final String reportId = reportPreference.reportId;
        if (reportId == null) {
            sqlStatement.bindNull(2);
        }
        else {
            sqlStatement.bindString(2, reportId);
        }
        final String userId = reportPreference.userId;
        if (userId == null) {
            sqlStatement.bindNull(3);
        }
        else {
            sqlStatement.bindString(3, userId);
        }
        final String value = reportPreference.value;
        if (value == null) {
            sqlStatement.bindNull(4);
        }
        else {
            sqlStatement.bindString(4, value);
        }
    }

    /**
     * The int argument is accepted but not used.
     */
    public ReportPreferenceInsertAdapter(final RoomDatabase appDatabase2, final int n) {
        super(appDatabase2);
    }
}
