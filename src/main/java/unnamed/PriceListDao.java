package unnamed;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateSectionItem;

import com.bribebex.app.dbroom.itemmodels.PrintTemplateWithField;

import java.util.ArrayList;
import java.util.List;

public abstract class PriceListDao {
    public abstract void deleteSectionsByTemplateId(String str);

    public abstract void deleteFieldsByTemplateId(String str);

    public abstract void insert(PrintTemplateEntity printTemplateEntity);

    public abstract ArrayList getAllTemplateInfos();

    public abstract PrintTemplateWithField getTemplateWithFields(String str);

    public abstract PrintTemplateEntity getTemplateByName(String str);

    public abstract void insertField(PrintFieldEntity printFieldEntity);

    public abstract void updateTemplate(String str, String str2, Integer num, String str3) throws Exception;

    public abstract void insertSection(PrintTemplateSectionItem printSectionEntity);

    /** Stores the template's print visibility settings (the page's visibilityConfig JSON). */
    public abstract void updateVisibilityConfig(String printTemplateId, String visibilityConfig) throws Exception;

    /**
     * Replaces the stored fields and sections of a template. Returns false only when a template
     * with the same name but a different id exists. In that case nothing is deleted or inserted
     * and no log is recorded.
     */
    public boolean syncTemplate(PrintTemplateEntity data, LogEntry logEntry) throws Exception {
        boolean synced = true;
        try {
            String name = data.name;
            String templateId = data.printTemplateId;
            PrintTemplateEntity prevTemplate = getTemplateByName(name);
            // Once a previous template is found, name and templateId must be non-null, or
            // equalsIgnoreCase throws.
            if (prevTemplate != null) {
                // This is false only if the lookup returns a template whose name differs even
                // ignoring case. That case is handled like a new template.
                if (name.equalsIgnoreCase(prevTemplate.name)) {
                    // same name but a different id is left untouched
                    if (templateId.equalsIgnoreCase(prevTemplate.printTemplateId)) {
                        // Old rows are deleted before inserting, so removed fields do not survive.
                        // Each child's template id is overwritten with data.printTemplateId.
                        deleteSectionsByTemplateId(data.printTemplateId);
                        deleteFieldsByTemplateId(data.printTemplateId);
                        insert(data);
                        List<PrintTemplateSectionItem> sections = data.printTemplateSections;
                        List<PrintFieldEntity> fields = data.printTemplateFields;
                        // A null list skips its inserts, but the deletes above have already run. A
                        // null list therefore leaves the template with no rows of that kind.
                        if (fields != null) {
                            for (PrintFieldEntity field : fields) {
                                field.setPrintTemplateId(data.printTemplateId);
                                insertField(field);
                            }
                        }
                        if (sections != null) {
                            for (PrintTemplateSectionItem section : sections) {
                                section.setPrintTemplateId(data.printTemplateId);
                                insertSection(section);
                            }
                        }
                    } else {
                        synced = false;
                    }
                } else {
                    deleteSectionsByTemplateId(data.printTemplateId);
                    deleteFieldsByTemplateId(data.printTemplateId);
                    insert(data);
                    List<PrintTemplateSectionItem> sections2 = data.printTemplateSections;
                    List<PrintFieldEntity> fields2 = data.printTemplateFields;
                    if (fields2 != null) {
                        for (PrintFieldEntity field2 : fields2) {
                            field2.setPrintTemplateId(data.printTemplateId);
                            insertField(field2);
                        }
                    }
                    if (sections2 != null) {
                        for (PrintTemplateSectionItem section2 : sections2) {
                            section2.setPrintTemplateId(data.printTemplateId);
                            insertSection(section2);
                        }
                    }
                }
            } else {
                deleteSectionsByTemplateId(data.printTemplateId);
                deleteFieldsByTemplateId(data.printTemplateId);
                insert(data);
                List<PrintFieldEntity> fields3 = data.printTemplateFields;
                List<PrintTemplateSectionItem> sections3 = data.printTemplateSections;
                if (fields3 != null) {
                    for (PrintFieldEntity field3 : fields3) {
                        field3.setPrintTemplateId(data.printTemplateId);
                        insertField(field3);
                    }
                }
                if (sections3 != null) {
                    for (PrintTemplateSectionItem section3 : sections3) {
                        section3.setPrintTemplateId(data.printTemplateId);
                        insertSection(section3);
                    }
                }
            }
            if (synced && logEntry != null) {
                try {
                    // A logging failure is printed and ignored, and it never changes the return
                    // value.
                    BusinessRepository.getInstance().saveLog(logEntry);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return synced;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
