package unnamed;

public final class DeleteNonSystemFieldsQuery extends by2 {
    public DeleteNonSystemFieldsQuery(br2 passedDb) {
        super(passedDb);
    }

    /**
     * Rows where isSystem is NULL are kept, because a NULL comparison is never true in SQL. Only
     * rows with a non-NULL isSystem other than 1 are deleted.
     */
    @Override
    public String b() {
        return "delete from fields where isSystem!=1 ";
    }
}
