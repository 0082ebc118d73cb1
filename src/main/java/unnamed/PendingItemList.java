package unnamed;

/**
 * How many of the owner upload's old storage files are deleted so far; the delete handlers share
 * it and the upload starts once it reaches their number.
 */
public final class PendingItemList {
    public int count;
}
