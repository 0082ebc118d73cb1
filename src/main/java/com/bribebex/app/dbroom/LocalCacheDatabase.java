package com.bribebex.app.dbroom;

import unnamed.DraftRepository;
import unnamed.br2;

/**
 * Abstract database for locally cached drafts; the generated _Impl subclass supplies the DAO.
 */
public abstract class LocalCacheDatabase extends br2 {

    public abstract DraftRepository draftsDao();

}
