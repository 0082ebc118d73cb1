/*
 * Fetches a business's accountant list: it waits for the signed-in user's ID token, then passes
 * that token with the $financialYearValue field to BusinessRepository.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;


public final class BusinessAccountantsCoroutine {
    public final String $businessId;
    public final String $financialYearValue;

    public BusinessAccountantsCoroutine(String accountantId, String businessId) {
        // The first argument is stored in $businessId and the second in $financialYearValue, and
        // only the second is sent to the repository.
        this.$businessId = accountantId;
        this.$financialYearValue = businessId;
    }
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (BusinessRepository.getInstance() != null) {
            // The business's accountant list, asked under the signed-in user's ID token.
            try {
                com.google.android.gms.tasks.Task<com.google.firebase.auth.GetTokenResult> tokenTask = AppUtils.getIdTokenTask();
                // Tasks.await blocks the calling thread until the token task completes; with no
                // task, a null token is passed on.
                String token = tokenTask == null ? null : com.google.android.gms.tasks.Tasks.await(tokenTask).getToken();
                return BusinessRepository.getAccountantList(this.$financialYearValue, token);
            } catch (Exception e) {
                // Failures, token errors included, are returned as the result rather than thrown;
                // a null result means there was no repository instance.
                return e;
            }
        }
        return null;
    }

    /** Runs the work now, on the caller's coroutine. */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
