/*
 * Base for repositories of LocalData: subclasses supply insert and the two queries, and the public
 * methods forward to them, with save also writing an optional log entry.
 */
package unnamed;

import com.bribebex.app.dbroom.itemmodels.LocalData;

import java.util.ArrayList;
import java.util.List;

public abstract class EntityRepository {
    public abstract void insert(LocalData payload) throws Exception;

    public abstract ArrayList queryAll();

    public abstract LocalData queryById(String id);

    public void save(LocalData userInfoPayload, LogEntry logEntry) throws Exception {
        insert(userInfoPayload);
        // The log is written only after insert succeeds; a failure saving it is printed and
        // swallowed, so save still completes.
        if (logEntry != null) {
            try {
                BusinessRepository.getInstance().saveLog(logEntry);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public List<LocalData> findAll() {
        return queryAll();
    }

    public LocalData findById(String id) {
        return queryById(id);
    }
}
