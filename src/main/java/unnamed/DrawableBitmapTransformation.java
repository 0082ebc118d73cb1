/*
 * Lets a Bitmap transformation work on Drawable resources. The drawable is drawn into a pooled
 * bitmap, the wrapped transformation runs on that bitmap, and the result is wrapped back as a
 * drawable resource. Equality, hashCode and the cache digest all defer to the wrapped
 * transformation, so two instances wrapping equal transformations count as the same even if their
 * isRequired differs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements ResourceTransformation<Drawable> {
    public final ResourceTransformation<Bitmap> bitmapTransformation;
    /**
     * True makes an unconvertible drawable an error; false passes the original resource through
     * untouched.
     */
    public final boolean isRequired;

    public DrawableBitmapTransformation(ResourceTransformation<Bitmap> resourceTransformation, boolean isRequired) {
        this.bitmapTransformation = resourceTransformation;
        this.isRequired = isRequired;
    }

    @Override // unnamed.ResourceTransformation
    public void updateDigest(MessageDigest messageDigest) {
        this.bitmapTransformation.updateDigest(messageDigest);
    }

    @Override // unnamed.ResourceTransformation
    public Resource<Drawable> transform(com.bumptech.glide.GlideContext context, Resource<Drawable> resource, int width, int height) {
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).bitmapPool;
        Drawable drawable = resource.get();
        // A null result means the drawable could not be turned into a bitmap.
        BitmapResource bitmapResource = BitmapResourceConverter.toBitmapResource(bitmapPool, drawable, width, height);
        if (bitmapResource == null) {
            if (this.isRequired) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            return resource;
        }
        Resource<Bitmap> transform = this.bitmapTransformation.transform(context, bitmapResource, width, height);
        // A resource not equal to the input means the transformation made a new bitmap, which is
        // rewrapped with the context's Resources.
        if (!transform.equals(bitmapResource)) {
            return new DrawableWrapperResource(context.getResources(), transform);
        }
        // If nothing changed, the intermediate bitmap resource is recycled and the caller gets
        // back its original drawable resource.
        transform.recycle();
        return resource;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DrawableBitmapTransformation) {
            return this.bitmapTransformation.equals(((DrawableBitmapTransformation) obj).bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.bitmapTransformation.hashCode();
    }
}
