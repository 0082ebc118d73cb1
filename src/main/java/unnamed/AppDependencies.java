/*
 * Holds an Android Context and two Clock instances in public final fields, which the constructor
 * sets once and nothing reassigns afterwards.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

public final class AppDependencies {

    public final Context context;
    public final Clock primaryRepo;
    public final Clock secondaryRepo;

    public AppDependencies(Context context, Clock primaryRepo, Clock secondaryRepo) {
        this.context = context;
        this.primaryRepo = primaryRepo;
        this.secondaryRepo = secondaryRepo;
    }

}
