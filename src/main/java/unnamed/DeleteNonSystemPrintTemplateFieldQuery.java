package unnamed;

public final class DeleteNonSystemPrintTemplateFieldQuery extends by2 {
    public DeleteNonSystemPrintTemplateFieldQuery(br2 passedDb) {
        super(passedDb);
    }

    /**
     * Only fields with a non-NULL isSystem other than 1 are removed. System and NULL rows stay.
     */
    @Override
    public String b() {
        return "delete from printTemplateField where isSystem!=1";
    }
}
