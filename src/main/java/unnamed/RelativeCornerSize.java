/*
 * Corner size that scales with the bounds: the shorter side times fraction, so 100 by 40 with 0.5
 * gives 20.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements RectMeasurer {
   public final float fraction;

   public RelativeCornerSize(float fraction) {
      this.fraction = fraction;
   }

   @Override
   public final float measure(RectF bounds) {
      return Math.min(bounds.width(), bounds.height()) * this.fraction;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeCornerSize)) {
         return false;
      } else {
         RelativeCornerSize that = (RelativeCornerSize)other;
         float ownFraction = this.fraction;
         float otherFraction = that.fraction;
         // Compared with !=, so a NaN fraction equals only the very same instance, through the
         // identity check above.
         if (ownFraction != otherFraction) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[1];
      values[0] = this.fraction;
      return Arrays.hashCode(values);
   }
}
