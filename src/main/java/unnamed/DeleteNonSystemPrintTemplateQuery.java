package unnamed;

public final class DeleteNonSystemPrintTemplateQuery extends by2 {
    public DeleteNonSystemPrintTemplateQuery(br2 passedDb) {
        super(passedDb);
    }

    /**
     * Only templates with a non-NULL isSystem other than 1 are removed.
     */
    @Override
    public String b() {
        return "delete from printTemplate where isSystem!=1";
    }
}
