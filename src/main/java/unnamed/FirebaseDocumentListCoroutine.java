/*
 * Kotlin suspend-lambda body that, for one business, reads local documents not yet uploaded, then
 * lists that business's documents folder in Firebase Storage. The local list and the listing
 * result both go to a success handler, and a failure adapter is attached to the listing.
 * invokeSuspend has no suspension point, so it finishes in one call and returns before the listing
 * completes. create copies the captured values into a fresh instance, and invoke builds one and
 * runs it. Setup exceptions are reported through the activity's action handler and the callback,
 * then rethrown.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$uploadAllDocumentToFirebase$activeBusiness$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class FirebaseDocumentListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured values copied into every new instance by create; invokeSuspend throws when
    // $callbackId is null.
    public final String $callbackId;
    public final MasterListWebAppActivity $activity;
    public final WebAppBridge2 $callback;
    public final DataOwnerUploadService $myTickets;
    public final String $ticketBusinessName;

    public FirebaseDocumentListCoroutine(WebAppBridge2 callback, DataOwnerUploadService dataOwnerService, MasterListWebAppActivity activity, String callbackId, String ticketBusinessName, Continuation completion) {
        // Arity 2 matches invoke's two arguments, the coroutine scope and the completion
        // continuation.
        super(2, completion);
        this.$callbackId = callbackId;
        this.$myTickets = dataOwnerService;
        this.$ticketBusinessName = ticketBusinessName;
        this.$activity = activity;
        this.$callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets its own instance with the same captured values and the given completion.
        return (Continuation<Unit>) (Continuation) new FirebaseDocumentListCoroutine(this.$callback, this.$myTickets, this.$activity, this.$callbackId, this.$ticketBusinessName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FirebaseDocumentListCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result carries a failure; the Unit passed by invoke goes
        // straight through.
        ResultKt.throwOnFailure(result);
        String callbackId = this.$callbackId;
        if (callbackId == null) {
            throw new RuntimeException("callbackId can,t be null");
        }
        Unit unit = null;
        DataOwnerUploadService myTickets = this.$myTickets;
        // With no upload service nothing runs and null is returned instead of Unit.
        if (myTickets != null) {
            String ticketBusinessName = this.$ticketBusinessName;
            MasterListWebAppActivity activity = this.$activity;
            WebAppBridge2 callback = this.$callback;
            try {
                // One-element array passed to the success handler as a shared flag; it is set to
                // true here when no local documents are waiting.
                boolean[] documentsEmpty = {false};
                DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
                List<AttachmentEntry> list;
                try {
                    // Opened again when UploadOwnerDatabase's FileCompressTask has closed it.
                    list = databaseManager.getAppDatabase(ticketBusinessName).getBaseBusinessDao().queryDocumentsNotUploaded();
                } catch (Exception e) {
                    e.printStackTrace();
                    list = null;
                }
                new Gson().toJson(list);
                if (list.isEmpty()) {
                    documentsEmpty[0] = true;
                }
                StorageReference storageRef;
                // The reference is built from the business name between fixed path segments.
                // Without a name there is no reference and no listing starts.
                if (ticketBusinessName != null) {
                    storageRef = FirebaseStorage.getInstance().getReference().child("tickets/").child(ticketBusinessName)
                            .child("restoreDb/").child("documents/");
                } else {
                    storageRef = null;
                }
                if (storageRef != null) {
                    // listAll fetches every item and prefix under the folder as one asynchronous
                    // result, delivered later to the listeners attached below.
                    Task listTask = storageRef.listAll();
                    if (listTask != null) {
                        DocumentListSuccessHandler successHandler = new DocumentListSuccessHandler(myTickets, callbackId, ticketBusinessName, activity, callback, list, documentsEmpty);
                        // The failure listener is attached to the task this call returns.
                        Task successTask = listTask.addOnSuccessListener(successHandler::invoke);
                        if (successTask != null) {
                            // Route 0 selects this adapter's first handling path on a listing
                            // failure.
                            successTask.addOnFailureListener(new UploadFailureAdapter(myTickets, activity, callbackId, callback, 0));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
                // Each link in the chain is null-checked, so a partly torn-down activity does not
                // raise a second exception inside this handler.
                if (activity != null) {
                    WebBridge webFormBridge = activity.actionFragment;
                    if (webFormBridge != null) {
                        WebAppBridge actionHandler = webFormBridge.getActionHandler();
                        if (actionHandler != null) {
                            HashMap responseMap = actionHandler.results;
                            if (responseMap != null) {
                                responseMap.put(callbackId, "Issue while fetching metadata of firebase old document file-6 " + e.getMessage());
                            }
                        }
                    }
                }
                if (activity != null) {
                    WebBridge webFormBridge = activity.actionFragment;
                    if (webFormBridge != null) {
                        WebAppBridge actionHandler = webFormBridge.getActionHandler();
                        if (actionHandler != null) {
                            actionHandler.respondOnUi(callbackId, "0");
                        }
                    }
                }
                // The same failure is also sent through the callback, with status "0" and no extra
                // data.
                if (callback != null) {
                    callback.sendResponseData(callbackId, "Issue while deleting firebase old document file-6 " + e.getMessage(), "0", null);
                }
                // After reporting, the exception leaves invokeSuspend and fails the coroutine.
                throw e;
            }
            // Unit is returned only when the try block finished without throwing.
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
