/*
 * Coroutine continuation that merges a locally stored list of connection requests into the request
 * list it was built with, then publishes the result. On a successful List result, each local
 * record's connection id finds the matching entry; status 2 removes that entry and status 1 marks
 * it as 1. The merged list is serialized with Gson and stored in the bridge's results map under
 * the cache key. The bridge is then asked to respond on the UI thread with "1".
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import com.bribebex.app.dbroom.itemmodels.ConnectionRequestItem;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.Objects;

import java.util.Iterator;
import java.util.List;

public final class ConnectionRequestsCallback implements Continuation<Object> {
    /**
     * Changed in place by resumeWith, so the caller's list shows the merge.
     */
    public final List requests;
    public final String cacheKey;
    public final WebAppBridge store;

    public ConnectionRequestsCallback(WebAppBridge store, List requests, String cacheKey) {
        this.store = store;
        this.requests = requests;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void resumeWith(Object object) {
        final String cacheKey = this.cacheKey;
        WebAppBridge webAppBridge = this.store;
        String str = webAppBridge.logTag;
        Objects.toString(object);
        try {
            // A Result.Failure or any non-List value skips the whole merge, so nothing is stored
            // and no UI response is sent.
            if (!(object instanceof Result.Failure) && (object instanceof List)) {
                try {
                    List localConnectionRequestList = (List) object;
                    List list = this.requests;
                    try {
                        try {
                            if (!CollectionUtils.isEmpty(localConnectionRequestList)) {
                                Iterator it = localConnectionRequestList.iterator();
                                while (it.hasNext()) {
                                    ConnectionRequestItem connectionRequestRecord = (ConnectionRequestItem) it.next();
                                    // The probe has only the connection id set, so whether
                                    // contains and indexOf find an entry depends on how
                                    // ConnectionRequestItem equality treats its other fields.
                                    ConnectionRequestItem connectionRequestItem = new ConnectionRequestItem();
                                    connectionRequestItem.setConnectionId(connectionRequestRecord.getConnectionId());
                                    if (list.contains(connectionRequestItem)) {
                                        int indexOf = list.indexOf(connectionRequestItem);
                                        if (connectionRequestRecord.getConnectionStatus() == 2) {
                                            // Removing by index shifts the later entries, but each
                                            // record does its own indexOf lookup, so later records
                                            // still find their entries.
                                            list.remove(indexOf);
                                        } else if (connectionRequestRecord.getConnectionStatus() == 1) {
                                            ((ConnectionRequestItem) list.get(indexOf)).setConnectionStatus(1);
                                        }
                                    }
                                }
                            }
                            // Also runs when the local list is empty or null, so the unmerged
                            // request list is still stored and answered.
                            webAppBridge.results.put(cacheKey, new Gson().toJson(list));
                            webAppBridge.respondOnUi(cacheKey, "1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e2) {
                        SqlBuilder.logError(e2, SqlBuilder.buildMessage(e2, "Result getConnectionRequests getLocalConnectionRequestList error: "));
                    }
                } catch (Exception e3) {
                    SqlBuilder.logError(e3, SqlBuilder.buildMessage(e3, "Result getConnectionRequests getLocalConnectionRequestList error: "));
                }
            }
        } catch (Exception e) {
            SqlBuilder.logError(e, SqlBuilder.buildMessage(e, "Result getConnectionRequests getLocalConnectionRequestList error: "));
        }
    }

    @Override
    public final CoroutineContext getContext() {
        // An empty context, so resumption brings no dispatcher or job of its own.
        return EmptyCoroutineContext.INSTANCE;
    }
}
