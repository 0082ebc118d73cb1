/*
 * Exposes four card view style resource identifiers as mutable static int fields.
 */
package unnamed;

public final class StyleIds {
    public static int Base_CardView = 2131886098;
    public static int CardView = 2131886370;
    public static int CardView_Dark = 2131886371;
    public static int CardView_Light = 2131886372;
}
