package unnamed;

import com.bribebex.app.dbroom.itemmodels.ConnectionRequestItem;

import java.util.Date;
import java.util.List;

/**
 * The DAO of ConnectionRequestDatabase: the connection requests kept on the device (connectionData).
 */
public abstract class ConnectionRequestDao {
    public abstract void insert(ConnectionRequestItem request);

    public abstract List<ConnectionRequestItem> getConnectionRequests();

    /** Deletes the requests made on or before the date. */
    public abstract void deleteOlderThan(Date date);

    /** Marks the request of the connection as handled (status 2). */
    public abstract void updateConnectionStatus(String connectionId);
}
