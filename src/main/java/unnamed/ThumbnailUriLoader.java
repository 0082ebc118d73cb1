/*
 * Decides whether a media store Uri can be served as an image thumbnail. For small enough sizes it
 * pairs a cache key for the Uri with a ThumbnailFetcher that reads through the app's
 * ContentResolver. The factory builds one loader per build call from the context it was given.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class ThumbnailUriLoader implements ModelLoader {

    public final Context context;

    public ThumbnailUriLoader(Context context) {

        // Keeping the application context instead of the one passed in stops the loader from
        // holding on to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean handles(Object object) {

        Uri uri = (Uri) object;

        // Any Uri whose path has a "video" segment is declined.
        return AnalyticsLogger.isMediaStoreUri(uri)
                && !uri.getPathSegments().contains("video");
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object object,
                                                    int width,
                                                    int height,
                                                    Options options)
    {
        Uri uri = (Uri) object;
        // Stays null, meaning no load, for sizes outside the bound: 256 × 256 is served, 600 × 300
        // is not, and Integer.MIN_VALUE in either dimension is refused.
        LoadData loadData = null;

        // Only thumbnail sized requests are served
        if ((width != Integer.MIN_VALUE)
                && (height != Integer.MIN_VALUE)
                && (width <= 512)
                && (height <= 384)
        ) {
            ObjectKey key = new ObjectKey(uri);
            Object projection = ThumbnailFetcher.ContentResolverWrapper.PROJECTION;
            ContentResolver contentResolver = this.context.getContentResolver();

            ThumbnailFetcher fetcher = ThumbnailFetcher.create(
                    this.context,
                    uri,
                    new ThumbnailFetcher.ContentResolverWrapper(contentResolver)
            );
            loadData = new LoadData(key, fetcher);
        }

        return loadData;
    }

    public static final class ThumbnailUriLoaderFactory
            implements ModelLoaderFactory<Uri, InputStream>
    {
        public final Context context;

        public ThumbnailUriLoaderFactory(Context context) {

            this.context = context;
        }

        @Override
        public final void teardown() {

        }

        @Override
        public final ModelLoader<Uri, InputStream> build(LoaderOptions options) {

            return new ThumbnailUriLoader(this.context);
        }
    }
}
