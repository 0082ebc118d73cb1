package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;

public interface SupportSQLiteStatement extends Callback2 {
    long getTimestamp();

    int getCount();
}
