/*
 * Holds one mutable integer id for a white back-arrow drawable name.
 */
package unnamed;

public final class DrawableResources {
    public static int ic_arrow_back_white = 2131165376;
}
