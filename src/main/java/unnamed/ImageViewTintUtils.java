/*
 * Static helpers that read and set the tint list and tint blend mode for an ImageView's image
 * drawable. Each call delegates straight to the ImageView's own image-tint methods.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public final class ImageViewTintUtils {

  public static ColorStateList getTintList(ImageView imageView) {
    return imageView.getImageTintList();
  }

  public static void setTintList(ImageView imageView, ColorStateList tint) {
    imageView.setImageTintList(tint);
  }

  public static PorterDuff.Mode getTintMode(ImageView imageView) {
    return imageView.getImageTintMode();
  }

  public static void setTintMode(ImageView imageView, PorterDuff.Mode tintMode) {
    imageView.setImageTintMode(tintMode);
  }
}
