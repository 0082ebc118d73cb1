/*
 * A Gson body holding app open metrics under the JSON key UsageMetricsDetails. The list is null
 * until the setter stores the caller's list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class UsageMetricsRequest {
    @SerializedName("UsageMetricsDetails")
    private List<AppOpenMetric> usageMetrics = null;

    public final List<AppOpenMetric> getUsageMetrics() {
        return usageMetrics;
    }

    public final void setUsageMetrics(ArrayList<AppOpenMetric> usageMetrics) {
        this.usageMetrics = usageMetrics;
    }
}
