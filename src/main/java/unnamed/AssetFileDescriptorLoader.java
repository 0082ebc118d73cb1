/*
 * Asset loader that opens the asset at the given path as an AssetFileDescriptor through
 * AssetManager.openFd, and releases it by closing the descriptor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public final class AssetFileDescriptorLoader extends AssetLoaderBase {

    @Override
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    public AssetFileDescriptorLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    /**
     * openFd throws for assets stored compressed in the package, so the path must name an
     * uncompressed asset.
     */
    @Override
    public final Object openData(AssetManager assetManager, String str) throws IOException {
        return assetManager.openFd(str);
    }
}
