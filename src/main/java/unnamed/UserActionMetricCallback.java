package unnamed;

import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of postUserActionMetric: the outcome is only logged, so a failed post is not retried.
 */
public final class UserActionMetricCallback implements Callback<Object> {
    public final BusinessApiClient repository;
    public final UserActionMetric metric;

    public UserActionMetricCallback(BusinessApiClient repository, BackupPreferences preferences, UserActionMetric metric) {
        this.repository = repository;
        this.metric = metric;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            AppUtils.log("postUserActionMetric response.isSuccessful true " + metric);
        } else {
            APIError apiError = ErrorUtils.parseError(response, BusinessApiClient.retrofit);
            AppUtils.log("postUserActionMetric response apiError " + apiError);
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable th) {
        AppUtils.log("postUserActionMetric Error " + th.getMessage());
    }
}
