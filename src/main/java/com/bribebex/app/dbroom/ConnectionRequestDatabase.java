package com.bribebex.app.dbroom;

import unnamed.ConnectionRequestDao;
import unnamed.br2;

/**
 * Abstract database exposing the connection request DAO; the generated _Impl subclass supplies it.
 */
public abstract class ConnectionRequestDatabase extends br2 {

    public abstract ConnectionRequestDao connectionRequestDao();

    public static ConnectionRequestDatabase instance;

}
