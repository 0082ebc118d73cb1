/*
 * Applies a Bitmap transformation to an animated GIF drawable by transforming its first frame and
 * handing the delegate and that frame to the GIF's frame loader. The resource passed in is
 * returned as is, because the change is recorded in its state. updateDigest, equals and hashCode
 * all defer to the delegate, so wrappers around equal delegates compare and hash alike.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class GifDrawableTransformation implements ResourceTransformation<GifImageDrawable> {
    public final ResourceTransformation<Bitmap> delegate;

    public GifDrawableTransformation(ResourceTransformation<Bitmap> resourceTransformation) {
        if (resourceTransformation == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.delegate = resourceTransformation;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.delegate.updateDigest(messageDigest);
    }

    @Override
    public final LoadedResource<GifImageDrawable> transform(com.bumptech.glide.c context, LoadedResource<GifImageDrawable> resource, int outWidth, int outHeight) {
        GifImageDrawable gifDrawable = resource.get();
        BitmapHolder bitmapResource = new BitmapHolder(gifDrawable.state.frameLoader.firstFrame, com.bumptech.glide.a.a(context).a);
        LoadedResource<Bitmap> transform = this.delegate.transform(context, bitmapResource, outWidth, outHeight);
        // When the delegate returns a new resource, the holder around the original frame is
        // recycled; when it returns the same holder, that holder is the result and is kept.
        if (!bitmapResource.equals(transform)) {
            bitmapResource.recycle();
        }
        Bitmap bitmap = transform.get();
        GifState gifState = gifDrawable.state;
        gifState.frameLoader.setFrameTransformation(this.delegate, bitmap);
        return resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GifDrawableTransformation) {
            return this.delegate.equals(((GifDrawableTransformation) obj).delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
