package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

/**
 * Turns a string model into a Uri and delegates to a Uri loader that produces the same data type.
 */
public final class UriOrFileLoader<Data> implements ModelLoader<String, Data> {
    public final ModelLoader<Uri, Data> uriLoader;

    /**
     * Each factory builds a Uri loader for its own data type; teardown has nothing to release.
     */
    public static final class AssetDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<String, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriOrFileLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public UriOrFileLoader(ModelLoader<Uri, Data> modelLoader) {
        this.uriLoader = modelLoader;
    }

    public static final class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<String, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriOrFileLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class InputStreamFactory implements ModelLoaderFactory<String, InputStream> {
        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriOrFileLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }
    }

    @Override
    public final boolean handles(String str) {
        String str2 = str;
        return true;
    }

    @Override
    public final ModelLoader.LoadData<Data> buildLoadData(String str, int i, int i2, Options options) {
        Uri uri;
        String str2 = str;
        boolean isEmpty = TextUtils.isEmpty(str2);
        ModelLoader.LoadData<Data> loadData = null;
        // An empty or null string yields no Uri and therefore null LoadData.
        if (isEmpty) {
            uri = null;
        } else if (str2.charAt(0) == '/') {
            uri = Uri.fromFile(new File(str2));
        } else {
            Uri parse = Uri.parse(str2);
            // a string without a scheme is treated as a file path
            uri = parse.getScheme() == null ? Uri.fromFile(new File(str2)) : parse;
        }
        if (uri != null) {
            ModelLoader<Uri, Data> modelLoader = this.uriLoader;
            // If the Uri loader declines this Uri, the result stays null.
            if (modelLoader.handles(uri)) {
                loadData = modelLoader.buildLoadData(uri, i, i2, options);
            }
        }
        return loadData;
    }
}
