package unnamed;

public final class EntityInsertionAdapter extends EntityInsertionAdapter2
{
    public EntityInsertionAdapter(AppDatabase2 database, int i)
    {
        super(database, i);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value)
    {
        // Index 1 binds LocalKey and index 2 binds LocalValue, matching the column order in
        // createQuery. Null fields bind as SQL NULL.
        ItemModel item = (ItemModel)value;
        if (item.getKey() == null)
        {
            statement.bindNull(1);
        } else
        {
            statement.bindString(1, item.getKey());
        }
        if (item.getValue() == null)
        {
            statement.bindNull(2);
        } else
        {
            statement.bindString(2, item.getValue());
        }
    }

    @Override
    public final String createQuery()
    {
        // A row that clashes on a unique key is replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `localItems` (`LocalKey`,`LocalValue`) VALUES (?,?)";
    }
}
