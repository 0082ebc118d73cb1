package unnamed;

/**
 * Deletes every section of one print template; the single parameter binds printTemplateId.
 */
public final class PrintTemplateSectionDeleteStatement extends SqlStatement {
    @Override
    public final String createSql() {
        return "delete from printTemplateSection where printTemplateId=? ";
    }

    public PrintTemplateSectionDeleteStatement(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }
}
