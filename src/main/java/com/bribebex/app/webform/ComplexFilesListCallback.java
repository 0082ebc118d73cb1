/*
 * Completes a complex-files list request. The coroutine result is written into the action
 * handler's results map under the request key, and a status of "1" or "0" is set for that key.
 * Drive File entries are remapped to ComplexBusinessFile through Gson, wrapped in a
 * ComplexBusinessFileList and stored as a JSON string. A result that is neither a failure nor a
 * list leaves both the map and the status untouched.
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

public final class ComplexFilesListCallback implements Continuation<Object> {
    public final MasterListWebAppActivity webActivity;
    public final String requestKey;

    public ComplexFilesListCallback(MasterListWebAppActivity webActivity, String requestKey) {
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
        ErrorLogger.log("Result getComplexFilesList getComplexBusinessFileList object: ", result);
        try {
            if (!((result instanceof Result.Failure)) && result instanceof List) {
                List list = (List) result;
                Gson gson = new Gson();
                // CollectionUtils.isEmpty is true for null as well as for an empty list. Both
                // cases end with a null result and status "0".
                if (!CollectionUtils.isEmpty(list)) {
                    gson.toJson(list);
                    Type files = (new ComplexFilesTypeToken()).getType();
                    Type fileList = (new ComplexBusinessFileTypeToken()).getType();
                    // Round trip through JSON: the list is written as List<File> and read back as
                    // List<ComplexBusinessFile>, with fields matched by JSON name only.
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
                // The stored string reads java.lang.Exception: followed by the cause's toString,
                // because the throwable is wrapped as the cause.
                Exception e = new Exception(((Result.Failure) result).exception);
                webActivity.actionFragment.getActionHandler().results.put(key, e.toString());
                webActivity.actionFragment.getActionHandler().setStatus(key, "0");
            }
        } catch (Exception e) {
            // Any thrown error, such as a Gson failure, is stored as text with status "0" and also
            // passed to AppUtils.showError.
            e.printStackTrace();
            webActivity.actionFragment.getActionHandler().results.put(key, e.toString());
            webActivity.actionFragment.getActionHandler().setStatus(key, "0");
            AppUtils.showError("Result getComplexFilesList getComplexBusinessFileList error: " + e.getMessage());
        }
    }
}
