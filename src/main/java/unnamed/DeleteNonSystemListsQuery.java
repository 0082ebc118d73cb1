package unnamed;

public final class DeleteNonSystemListsQuery extends by2 {
    public DeleteNonSystemListsQuery(br2 passedDb) {
        super(passedDb);
    }

    /**
     * Lists with isSystem equal to 1, or NULL, are kept.
     */
    @Override
    public String b() {
        return "delete from lists where isSystem!=1 ";
    }
}
