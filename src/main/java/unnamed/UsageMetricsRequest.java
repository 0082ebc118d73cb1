package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UsageMetricsRequest {
    /**
     * Serialized under the UsageMetricsDetails key. It stays null, not empty, until set.
     */
    @JsonKey("UsageMetricsDetails")
    private List<AppOpenMetric> usageMetrics = null;

    public final List<AppOpenMetric> getUsageMetrics() {
        return usageMetrics;
    }

    public final void setUsageMetrics(ArrayList<AppOpenMetric> usageMetrics) {
        this.usageMetrics = usageMetrics;
    }
}
