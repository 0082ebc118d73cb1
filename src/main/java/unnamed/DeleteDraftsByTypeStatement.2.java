package unnamed;

public final class DeleteDraftsByTypeStatement extends SqlStatement
{
    @Override
    public final String createQuery()
    {
        // Removes all drafts of one type for one business; a null argument matches nothing.
        return "delete from draftsCache where draftsCache.type =?  and BusinessID = ?";
    }
    public DeleteDraftsByTypeStatement(AppDatabase2 appdatabase)
    {
        super(appdatabase);
    }
}
