/*
 * Integer resource IDs for card background and shadow colours; the fields are static but not
 * final.
 */
package unnamed;

public final class CardViewColors {
    public static int cardview_dark_background = 2131034166;
    public static int cardview_light_background = 2131034167;
    public static int cardview_shadow_end_color = 2131034168;
    public static int cardview_shadow_start_color = 2131034169;
}
