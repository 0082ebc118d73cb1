package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.annotations.Expose;

/**
 * Excludes only members that carry Expose with serialize set to false.
 */
public final class NonSerializableFilter implements ExclusionStrategy {
   @Override
   public final boolean shouldSkipField(FieldAttributes stats) {
      Expose expose = stats.getAnnotation(Expose.class);
      // A member without the annotation never matches.
      return expose != null && !expose.serialize();
   }

   @Override
   public final boolean shouldSkipClass(Class<?> clazz) {
      return false;
   }
}
