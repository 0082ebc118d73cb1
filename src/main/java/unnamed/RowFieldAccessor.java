/*
 * Reads weight and italic from a Row for FontCandidate. An argument of any other type throws
 * ClassCastException.
 */
package unnamed;

public final class RowFieldAccessor implements FontCandidate {
   @Override
   public final int getWeight(Object obj) {
      return ((Row)obj).weight;
   }

   @Override
   public final boolean isItalic(Object obj) {
      return ((Row)obj).italic;
   }
}
