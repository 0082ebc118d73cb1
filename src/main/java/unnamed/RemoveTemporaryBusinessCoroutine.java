/*
 * Kotlin coroutine body that deletes a business from the master database and reports the outcome
 * to the web UI under actionKey. In mode 1 it first looks for another business whose temporary
 * flag is 0 and switches the activity to it. Only after a successful switch does it delete the
 * given business and call setIntSetting(1, …) with the new id; otherwise it reports failure. Any
 * other mode deletes directly. Every path ends by putting a result string and a "1" or "0" status
 * through respondOnUi, and the body returns Unit without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$removeTemporaryBusinessSetup$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class RemoveTemporaryBusinessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MasterListWebAppActivity activity;
    public final String businessId;
    public final String actionKey;

    // 1 selects the switch-then-remove path; any other value only deletes.
    public final int mode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveTemporaryBusinessCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public RemoveTemporaryBusinessCoroutine(int mode, String actionKey, String businessId, MasterListWebAppActivity masterListWebAppActivity, Continuation<? super RemoveTemporaryBusinessCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.mode = mode;
        this.actionKey = actionKey;
        this.businessId = businessId;
        this.activity = masterListWebAppActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveTemporaryBusinessCoroutine(this.mode, actionKey, businessId, activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure(obj);
        int mode = this.mode;
        if (mode == 1) {
            String companion = AppUtils.companion;
            try {
                BusinessRepository businessRepositoryInstance = BusinessRepository.getInstance();
                List<MasterBusinessItemModel> masterBusinessList = businessRepositoryInstance.getMasterBusinessListAll();
                boolean switched = false;
                MasterBusinessItemModel model = null;
                // A null or empty list skips the search, leaves switched false and falls through
                // to the failure report.
                if (masterBusinessList != null && !CollectionUtils.isEmpty(masterBusinessList)) {
                    Iterator<MasterBusinessItemModel> it = masterBusinessList.iterator();
                    // Pick the first permanent business other than the one being removed
                    while (it.hasNext()) {
                        MasterBusinessItemModel candidate = it.next();
                        // A null flag counts as 0, so such a business qualifies as a switch
                        // target; ids are compared ignoring case.
                        int temporary = candidate.getTemporaryBusiness() == null ? 0 : candidate.getTemporaryBusiness();
                        if (temporary == 0 && !candidate.getBusinessID().equalsIgnoreCase(this.businessId)) {
                            // Writes 0 back, which also replaces a null flag with 0 on the model.
                            candidate.setTemporaryBusiness(temporary);
                            switched = AppUtils.switchToBusiness(this.activity, candidate.getBusinessID(), candidate.getBusinessID());
                            model = candidate;
                            break;
                        }
                    }
                }
                // Deletion happens only after a successful switch, so a failed switch leaves the
                // business in place.
                if (switched && model != null) {
                    businessRepositoryInstance.getDatabaseManager().getMasterDatabase().businessDao().removeValue(this.businessId);
                    String businessID = model.getBusinessID();
                    businessRepositoryInstance.getDatabaseManager().getMasterDatabase().businessDao().setIntSetting(1, businessID);
                    // The UI receives the id of the business now in use, with status 1.
                    this.activity.actionFragment.getActionHandler().results.put(this.actionKey, model.getBusinessID());
                    this.activity.actionFragment.getActionHandler().respondOnUi(this.actionKey, "1");
                } else {
                    this.activity.actionFragment.getActionHandler().results.put(this.actionKey, "remove temporary business failed");
                    this.activity.actionFragment.getActionHandler().respondOnUi(this.actionKey, "0");
                }
            } catch (Exception e) {
                e.printStackTrace();
                this.activity.actionFragment.getActionHandler().results.put(this.actionKey, "remove temporary business failed");
                this.activity.actionFragment.getActionHandler().respondOnUi(this.actionKey, "0");
            }
        } else {
            String companion = AppUtils.companion;
            try {
                // Deletes without choosing a replacement; success is reported with an empty result
                // and status 1.
                BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().businessDao().removeValue(this.businessId);
                this.activity.actionFragment.getActionHandler().results.put(this.actionKey, "");
                this.activity.actionFragment.getActionHandler().respondOnUi(this.actionKey, "1");
            } catch (Exception e) {
                e.printStackTrace();
                this.activity.actionFragment.getActionHandler().results.put(this.actionKey, "remove temporary business failed");
                this.activity.actionFragment.getActionHandler().respondOnUi(this.actionKey, "0");
            }
        }
        return Unit.INSTANCE;
    }
}
