package unnamed;

public final class UpdatePrintTemplateQuery extends SqlStatement {
    public UpdatePrintTemplateQuery(AppDatabase2 _db) {
        super(_db);
    }

    @Override
    public final String getQuery() {
        // Bind order is theme color, invoice template, visibility config, then the id in the where
        // clause.
        return "update printTemplate set themeColor = ?, invoiceTemplate =?, visibilityConfig =?  where printTemplateId=?";
    }
}
