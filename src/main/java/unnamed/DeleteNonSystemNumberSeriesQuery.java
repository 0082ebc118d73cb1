/*
 * Deletes numberSeries rows whose isSystem is not 1; a NULL isSystem makes the condition unknown,
 * so such rows remain.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteNonSystemNumberSeriesQuery extends SharedSQLiteStatement {
    public DeleteNonSystemNumberSeriesQuery(RoomDatabase passedDb) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "delete from numberSeries where isSystem!=1 ";
    }
}
