/*
 * Keeps a growable sequence of bits packed into 32-bit ints, where bit i lives in word i/32 at
 * position i%32 counting up from the lowest bit. bitCount marks how many bits are in use. Appends
 * grow the array through ensureCapacity, and clone, equals and hashCode all work on both fields.
 */
package unnamed;

import java.util.Arrays;

public final class BitArray implements Cloneable {
   public int[] words;
   public int bitCount;

   public BitArray() {
      this.bitCount = 0;
      this.words = new int[1];
   }

   // Leaves the fields unset; clone() fills them in afterwards.
   public BitArray(int ignored) {
   }

   public final void appendBit(boolean bit) {
      this.ensureCapacity(this.bitCount + 1);
      if(bit) {
         // Example: with bitCount 37 the bit goes to word 1 at position 5.
         this.words[this.bitCount / 32] |= 1 << (this.bitCount & 31);
      }

      ++this.bitCount;
   }

   public final void appendBits(int value, int numBits) {
      if(numBits >= 0 && numBits <= 32) {
         this.ensureCapacity(this.bitCount + numBits);

         for(int i = numBits; i > 0; --i) {
            // Takes bits from the highest of the numBits low bits downward, so appendBits(5, 3)
            // appends 1, 0, 1.
            this.appendBit((value >> i - 1 & 1) == 1);
         }

      } else {
         throw new IllegalArgumentException("Num bits must be between 0 and 32");
      }
   }

   public final void ensureCapacity(int size) {
      int[] newWords;
      // words.length << 5 is the capacity in bits. Example: one word and size 33 gives 33 > 32, so
      // the array grows to (33+31)/32 = 2 words.
      if(size > this.words.length << 5) {
         newWords = new int[(size + 31) / 32];
         System.arraycopy(this.words, 0, newWords, 0, this.words.length);
         this.words = newWords;
      }
   }

   public final Object clone() throws CloneNotSupportedException {
      int[] copiedWords = this.words.clone();
      BitArray copy = new BitArray(0);
      copy.words = copiedWords;
      copy.bitCount = this.bitCount;
      return copy;
   }

   public final boolean getBit(int i) {
      // Checks only the array bounds, not bitCount.
      return (this.words[i / 32] & 1 << (i & 31)) != 0;
   }

   public final int getByteCount() {
      // Rounds up, so 9 bits count as 2 bytes.
      return (this.bitCount + 7) / 8;
   }

   public final boolean equals(Object o) {
      if(!(o instanceof BitArray)) {
         return false;
      } else {
         BitArray other = (BitArray)o;
         // Arrays.equals also compares array lengths, so equal bits with different capacities are
         // unequal.
         return this.bitCount == other.bitCount && Arrays.equals(this.words, other.words);
      }
   }

   public final int hashCode() {
      return 31 * this.bitCount + Arrays.hashCode(this.words);
   }

   public final String toString() {
      StringBuilder result = new StringBuilder(this.bitCount / 8 + this.bitCount + 1);

      for(int i = 0; i < this.bitCount; ++i) {
         if((i & 7) == 0) {
            result.append(' ');
         }
         // Writes 'X' for a set bit and '.' for a clear one, with a space before each group of 8.
         result.append((char)(this.getBit(i)?88:46));
      }

      return result.toString();
   }

}
