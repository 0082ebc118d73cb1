/*
 * Collects responses that arrive from an RTCClient for a callback id and reports each finished one
 * to the web activity's action handler. processClientResponse answers at once when a message
 * carries no bytes; otherwise it records the announced chunk count and passes the message to
 * processChunkResponse. That method stores chunks per callback id, keyed by chunk number, and
 * responds once the completion test passes. Both maps live on a lazily created singleton and are
 * shared across calls, so the state for a callback id persists between messages. An exception on
 * either path is reported to the UI as status "0", with the exception message stored as the
 * result.
 */
package unnamed;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.bribebex.rtclib.RTCClient;
import com.google.gson.Gson;

import java.util.Objects;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class ClientResponseUtil {

    public static ClientResponseUtil instance;
    /**
     * Callback id → (chunk number → bytes); a chunk number that arrives twice overwrites the
     * earlier bytes rather than adding an entry.
     */
    public HashMap<String, HashMap<Integer, byte[]>> responseChunks;
    /**
     * Callback id → announced chunk total; only the first non-zero count seen for an id is kept.
     */
    public HashMap<String, Integer> chunkCounts;

    /**
     * Synchronized, so concurrent first calls create only one instance and both maps exist before
     * it is published.
     */
    public static synchronized ClientResponseUtil getInstance() {
        ClientResponseUtil responseUtil;
        if (instance == null) {
            responseUtil = new ClientResponseUtil();
            responseUtil.responseChunks = new HashMap();
            responseUtil.chunkCounts = new HashMap();
            instance = responseUtil;
        }
        return instance;
    }

    public final void processClientResponse(final RTCClient rTCClient, final ResponseDataModel responseDataModel) {
        try {
            new Gson().toJson(responseDataModel);
            AppUtils.log("ClientResponseUtil onReceiveMessage processClientResponseData responseDataModel"
                    + new Gson().toJson(responseDataModel));
            MasterListWebAppActivity activity = Application.instance.webActivity;
            // Logging happens before this check, so a null model is logged as JSON "null" and the
            // method then returns without a response.
            if (rTCClient == null || responseDataModel == null || activity == null) {
                return;
            }
            // A message without bytes is a plain reply. Only one flagged as end of data is
            // answered; any other is dropped without touching the chunk maps.
            if (responseDataModel.getDataByte() == null) {
                if (responseDataModel.getEndOfData() == 1) {
                    activity.actionFragment.getActionHandler().results.put(responseDataModel.getCallBackId(), responseDataModel.getData());
                    // The model's status is sent when present and "0" otherwise; in both cases the
                    // data has already been stored in results under the same id.
                    if (responseDataModel.getStatus() != null) {
                        activity.actionFragment.getActionHandler().respondOnUi(responseDataModel.getCallBackId(), responseDataModel.getStatus());
                        return;
                    }
                    activity.actionFragment.getActionHandler().respondOnUi(responseDataModel.getCallBackId(), "0");
                }
                return;
            }
            // A zero count is not recorded, and a later, different count for an id already seen is
            // ignored.
            if (responseDataModel.getChunkCount() != 0) {
                HashMap<String, Integer> chunkCounts = this.chunkCounts;
                if (!chunkCounts.containsKey(responseDataModel.getCallBackId())) {
                    chunkCounts.put(responseDataModel.getCallBackId(), responseDataModel.getChunkCount());
                }
            }
            processChunkResponse(responseDataModel);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Wrapped in its own try because the activity or model may be null here and would
                // throw again; that second failure is only printed.
                MasterListWebAppActivity activity = Application.instance.webActivity;
                activity.actionFragment.getActionHandler().results.put(responseDataModel.getCallBackId(), e.getMessage());
                activity.actionFragment.getActionHandler().respondOnUi(responseDataModel.getCallBackId(), "0");
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    public final void processChunkResponse(final ResponseDataModel responseDataModel) {
        try {
            new Gson().toJson(responseDataModel);
            AppUtils.log("ClientResponseUtil onReceiveMessage processChunkResponse responseDataModel"
                    + new Gson().toJson(responseDataModel));
            MasterListWebAppActivity activity = Application.instance.webActivity;
            int endOfData = responseDataModel.getEndOfData();
            HashMap<String, HashMap<Integer, byte[]>> responseChunks = this.responseChunks;
            // Chunks before the last one may create the map for their id. The end-of-data chunk is
            // stored only if a map already exists, so a response made of a single end-of-data
            // chunk stores nothing here.
            if (endOfData != 1) {
                if (!responseChunks.containsKey(responseDataModel.getCallBackId())) {
                    HashMap<Integer, byte[]> newChunks = new HashMap<>();
                    responseChunks.put(responseDataModel.getCallBackId(), newChunks);
                    newChunks.put(responseDataModel.getChunkNumber(), responseDataModel.getDataByte());
                } else {
                    HashMap<Integer, byte[]> existingChunks = responseChunks.get(responseDataModel.getCallBackId());
                    if (existingChunks != null) {
                        existingChunks.put(responseDataModel.getChunkNumber(), responseDataModel.getDataByte());
                    }
                }
            } else {
                HashMap<Integer, byte[]> existingChunks = responseChunks.get(responseDataModel.getCallBackId());
                if (existingChunks != null) {
                    existingChunks.put(responseDataModel.getChunkNumber(), responseDataModel.getDataByte());
                }
            }
            HashMap<Integer, byte[]> chunks = responseChunks.get(responseDataModel.getCallBackId());

            // The response is complete when all chunks but the current one were already stored.
            boolean complete = false;
            HashMap<String, Integer> chunkCounts = this.chunkCounts;
            if (chunkCounts.containsKey(responseDataModel.getCallBackId())) {
                int chunkCount = chunkCounts.get(responseDataModel.getCallBackId()).intValue();
                // Trace with a count of 3: chunk 0 leaves size 1 and chunk 1 leaves size 2, which
                // equals 3 − 1, so the response counts as complete once the second distinct chunk
                // is stored. The put below re-stores the current chunk.
                if (chunks != null && chunks.size() == chunkCount - 1) {
                    chunks.put(responseDataModel.getChunkNumber(), responseDataModel.getDataByte());
                    complete = true;
                }
            }
            if (complete) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                Objects.toString(chunks);
                // Empty arrays are skipped, and the remaining bytes are appended in the map's
                // iteration order.
                for (Map.Entry<Integer, byte[]> next : chunks.entrySet()) {
                    byte[] bArr = next.getValue();
                    if (bArr.length > 0) {
                        byteArrayOutputStream.write(bArr, 0, bArr.length);
                    }
                }
                byteArrayOutputStream.size();
                if (byteArrayOutputStream.size() > 0) {
                    Arrays.toString(byteArrayOutputStream.toByteArray());
                }
                // Only the status, or "0", reaches the UI on this path; results is not written
                // here.
                if (responseDataModel.getStatus() != null) {
                    activity.actionFragment.getActionHandler().respondOnUi(responseDataModel.getCallBackId(), responseDataModel.getStatus());
                    return;
                }
                activity.actionFragment.getActionHandler().respondOnUi(responseDataModel.getCallBackId(), "0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                MasterListWebAppActivity activity = Application.instance.webActivity;
                activity.actionFragment.getActionHandler().results.put(responseDataModel.getCallBackId(), e.getMessage());
                activity.actionFragment.getActionHandler().respondOnUi(responseDataModel.getCallBackId(), "0");
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Posts to the UI thread and does nothing when no web activity is open. str2 is passed to
     * RestoreRunnable before str.
     */
    public static void notifyAction(String str, String str2) {
        try {
            MasterListWebAppActivity masterListWebAppActivity = Application.instance.webActivity;
            if (masterListWebAppActivity != null) {
                ActionHandler actionHandler = masterListWebAppActivity.actionFragment.getActionHandler();
                // Mode 0 is passed as the last RestoreRunnable argument. runOnUiThread runs the
                // runnable at once when called on the UI thread and otherwise queues it.
                RestoreRunnable uploadRunnable = new RestoreRunnable(actionHandler, str2, str, 0);
                actionHandler.activity.runOnUiThread(uploadRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
