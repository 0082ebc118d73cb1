package unnamed;

import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of postFirstTransactionCreatedMetrics: the outcome is only logged, so a failed post is not retried.
 */
public final class TransactionMetricCallback implements Callback<Object> {
    public final BusinessApiClient repository;
    public final TransactionMetric metric;

    public TransactionMetricCallback(BusinessApiClient repository, BackupPreferences preferences, TransactionMetric metric) {
        this.repository = repository;
        this.metric = metric;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            AppUtils.log("postFirstTransactionCreatedMetrics response.isSuccessful true " + metric);
        } else {
            APIError apiError = ErrorUtils.parseError(response, BusinessApiClient.retrofit);
            AppUtils.log("postFirstTransactionCreatedMetrics response apiError " + apiError);
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable th) {
        AppUtils.log("postFirstTransactionCreatedMetrics Error " + th.getMessage());
    }
}
