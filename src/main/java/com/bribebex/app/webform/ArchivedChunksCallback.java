/*
 * Finishes an archived-chunks request by turning a coroutine result into an entry in the action
 * handler's results map, plus a status for the request key. A non-empty list is converted element
 * by element into ComplexBusinessFile objects by a Gson JSON round trip. The converted list is
 * wrapped in a ComplexBusinessFileList and stored as JSON with status "1". An empty or null list
 * stores null with status "0", and a failure stores the error text with status "0". Any other
 * result stores nothing and sets no status.
 */
package com.bribebex.app.webform;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.ErrorLogger;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.AppUtils;
import unnamed.ComplexBusinessFileList;

public final class ArchivedChunksCallback implements Continuation<Object> {
    public final MasterListWebAppActivity webActivity;
    public final String requestKey;

    public ArchivedChunksCallback(MasterListWebAppActivity webActivity, String requestKey) {
        this.webActivity = webActivity;
        this.requestKey = requestKey;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        MasterListWebAppActivity webActivity = this.webActivity;
        String key = this.requestKey;
        ErrorLogger.log("Result getArchivedChunks getComplexBusinessFileList object: ", result);
        try {
            if (!((result instanceof Result.Failure)) && result instanceof List) {
                List list = (List) result;
                Gson gson = new Gson();
                if (!CollectionUtils.isEmpty(list)) {
                    gson.toJson(list);
                    Type files = (new ArchivedChunksTypeToken()).getType();
                    Type fileList = (new ArchivedBusinessFileTypeToken()).getType();
                    // Serializes the list as List<File> and parses that JSON as
                    // List<ComplexBusinessFile>. Only fields whose JSON names match carry over;
                    // the rest keep their defaults.
                    List resultList = (List) gson.fromJson(gson.toJson(list, files), fileList);
                    ComplexBusinessFileList filesResult = new ComplexBusinessFileList();
                    filesResult.setFiles(resultList);
                    webActivity.actionFragment.getActionHandler().results.put(key, gson.toJson(filesResult));
                    webActivity.actionFragment.getActionHandler().setStatus(key, "1");
                } else {
                    webActivity.actionFragment.getActionHandler().results.put(key, null);
                    webActivity.actionFragment.getActionHandler().setStatus(key, "0");
                }
            } else if ((result instanceof Result.Failure)) {
                // Wrapping the throwable makes the stored text read java.lang.Exception: followed
                // by the cause's own toString.
                Exception e = new Exception(((Result.Failure) result).exception);
                webActivity.actionFragment.getActionHandler().results.put(key, e.toString());
                webActivity.actionFragment.getActionHandler().setStatus(key, "0");
            }
        } catch (Exception e) {
            // A conversion or cast error also stores the error text with status "0" and passes the
            // message to AppUtils.showError.
            e.printStackTrace();
            webActivity.actionFragment.getActionHandler().results.put(key, e.toString());
            webActivity.actionFragment.getActionHandler().setStatus(key, "0");
            AppUtils.showError("Result getComplexFilesList getComplexBusinessFileList error: " + e.getMessage());
        }
    }
}
