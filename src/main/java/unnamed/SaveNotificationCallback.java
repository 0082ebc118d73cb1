package unnamed;

import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of saveNotificationReceivedOnServer (a push notification's receipt): the outcome is only
 * logged, so a failed report is not retried.
 */
public final class SaveNotificationCallback implements Callback<Object> {
    public final BusinessApiClient repository;

    public SaveNotificationCallback(BusinessApiClient repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            AppUtils.log("saveNotificationReceivedOnServer response.isSuccessful true");
        } else {
            APIError apiError = ErrorUtils.parseError(response, BusinessApiClient.retrofit);
            AppUtils.log("saveNotificationReceivedOnServer response apiError " + apiError);
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable th) {
        AppUtils.log("saveNotificationReceivedOnServer Error " + th.getMessage());
    }
}
