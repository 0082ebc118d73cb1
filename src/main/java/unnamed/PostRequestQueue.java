package unnamed;

import com.bribebex.app.rtcservice.RTCForegroundService;
import com.google.gson.Gson;

/**
 * Runs the rows that the desktop link posted into a business's request queue
 * (requestQueueDatabase_<id>) through the link's router, oldest first, and marks each sent, or
 * failed when its handling throws. Rows without a connection are the page's own, which
 * ActionHandler.processRequestQueue runs.
 */
public final class PostRequestQueue {
    private static PostRequestQueue instance;

    public static synchronized PostRequestQueue getInstance() {
        if (instance == null) {
            instance = new PostRequestQueue();
        }
        return instance;
    }

    public synchronized void process(String businessId) {
        RTCForegroundService service = RTCForegroundService.instance;
        RtcRequestRouter router = service != null && service.connectionTracker != null ? service.connectionTracker : new RtcRequestRouter();
        RequestQueueDao queueDao = (RequestQueueDao) BusinessRepository.getInstance().getDatabaseManager().getRequestQueueDatabase(businessId).uniqueRequestDao();
        Gson gson = new Gson();
        for (PostDataModel row : queueDao.getPendingRequests()) {
            if (row.getConnectionId() == null) {
                continue;
            }
            try {
                router.processRTCRequest(gson.fromJson(gson.toJson(row), ApiRequest.class));
                queueDao.markRequestSent(row.getRequestQueueId());
            } catch (Exception e) {
                e.printStackTrace();
                queueDao.markRequestFailed(row.getRequestQueueId());
            }
        }
    }
}
