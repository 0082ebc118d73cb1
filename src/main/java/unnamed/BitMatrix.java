/*
 * Holds a grid of bytes addressed by column x and row y or, when built from a MatrixSource, keeps
 * that source in bits instead. The kind field records which constructor ran: 0 for the byte grid,
 * 1 for the source. get, set, setBoolean and the grid branch of toString cast bits to byte[][], so
 * they work only on kind-0 matrices.
 */
package unnamed;

import java.lang.reflect.Array;

public final class BitMatrix {
   public final Object bits;
   public final int width;
   public final int height;
   public final int kind;

   public BitMatrix(int width, int height) {
      this.kind = 0;
      // rows are indexed by y, columns by x
      this.bits = Array.newInstance(Byte.TYPE, new int[]{height, width});

      this.width = width;
      this.height = height;
   }

   public final byte get(int x, int y) {
      return ((byte[][])this.bits)[y][x];
   }

   public final boolean hasFlags(int flags) {
      return (this.width & flags) == flags;
   }

   public final void set(int x, int y, int value) {
      ((byte[][])this.bits)[y][x] = (byte)value;
   }

   public final void setBoolean(int x, int y, boolean value) {
      ((byte[][])this.bits)[y][x] = (byte)(value ? 1 : 0);
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 0:
            int width = this.width;
            int height = this.height;
            // Capacity allows two characters per cell, so a 3 by 2 grid reserves 12 for cells;
            // each row adds one newline.
            StringBuilder builder = new StringBuilder(width * 2 * height + 2);

            for (int y = 0; y < height; ++y) {
               byte[] row = ((byte[][])this.bits)[y];

               for (int x = 0; x < width; ++x) {
                  byte value = row[x];
                  // Byte 0 prints " 0", byte 1 prints " 1" and any other byte prints two spaces,
                  // so a row holding 1, 0, 5 renders as " 1 0  " followed by a newline.
                  if (value != 0) {
                     if (value != 1) {
                        builder.append("  ");
                     } else {
                        builder.append(" 1");
                     }
                  } else {
                     builder.append(" 0");
                  }
               }

               builder.append('\n');
            }

            return builder.toString();
         default:
            return super.toString();
      }
   }

   public BitMatrix(int width, int height, MatrixSource source) {
      this.kind = 1;
      this.width = width;
      this.height = height;
      this.bits = source;
   }
}
