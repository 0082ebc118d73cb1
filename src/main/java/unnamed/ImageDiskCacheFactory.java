/*
 * Implements DiskCache.Factory by holding a context and the fixed cache directory name
 * "image_manager_disk_cache"; the constructor does nothing more.
 */
package unnamed;

import android.content.Context;

public final class ImageDiskCacheFactory implements DiskCache.Factory {

    public final String cacheDirectoryName;

    public final Context appContext;

    public ImageDiskCacheFactory(Context context) {
        this.appContext = context;
        this.cacheDirectoryName = "image_manager_disk_cache";
    }
}
