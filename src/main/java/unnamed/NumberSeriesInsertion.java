package unnamed;

/**
 * Writes one NumberSeries into numberSeries, replacing any row with the same key.
 */
public final class NumberSeriesInsertion extends EntityInsertionAdapter2 {
    public NumberSeriesInsertion(AppDatabase2 appDatabase2, int i) {
        super(appDatabase2, i);
    }

    @Override
    public final String createInsertSql() {
        // Bind indices 1 to 5 follow this column order and must change along with it.
        return "INSERT OR REPLACE INTO `numberSeries` (`numberSeriesId`,`name`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(TimestampedValue timestampedValue, Object obj) {
        NumberSeries numberSeries = (NumberSeries) obj;
        if (numberSeries.numberSeriesId == null) {
            timestampedValue.bindNull(1);
        } else {
            timestampedValue.bindString(1, numberSeries.numberSeriesId);
        }
        if (numberSeries.name == null) {
            timestampedValue.bindNull(2);
        } else {
            timestampedValue.bindString(2, numberSeries.name);
        }
        // A null isSystem is stored as NULL, not 0, and reads back as null.
        if (numberSeries.isSystem == null) {
            timestampedValue.bindNull(3);
        } else {
            timestampedValue.bindLong(3, numberSeries.isSystem.intValue());
        }
        if (numberSeries.createdDate == null) {
            timestampedValue.bindNull(4);
        } else {
            timestampedValue.bindString(4, numberSeries.createdDate);
        }
        if (numberSeries.modifiedDate == null) {
            timestampedValue.bindNull(5);
        } else {
            timestampedValue.bindString(5, numberSeries.modifiedDate);
        }
    }
}
