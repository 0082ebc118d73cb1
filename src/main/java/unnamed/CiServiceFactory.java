/*
 * Builds CiService objects from a set of value providers held in fields. Seven providers come in
 * through the constructor; the two config providers are taken from the singleton instances of
 * PrimaryConfigProvider and SecondaryConfigProvider. Each get() call asks every provider for a
 * value and passes the nine values to a new CiService.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CiServiceFactory implements InstanceFactory {
    public final ValueProvider<TaskRunner> taskRunnerProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<Store> storeProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<ConfigValue> configProvider;
    public final ValueProvider<HttpClient> httpClientProvider;
    public final ValueProvider<StringKeyLookup> lookupProvider;
    public final ValueProvider<ConfigValue> secondConfigProvider;
    public final ValueProvider<MetricsStore> metricsProvider;

    /**
     * The parameters are raw ValueProvider types, so the element types on the fields are not
     * checked here. A provider of the wrong type fails only when get() hands its value on.
     */
    public CiServiceFactory(ValueProvider contextProvider, ValueProvider lookupProvider, ValueProvider httpClientProvider, StoreProvider storeProvider, ValueProvider executorProvider, ValueProvider taskRunnerProvider, ValueProvider metricsProvider) {
        PrimaryConfigProvider primaryConfig = PrimaryConfigProvider.InstanceHolder.INSTANCE;
        SecondaryConfigProvider secondaryConfig = SecondaryConfigProvider.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.lookupProvider = lookupProvider;
        this.httpClientProvider = httpClientProvider;
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.configProvider = primaryConfig;
        this.secondConfigProvider = secondaryConfig;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final Object get() {
        // Argument order follows the CiService constructor, not the field order: context, lookup,
        // HTTP client, store, executor, task runner, the two configs, then metrics.
        CiService ciService = new CiService(this.contextProvider.get(), this.lookupProvider.get(), this.httpClientProvider.get(), this.storeProvider.get(), this.executorProvider.get(), this.taskRunnerProvider.get(), this.configProvider.get(), this.secondConfigProvider.get(), this.metricsProvider.get());
        return ciService;
    }
}
