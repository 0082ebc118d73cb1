package unnamed;

import java.util.List;

/**
 * The error log DAO of RequestQueueDataBase (appErrorLog).
 */
public abstract class ErrorLogDao {
    public abstract void insert(ErrorLog errorLog);

    public abstract List<ErrorLog> getRows();

    public abstract ErrorLog findErrorLog(String appErrorLogId);
}
