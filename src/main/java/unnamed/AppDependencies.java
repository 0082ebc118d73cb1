package unnamed;

import android.content.Context;

/**
 * Immutable holder for the context and the two config values it is built with.
 */
public final class AppDependencies {

    public final Context context;
    public final ConfigValue primaryRepo;
    public final ConfigValue secondaryRepo;

    /**
     * Arguments are stored as passed, with no null checks.
     */
    public AppDependencies(Context context, ConfigValue primaryRepo, ConfigValue secondaryRepo) {
        this.context = context;
        this.primaryRepo = primaryRepo;
        this.secondaryRepo = secondaryRepo;
    }

}
