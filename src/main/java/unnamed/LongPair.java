package unnamed;

/**
 * Immutable pair of two longs; it has no equals or hashCode.
 */
public final class LongPair {
   public final long first;
   public final long second;

   public LongPair(long first, long second) {
      this.first = first;
      this.second = second;
   }
}
