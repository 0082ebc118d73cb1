package unnamed;

import com.bribebex.app.dbroom.itemmodels.FieldItem;
import com.bribebex.app.dbroom.itemmodels.FieldItemModel;
import java.util.ArrayList;

/**
 * A DAO of the database; its Room implementation is the class that extends it.
 */
public abstract class DraftDao2 {
    public abstract void insert(FieldItem fieldEntity);

    public abstract FieldItem getFieldByName(String name);

    public abstract FieldItemModel getFieldItemModelById(String fieldId);

    public abstract ArrayList<FieldItemModel> getFieldsByParentId(String parentId);

    public abstract ArrayList<FieldItemModel> getRootFields();

    public abstract ArrayList<FieldItemModel> searchRootFieldsByName(String queryText);

    public abstract ArrayList<FieldItemModel> searchFieldsByNameAndParentId(String queryText, String parentId);

    public abstract ArrayList<FieldItemModel> searchFieldsByNameAndGroupType(int groupTypeId, String name);

    public abstract ArrayList<FieldItemModel> searchFieldsByNameGroupTypeAndParent(int groupTypeId, String name, String parentId);

    public abstract ArrayList<FieldItemModel> getRootFieldsByGroupType(Integer groupTypeId);

    public abstract ArrayList<FieldItemModel> getFieldsByGroupTypeAndParent(Integer groupTypeId, String parentId);

    public abstract String getPrintFieldVisibilityId(String fieldId);

    public abstract void insertPrintFieldVisibility(PrintFieldVisibilityItem printFieldVisibilityItem) throws Exception;
}
