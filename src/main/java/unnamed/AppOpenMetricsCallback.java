/*
 * Handles the server's reply to an app-open metrics request. On a successful response it writes
 * "{}" through BackupPreferences.addAppOpenMetric, then scans the metrics held by the
 * UsageMetricsRequest and stores a type-3 metric's value as the app version code in shared
 * preferences. On an error status it parses the body into an APIError and logs it. On a transport
 * failure it logs the message and stack trace.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bribebex.app.Application;
import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.Objects;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppOpenMetricsCallback implements Callback<Object> {
    public final UsageMetricsRequest appOpenRepository;
    public final BusinessApiClient metricsRepository;

    /**
     * The BackupPreferences argument is not stored; only the API client and the metrics source are
     * kept.
     */
    public AppOpenMetricsCallback(BusinessApiClient businessApiClient, BackupPreferences localPreference, UsageMetricsRequest usageMetricsRequest) {
        this.metricsRepository = businessApiClient;
        this.appOpenRepository = usageMetricsRequest;
    }

    @Override
    public final void onFailure(Call<Object> call, Throwable th) {
        AppUtils.log(" checkDeviceStatus Error " + th.getMessage());
        th.printStackTrace();
        this.metricsRepository.getClass();
        th.getMessage();
    }

    @Override
    public final void onResponse(Call<Object> call, Response<Object> response) {
        this.metricsRepository.getClass();
        response.isSuccessful();
        if (response.isSuccessful()) {
            try {
                AppUtils.log("ServerBusinessTransactionRepository postAppOpenMetrics response.isSuccessful true");
                // This runs before the metrics are read, so the "{}" write happens even when the
                // list turns out null or empty.
                BackupPreferences.addAppOpenMetric(Application.instance.getApplicationContext(), "{}");
                List<AppOpenMetric> usageMetrics = this.appOpenRepository.getUsageMetrics();
                if (usageMetrics != null && !CollectionUtils.isEmpty(usageMetrics)) {
                    for (AppOpenMetric appOpenMetric : usageMetrics) {
                        // Only entries of type 3 are used. If several have nonzero values, each is
                        // written in turn and the last in list order wins: values 5 then 7 leave 7
                        // stored.
                        if (appOpenMetric.getType() == 3) {
                            // A null value becomes 0 and the next check skips it, so this path
                            // never stores 0 as the version code.
                            int intValue = appOpenMetric.getValue() != null ? appOpenMetric.getValue().intValue() : 0;
                            if (intValue != 0) {
                                try {
                                    // Each write has its own catch, so a failing entry does not
                                    // stop the loop over the remaining metrics.
                                    SharedPreferences sharedPreferences = Application.instance.getApplicationContext().getSharedPreferences("pref_data", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor edit = sharedPreferences.edit();
                                    edit.putInt("pref_app_version_code", intValue).apply();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                e2.getMessage();
            }
        } else {
            BusinessApiClient.getInstance().getClass();
            // The client's static Retrofit instance converts the error body into an APIError.
            APIError parseError = ErrorUtils.parseError(response, BusinessApiClient.retrofit);
            Objects.toString(parseError);
            AppUtils.log("postAppOpenMetrics response apiError " + parseError);
        }
    }
}
