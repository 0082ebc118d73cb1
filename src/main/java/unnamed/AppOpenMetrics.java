package unnamed;

import java.util.List;

/**
 * The app-open metrics kept on the device until they are posted to the server.
 */
public final class AppOpenMetrics {
    private List<AppOpenMetric> metrics;

    public List<AppOpenMetric> getMetrics() {
        return metrics;
    }

    public void setMetrics(List<AppOpenMetric> metrics) {
        this.metrics = metrics;
    }
}
