package unnamed;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.engine.Resource;
import android.graphics.Bitmap;

public final class BitmapResource implements Resource, Initializable {
   public final Bitmap bitmap;
   public final BitmapPool bitmapPool;

   public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
      if(bitmap == null) {
         throw new NullPointerException("Bitmap must not be null");
      } else {
         this.bitmap = bitmap;
         if(bitmapPool == null) {
            throw new NullPointerException("BitmapPool must not be null");
         } else {
            this.bitmapPool = bitmapPool;
         }
      }
   }

   /**
    * Returns null for a null bitmap instead of throwing; a null pool still throws.
    */
   public static BitmapResource obtain(Bitmap bitmap, BitmapPool bitmapPool) {
      return bitmap == null?null:new BitmapResource(bitmap, bitmapPool);
   }

   @Override
   public Object get() {
      return this.bitmap;
   }

   @Override
   public Class<Bitmap> getResourceClass() {
      return Bitmap.class;
   }

   @Override
   public int getSize() {
      return Util.getBitmapByteSize(this.bitmap);
   }

   /**
    * Lets the bitmap be prepared before its first draw.
    */
   @Override
   public void initialize() {
      this.bitmap.prepareToDraw();
   }

   /**
    * Returns the bitmap to the pool for reuse; don't use it after recycle.
    */
   @Override
   public void recycle() {
      this.bitmapPool.putBitmap(this.bitmap);
   }
}
