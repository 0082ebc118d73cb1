/*
 * Scales a bitmap uniformly until it covers the requested size, centres it and crops whatever
 * overflows. A bitmap that already matches the target size is returned as is. The output bitmap is
 * taken from the pool and drawn through a matrix. The fixed ID bytes feed the cache digest, and
 * because every instance is equal with one hash code, all instances share a single cache identity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class CenterCropTransformation extends BitmapTransform {
    /**
     * Constant identifier bytes written into the digest, so every instance adds the same bytes to
     * the cache key.
     */
    public static final byte[] ID_BYTES;

    @Override
    public final void updateDigest(MessageDigest digest) {
        digest.update(this.ID_BYTES);
    }

    @Override
    public final Bitmap transform(ReusableBitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = CanvasUtils.paint;
        if (!(toTransform.getWidth() != outWidth) && !(toTransform.getHeight() != outHeight)) {
            return toTransform;
        } else {
            Matrix matrix = new Matrix();
            float scaleX;
            float xTrans;
            float yTrans;

            // Cross-multiplying compares the aspect ratios without division: width*outHeight >
            // height*outWidth means the source is relatively wider than the target.
            int fillingWidth = toTransform.getWidth() * outHeight;
            int fillingHeight = toTransform.getHeight() * outWidth;


            // A wider source is scaled to the target height and cropped at the sides, e.g. 200x100
            // into 100x100: 20000 > 10000, scale 1.0, xTrans = 100 - 200 = -100; otherwise it is
            // scaled to the width and cropped top and bottom.
            if (fillingWidth > fillingHeight) {
                scaleX = (float) outHeight / (float) toTransform.getHeight();
                xTrans = (float) outWidth - (float) toTransform.getWidth() * scaleX;
                yTrans = 0.0F;
            } else {
                float scale = (float) outWidth / (float) toTransform.getWidth();
                yTrans = (float) outHeight - (float) toTransform.getHeight() * scale;
                scaleX = scale;
                xTrans = 0.0F;
            }

            matrix.setScale(scaleX, scaleX);
            // Half of the overflow shifts the image so the crop is centred; adding 0.5 and casting
            // to int snaps it to a whole pixel, truncating toward zero, so -100 becomes
            // (int)(-49.5) = -49.
            matrix.postTranslate((float) ((int) (xTrans * 0.5F + 0.5F)), (float) ((int) (yTrans * 0.5F + 0.5F)));
            // Some bitmaps report a null config, so ARGB_8888 is used for the pooled output in
            // that case.
            Bitmap.Config outConfig = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
            Bitmap result = pool.get(outWidth, outHeight, outConfig);
            // Copies the source's alpha flag so an opaque input stays marked opaque after drawing.
            result.setHasAlpha(toTransform.hasAlpha());
            CanvasUtils.drawWithMatrix(toTransform, result, matrix);
            return result;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CenterCropTransformation;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return -599754482;
    }

    static {
        Charset charset = DigestUpdatable.CHARSET;
        byte[] bytes = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(charset);
        ID_BYTES = bytes;
    }
}
