/*
 * Coroutine body that finds the name of the active business. It loads every master business from
 * BusinessRepository and returns the name of one whose active flag is 1, or null if none is.
 * create builds a fresh instance bound to the given continuation, and invoke runs that instance's
 * invokeSuspend at once, so the body has no suspension points.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$getBusinessNameTask$activeBusiness$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class ActiveBusinessNameLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result; otherwise the passed value
        // is not used.
        ResultKt.throwOnFailure(obj);
        String tag = AppUtils.TAG;
        ArrayList<MasterBusinessItemModel> items = (ArrayList<MasterBusinessItemModel>) BusinessRepository.getInstance().getMasterBusinessListAll();
        String businessName = null;
        // A null or empty list leaves the result null.
        if (items != null && !CollectionUtils.isEmpty(items)) {
            for (MasterBusinessItemModel b : items) {
                // A null flag is treated as inactive and is never unboxed.
                if (b.getIsActive() != null && b.getIsActive() == 1) {
                    // The loop has no break, so when several businesses are flagged active, the
                    // last one in list order wins.
                    businessName = b.getBusinessName();
                }
            }
        }
        return businessName;
    }

    public ActiveBusinessNameLambda(int arity, Continuation continuation) {
        super(arity, continuation);

    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ActiveBusinessNameLambda(2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // create and invokeSuspend run in one step, so the caller gets the name, or null, straight
        // back.
        return ((ActiveBusinessNameLambda) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

}
