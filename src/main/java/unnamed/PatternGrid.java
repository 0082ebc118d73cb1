package unnamed;

/**
 * cells is an int[10] after the no-arg constructor and an ObjectPool[] after the two-argument one.
 * Each method casts cells to one of these and fails on the other.
 */
public final class PatternGrid {
    public final Object cells;
    public int rows;
    public int cols;
    public int bits;

    public PatternGrid() {
        this.cells = new int[10];
    }

    public final ObjectPool currentPiece() {
        return ((ObjectPool[]) this.cells)[this.bits];
    }

    public final boolean isSet(int i) {
        return (1 << i & this.bits) != 0;
    }

    /**
     * A pos at or past the array length is ignored. Otherwise, e.g. pos 3 sets bit 8 in bits and
     * clears it in rows and cols.
     */
    public final void setValue(int pos, int value) {
        if (pos >= ((int[]) this.cells).length) {
            return;
        }
        int set = 1 << pos;
        this.bits |= set;
        this.rows &= ~set;
        this.cols &= ~set;
        ((int[]) this.cells)[pos] = value;
    }

    /**
     * Scales rows by repeating bytes and rows, writing rows bottom-up. Example: rows=2, vertical=3
     * gives 6 rows, and output row 5 comes from source row 0.
     */
    public final byte[][] expandPixels(int horizontal, int vertical) {
        byte[][] expand = new byte[this.rows * vertical][this.cols * horizontal];
        for (int i = 0; i < this.rows * vertical; i++) {
            int row = ((this.rows * vertical) - i) - 1;
            byte[] hr = (byte[]) ((ObjectPool[])this.cells)[i / vertical].pool;
            byte[] msg = new byte[hr.length * horizontal];
            for (int k = 0; k < msg.length; k++) {
                msg[k] = hr[k / horizontal];
            }
            expand[row] = msg;
        }
        return expand;
    }

    public PatternGrid(int rows, int columns) {
        this.cells = new ObjectPool[rows];
        int length = ((ObjectPool[]) this.cells).length;
        for (int i = 0; i < length; i++) {
            ((ObjectPool[]) this.cells)[i] = new ObjectPool((columns + 4) * 17 + 1, 1);
        }
        this.cols = columns * 17;
        this.rows = rows;
        this.bits = -1;
    }
}
