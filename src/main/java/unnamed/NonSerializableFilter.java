package unnamed;

/**
 * Excludes only members that carry Expose with serialize set to false.
 */
public final class NonSerializableFilter implements NodeFilter {
   @Override
   public final boolean matches(TransactionStats stats) {
      Expose expose = (Expose)stats.getAnnotation2();
      // A member without the annotation never matches.
      return expose != null && !expose.serialize();
   }

   @Override
   public final void reset() {
   }
}
