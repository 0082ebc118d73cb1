/*
 * Declares the Room database that hands out the connection request DAO and holds a shared static
 * instance slot.
 */
package com.bribebex.app.dbroom;
import androidx.room.RoomDatabase;

import unnamed.ConnectionRequestDao;
public abstract class ConnectionRequestDatabase extends RoomDatabase {

    public abstract ConnectionRequestDao connectionRequestDao();

    public static ConnectionRequestDatabase instance;

}
