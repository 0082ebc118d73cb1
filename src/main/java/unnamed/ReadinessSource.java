/*
 * Exposes a readiness flag together with the configuration store and metrics recorder it goes
 * with.
 */
package unnamed;

public interface ReadinessSource {
    ConfigStore getConfigStore();

    MetricsRecorder getMetricsRecorder();

    boolean isReady();
}
