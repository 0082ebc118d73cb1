/*
 * Holds two byte arrays as a pair; the constructor stores the references without copying.
 */
package unnamed;

public final class BytePair {
    public BytePair(byte[] firstByteArray, byte[] secondByteArray)
    {
        this.first = firstByteArray;
        this.second = secondByteArray;
    }

    public final byte[] first;
    public final byte[] second;
}
