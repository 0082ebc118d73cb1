/*
 * Builds a PlatformOpenHelper from the context, name and callback carried in a
 * DbOpenHelper.Configuration, so DbOpenHelper can create its helpers through a factory.
 */
package unnamed;

import android.content.Context;

public final class CacheProviderFactory implements DbOpenHelper.Factory {
    @Override
    public final DbOpenHelper create(DbOpenHelper.Configuration configuration) {
        String name = configuration.name;
        DbOpenHelper.Callback callback = configuration.callback;
        Context context = configuration.context;
        return new PlatformOpenHelper(context, name, callback);
    }
}
