/*
 * A coroutine body that swaps a business's local database for a backup copy and then registers the
 * result with the server. It loads the original profile and closes the original database, then
 * writes the profile into the current business database. Next it renames the original file to its
 * id plus "_old" and gives the backup file the profile's id. It then sends the backup's account
 * book to the server with a token. On server success it records a setting and saves the current
 * business id in preferences; otherwise it renames the "_old" file back. invoke builds a fresh
 * copy through create and runs invokeSuspend.
 */
package unnamed;

import android.content.Context;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.bribebex.app.Application;
import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.dbroom.itemmodels.CurrentBusinessItem;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Response;

/**
 * invokeSuspend never returns a suspended marker, so each run completes in a single call.
 */
@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$overwriteBusiness$activeBusiness$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class OverwriteBusinessContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Only its nullness is checked: when null, invokeSuspend does nothing and returns null.
    public final FirebaseStoreUtils $helper;
    public final String $businessId;
    public final String $backupBusinessId;
    public final SupportTicketActivity $context;
    public final String $token;

    // The constructor takes context first, while fields are listed with helper first; create must
    // pass arguments in this constructor order.
    public OverwriteBusinessContinuation(SupportTicketActivity supportTicketActivity, FirebaseStoreUtils firebaseStoreUtils, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.$helper = firebaseStoreUtils;
        this.$businessId = str;
        this.$backupBusinessId = str2;
        this.$context = supportTicketActivity;
        this.$token = str3;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // The receiver argument is ignored; the new instance carries the same captured values but
        // is bound to the supplied continuation.
        return (Continuation<Unit>) (Continuation) new OverwriteBusinessContinuation(this.$context, this.$helper, this.$businessId, this.$backupBusinessId, this.$token, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so anything else fails with
        // ClassCastException before the body runs.
        return ((OverwriteBusinessContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Boolean bol = null;
            // If the coroutine was resumed with a failure, that exception is rethrown here before
            // any database work.
            ResultKt.throwOnFailure(obj);
            FirebaseStoreUtils firebaseStoreUtils = this.$helper;

            if (firebaseStoreUtils != null) {
                final String orignalBusinessId = this.$businessId;
                final String backupBusinessId = this.$backupBusinessId;
                final SupportTicketActivity supportTicketActivity = this.$context;
                final String token = this.$token;
                try {
                    final Boolean[] result = {false};
                    BusinessRepository instance = BusinessRepository.getInstance();
                    DatabaseManager databaseManager = instance.getDatabaseManager();
                    BusinessProfile businessProfile;
                    try {
                        // A failed load is logged and leaves the profile null; the steps that
                        // follow still run.
                        businessProfile = databaseManager.getAppDatabase(orignalBusinessId).getBaseBusinessDao().loadRecord(orignalBusinessId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        businessProfile = null;
                    }
                    // The original database is closed before its file is renamed further down.
                    instance.closeDatabase(orignalBusinessId);
                    instance.isDatabaseOpen(backupBusinessId);
                    // When no current business is found for the original id, the result is false
                    // and no file has been renamed yet.
                    CurrentBusinessItem currentBusiness = instance.getCurrentBusiness(orignalBusinessId);
                    // The flag is set before the current-business check, so it is true even when
                    // the method returns false.
                    Application.databaseReplaced = true;
                    if (currentBusiness != null) {
                        String businessID = currentBusiness.getBusinessID();
                        if (!(businessID == null || orignalBusinessId == null)) {
                            DatabaseManager databaseManager2 = instance.getDatabaseManager();
                            try {
                                // A failure while saving the profile is only logged; the rename
                                // and server steps still go ahead.
                                databaseManager2.getAppDatabase(businessID).getBaseBusinessDao().saveFullRecord(businessID, businessProfile);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Built from the profile's id and the backup id; this object becomes
                            // the request body sent to the server.
                            BusinessProfile businessProfile2 = instance.getAccountBook(businessProfile.getBusinessId(), backupBusinessId);
                            // Moving the original aside first frees its name. For example,
                            // original "b1" becomes "b1_old" before the backup is renamed to the
                            // profile's id.
                            FirebaseStoreUtils.renameDatabase(supportTicketActivity, orignalBusinessId, orignalBusinessId + "_old");
                            boolean renamed = FirebaseStoreUtils.renameDatabase(supportTicketActivity, backupBusinessId, businessProfile.getBusinessId());
                            // This rename outcome is overwritten below by the server result, so
                            // the returned value reflects only the server step.
                            result[0] = renamed;
                            boolean link = false;
                            if (businessProfile2 != null) {
                                Gson gson = new Gson();
                                // The Gson round trip turns the profile into a JsonObject so an
                                // extra "token" property can be added without changing the profile
                                // class.
                                JsonObject jsonRequest = gson.fromJson(gson.toJson(businessProfile2), JsonObject.class);
                                if (jsonRequest != null) {
                                    jsonRequest.addProperty("token", token);
                                    String businessId = businessProfile.getBusinessId();
                                    try {
                                        BusinessApiClient.getInstance();
                                        BusinessApiClient.setToken(jsonRequest);
                                        ServerBusinessServices services = BusinessApiClient.createService();
                                        BusinessApiClient.service = services;
                                        Response<?> response = null;
                                        if (services != null) {
                                            // execute() is Retrofit's synchronous call, so the
                                            // network request blocks the thread running this
                                            // coroutine.
                                            response = services.updateBusiness(businessId, jsonRequest).execute();
                                        }
                                        // True only for a response with an HTTP 2xx status; a null
                                        // service or a non-2xx status counts as failure.
                                        link = response != null && response.isSuccessful();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // A network error is logged and rethrown, ending the
                                        // coroutine with that error before the restore rename
                                        // below.
                                        throw e;
                                    }
                                }
                            }
                            result[0] = link;
                            // Reached when there is no account book, the JSON is null, or the
                            // server call failed. For example, "b1_old" is renamed back to "b1".
                            if (!link) {
                                FirebaseStoreUtils.renameDatabase(supportTicketActivity, orignalBusinessId + "_old", orignalBusinessId);
                            } else {
                                BusinessRepository instance2 = BusinessRepository.getInstance();
                                com.bribebex.app.dbroom.MasterDatabase masterDatabase = instance2.getDatabaseManager().getMasterDatabase();
                                // Stores setting value 1 against the original id in the master
                                // database, only after the server accepted the update.
                                masterDatabase.businessDao().setIntSetting(1, orignalBusinessId);
                                // apply() writes the preference asynchronously; the stored value
                                // is the current business id, not the original id.
                                supportTicketActivity.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit().putString("OVERWRITE_BUSINESS_ID", businessID).apply();
                            }
                        } else {
                            result[0] = false;
                        }
                    } else {
                        result[0] = false;
                    }
                    bol =  result[0];
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
            }
            // Null when the helper was null; otherwise the Boolean server outcome, or false on the
            // early exits.
            return bol;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them, as Kotlin code does.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged; the return type only lets callers write "throw".
        throw (T) thrown;
    }
}
