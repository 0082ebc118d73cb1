package unnamed;
import com.bribebex.app.dbroom.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateAccountLastConfigQuery extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        // Parameters bind in order: lastConfig first, then accountId.
        return "update accounts  set lastConfig = ? where accountId=? ";
    }


    public UpdateAccountLastConfigQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
