package unnamed;

/**
 * Link in a writer chain; each writer keeps its parent, and the root has none.
 */
public abstract class ChainedByteWriter {
    /** Shared writer with no parent and zero values. */
    public static final BasicByteWriter EMPTY = new BasicByteWriter(null, 0, 0);
    public final ChainedByteWriter parent;

    public ChainedByteWriter(ChainedByteWriter parent) {
        this.parent = parent;
    }

    public abstract void writeBytes(BitBuffer bits, byte[] bytes);
}
