package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.bribebex.app.dbroom.itemmodels.AccountGroupDialogItem;
import com.bribebex.app.dbroom.itemmodels.GroupItemModel;
import java.util.ArrayList;
import androidx.lifecycle.LiveData;

/**
 * A DAO of the database; its Room implementation is the class that extends it.
 */
public abstract class AccountGroupDao2 {
    public abstract void insertOrReplace(AccountGroup item);

    public abstract AccountGroup findByName(String name);

    public abstract ArrayList getTreeDialogItems(int limit, int offset, String[] idList);

    public abstract ArrayList getTreeDialogItemsPaged(int limit, int offset, Integer status, String[] idList);

    public abstract GroupItemModel findDetailById(String accGroupId);

    public abstract String findParentId(String accountGroupId);

    public abstract ArrayList searchDialogItemsByStatus(String name, Integer status, int limit, int offset);

    public abstract LiveData getAllLive();

    public abstract LiveData getLiveByStatus(Integer status);

    public abstract LiveData getLiveSearchByStatus(Integer status, String name);

    public abstract LiveData getLiveSearch(String name);

    public abstract GroupItemModel findDetailInTransaction(String accountGroupId);

    public abstract String findParentIdInTransaction(String accountGroupId);

    public abstract ArrayList searchDialogItemsPaged(int limit, int offset, String name);

    public abstract ArrayList getDialogItemsPaged(int limit, int offset);

    public abstract ArrayList getDialogItemsByStatusPaged(Integer status, int limit, int offset);

    public abstract LiveData getLiveTree(String given, String[] idList);

    public abstract LiveData getLiveTreeByStatus(String[] idList, Integer status, String name);

    public abstract ArrayList getTreeDialogItemsBySearch(int limit, int offset, Integer status, String name, String[] idList);

    public abstract ArrayList searchTreeDialogItemsPaged(String name, int limit, int offset, String[] idList);

    public abstract int countByQuery(SupportSQLiteQuery query);

    public abstract LiveData getLiveByQuery(SupportSQLiteQuery query);

    public abstract ArrayList getListByQuery(SupportSQLiteQuery query);
}
