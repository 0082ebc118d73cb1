package unnamed;

import androidx.room.RoomDatabase;

public final class BackupDao extends BackupLogDao {
    public final RoomDatabase database;

    public BackupDao(RoomDatabase database) {
        this.database = database;
    }
}
