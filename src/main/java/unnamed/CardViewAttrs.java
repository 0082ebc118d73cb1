/*
 * Holds attribute resource ids for card view styling as static ints: the default style, background
 * colour, corner radius, elevation limits, padding behaviour flags and content padding.
 */
package unnamed;

/**
 * Attribute resource ids used by the card view.
 */
public final class CardViewAttrs {

    public static int cardViewStyle = 2130903203;

    public static int cardBackgroundColor = 2130903196;
    public static int cardCornerRadius = 2130903197;
    public static int cardElevation = 2130903198;
    public static int cardMaxElevation = 2130903200;
    public static int cardUseCompatPadding = 2130903202;
    public static int cardPreventCornerOverlap = 2130903201;

    /**
     * The general content padding id is listed with the four per-side ids that follow it.
     */
    public static int contentPadding = 2130903378;
    public static int contentPaddingLeft = 2130903381;
    public static int contentPaddingRight = 2130903382;
    public static int contentPaddingTop = 2130903384;
    public static int contentPaddingBottom = 2130903379;
}
