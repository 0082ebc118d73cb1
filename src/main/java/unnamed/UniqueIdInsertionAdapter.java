package unnamed;

/**
 * Binds UniqueIdModel rows into the insert statement.
 */
public final class UniqueIdInsertionAdapter extends EntityInsertionAdapter2 {

    public UniqueIdInsertionAdapter(AppDatabase2 appDatabase, int i) {
        super(appDatabase, i);
    }

    @Override
    public final void bind(TimestampedValue statement, Object obj) {
        UniqueIdModel uniqueIdModel = (UniqueIdModel) obj;
        // A null id is bound as SQL NULL rather than passed to bindString.
        if (uniqueIdModel.getUniqueId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, uniqueIdModel.getUniqueId());
        }
    }

    @Override
    public final String createQuery() {
        // REPLACE deletes any conflicting row first, so re-inserting an existing id does not raise
        // a constraint error.
        return "INSERT OR REPLACE INTO `uniqueId` (`uniqueId`) VALUES (?)";
    }
}
