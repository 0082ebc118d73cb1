package unnamed;

import com.bribebex.app.dbroom.MasterDatabase;

/**
 * A DAO of the database; its Room implementation is the class that extends it.
 */
public abstract class ViewStateDaoBase {
    public abstract void insertInTransaction(ViewState viewState);

    public abstract void insert(ViewState viewState);

    public abstract ViewState findByIdInTransaction(String str);

    public abstract ViewState findById(String str);
}
