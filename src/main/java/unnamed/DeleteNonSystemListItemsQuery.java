package unnamed;

public final class DeleteNonSystemListItemsQuery extends by2 {
    public DeleteNonSystemListItemsQuery(br2 passedDb) {
        super(passedDb);
    }

    /**
     * Only rows with a non-NULL isSystem other than 1 are deleted. Rows with a NULL isSystem
     * remain.
     */
    @Override
    public String b() {
        return "delete from listItems where isSystem!=1 ";
    }
}
