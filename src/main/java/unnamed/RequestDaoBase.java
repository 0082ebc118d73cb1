package unnamed;

import java.util.ArrayList;

/**
 * The request queue DAO of RequestQueueDataBase: queued requests (requestQueue) and the ids of
 * requests already handled (uniqueRequest).
 */
public abstract class RequestDaoBase {
    public abstract void insertRequest(PostDataModel requestEntity);

    public abstract void insertUniqueRequest(UniqueRequestHolder requestEntity);

    public abstract void deleteRequestsBefore(String requestTime);

    public abstract ArrayList<PostDataModel> getRequestsAfter(String requestTime);

    public abstract ArrayList<PostDataModel> getPendingRequests();

    public abstract int countUniqueRequests();

    public abstract int countUniqueRequestsInTransaction();

    public abstract void markRequestFailed(String requestId);

    public abstract void markRequestSent(String requestId);

    /** Records the id and returns how many ids are recorded. */
    public int insertUniqueRequestCounted(UniqueRequestHolder requestEntity) {
        insertUniqueRequest(requestEntity);
        return countUniqueRequests();
    }
}
