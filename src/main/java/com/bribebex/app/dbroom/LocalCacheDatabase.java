/*
 * Declares the Room database for cached drafts, exposing one DAO accessor.
 */
package com.bribebex.app.dbroom;
import androidx.room.RoomDatabase;

import unnamed.DraftRepository;
public abstract class LocalCacheDatabase extends RoomDatabase {

    public abstract DraftRepository draftsDao();

}
