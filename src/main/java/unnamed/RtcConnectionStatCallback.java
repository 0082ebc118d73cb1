/*
 * Retrofit callback for posting RTC connection statistics. On a successful response it resets the
 * stored connection JSON in the "pref_data" preferences to an empty object. On an error response
 * it parses and logs the API error, and on a transport failure it logs and prints the throwable.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bribebex.app.Application;
import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RtcConnectionStatCallback implements Callback<Object> {
    public final BusinessApiClient repository;

    public RtcConnectionStatCallback(BusinessApiClient repository,  BackupPreferences pref) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        repository.getClass();
        Objects.toString(response);
        // Only a successful HTTP status clears the stored data, so failed posts leave the previous
        // JSON in place.
        if (response.isSuccessful()) {
            try {
                AppUtils.log("ServerBusinessTransactionRepository postRTCConnectionStatToServer response.isSuccessful true");

                Context c = Application.instance.getApplicationContext();
                try {
                    SharedPreferences pref = c.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
                    // The value written is "{}", not a removal of the key, and apply() saves it
                    // asynchronously.
                    pref.edit().putString("RTC_CLIENT_CONNECTION_JSON", "{}").apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            BusinessApiClient.getInstance().getClass();
            // Error bodies are decoded with the shared Retrofit instance of BusinessApiClient.
            APIError apiError = ErrorUtils.parseError(response, BusinessApiClient.retrofit);
            AppUtils.log("postRTCConnectionStatToServer response apiError " + apiError);
            Objects.toString(apiError);
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable th) {
        // A network failure is only logged and printed, and the stored JSON is kept.
        AppUtils.log(" postRTCConnectionStatToServer Error " + th.getMessage());
        th.printStackTrace();
    }
}
