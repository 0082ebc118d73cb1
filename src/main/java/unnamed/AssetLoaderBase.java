/*
 * Fetches data for the image loader from an asset and leaves opening and closing it to subclasses.
 * loadData opens the asset on the calling thread and hands the result or the IOException to the
 * callback. The opened value is kept in data so that cleanup can close it later.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import android.content.res.AssetManager;

import java.io.IOException;

public abstract class AssetLoaderBase<T> implements DataFetcher<T> {
    public final String assetPath;
    public final AssetManager assetManager;
    public T data;

    public AssetLoaderBase(AssetManager assetManager, String path) {
        this.assetManager = assetManager;
        this.assetPath = path;
    }

    @Override
    public final void cleanup() {
        // Copied to a local so the null check and the close act on the same value. A cleanup that
        // runs before any successful load finds null and returns.
        T data = this.data;
        if (data == null) {
            return;
        }
        try {
            // A failure to close is swallowed, so cleanup never throws.
            close(data);
        } catch (IOException e) {
        }
    }

    public abstract void close(T data) throws IOException;

    public abstract T openData(AssetManager assetManager, String path) throws IOException;

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource getDataSource() {
        // Every result is reported as loaded from the device rather than from a remote source.
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority2, DataFetcher.DataCallback<? super T> dataCallback) {
        try {
            T openData = openData(this.assetManager, this.assetPath);
            // Stored before the callback runs, so a cleanup that follows delivery still finds the
            // value and closes it.
            this.data = openData;
            dataCallback.onDataReady(openData);
        } catch (IOException e) {
            dataCallback.onLoadFailed(e);
        }
    }
}
