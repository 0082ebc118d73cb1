/*
 * Glide resource decoder that turns an ImageDecoder.Source into a Bitmap and wraps it in a
 * BitmapResource. Glide's header listener sizes the decode from the requested width, height and
 * options. Every resource it returns shares the one pool held by this decoder.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapDecoder implements ResourceDecoder {
    public final SimpleBitmapPool bitmapPool = new SimpleBitmapPool();

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        // Returns true whenever castImageSource returns without throwing.
        DecoderAndBarUtils.castImageSource(obj);
        return true;
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        // Any model other than an ImageDecoder.Source throws ClassCastException here.
        return decodeSource((ImageDecoder.Source) obj, i, i2, options);
    }

    public final BitmapResource decodeSource(ImageDecoder.Source source, int i, int i2, Options options) throws IOException {
        Bitmap decodeBitmap = ImageDecoder.decodeBitmap(source, new DefaultOnHeaderDecodedListener(i, i2, options));
        // Level 2 is Log.VERBOSE.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            decodeBitmap.getWidth();
            decodeBitmap.getHeight();
        }
        return new BitmapResource(decodeBitmap, this.bitmapPool);
    }
}
