/*
 * Coroutine body that starts a Firebase Storage listing of every item under
 * tickets/<ticketId>/restoreDb/documents/ and hands the outcome to DocumentsListSuccessListener or
 * FailureHandler. It never suspends: invokeSuspend only registers the callbacks and returns, and
 * the listing result arrives later through the Task. create copies the four captured values into a
 * new instance, which invoke then starts.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$downloadAllDocumentToFirebase$activeBusiness$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class DownloadAllDocumentsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataDownloadService activeBusiness;
    public final String businessId;
    public final MasterListWebAppActivity activity;
    public final String ticketId;

    // An arity of 2 matches the scope and continuation that invoke receives.
    public DownloadAllDocumentsCoroutine(DataDownloadService activeBusiness, MasterListWebAppActivity activity, String businessId, String ticketId, Continuation continuation) {
        super(2, continuation);
        this.activeBusiness = activeBusiness;
        this.businessId = businessId;
        this.ticketId = ticketId;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DownloadAllDocumentsCoroutine(this.activeBusiness, this.activity, this.businessId, this.ticketId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh instance, resumed with Unit.
        return ((DownloadAllDocumentsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);

        DataDownloadService activeBusiness = this.activeBusiness;
        // Without an activeBusiness nothing is listed, and the result is null rather than Unit.
        if (activeBusiness == null) {
            return null;
        }

        String businessId = this.businessId;
        MasterListWebAppActivity activity = this.activity;
        String ticketId = this.ticketId;

        try {
            StorageReference storageReference = null;

            // A null ticketId leaves no reference, so nothing is listed, yet the call still
            // returns Unit.
            if (ticketId != null) {
                storageReference = FirebaseStorage.getInstance().getReference().child("tickets/").child(ticketId).child("restoreDb/").child("documents/");
            }

            if (storageReference != null) {
                Task listAll = storageReference.listAll();
                if (listAll != null) {

                    // Both callbacks receive the same activeBusiness, activity and businessId.
                    DocumentsListSuccessListener successListener = new DocumentsListSuccessListener(activeBusiness, activity, businessId);

                    Task addOnSuccessListener = listAll.addOnSuccessListener(successListener::invoke);
                    if (addOnSuccessListener != null) {
                        addOnSuccessListener.addOnFailureListener(new FailureHandler(activeBusiness, activity, businessId, 0));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

            // Only errors from building the reference or registering the callbacks land here; a
            // failed listing goes to FailureHandler instead.
            throw e;
        }

        return Unit.INSTANCE;
    }
}
