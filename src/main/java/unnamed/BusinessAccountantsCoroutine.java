package unnamed;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$getBusinessAccountants$activeBusiness$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class BusinessAccountantsCoroutine extends SuspendLambda implements Function2 {
    public final String $businessId;
    public final String $financialYearValue;

    // The first argument goes to $businessId and the second to $financialYearValue, so the
    // parameter names do not match the fields they fill.
    public BusinessAccountantsCoroutine(String accountantId, String businessId, Continuation2<? super BusinessAccountantsCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.$businessId = accountantId;
        this.$financialYearValue = businessId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (BusinessRepository.getInstance() != null) {
            return BusinessRepository.fetchBusinessAccountants(this.$businessId, this.$financialYearValue);
        }
        return null;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> continuation) {
        // Keeps the same argument order as the constructor, so the fields carry over unchanged.
        return (Continuation2<Unit>) (Continuation2) new BusinessAccountantsCoroutine(this.$businessId, this.$financialYearValue, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object accountantId, Object businessId) {
        return ((BusinessAccountantsCoroutine) (Object) create((CoroutineScope) accountantId, (Continuation2) businessId)).invokeSuspend(Unit.INSTANCE);
    }
}
