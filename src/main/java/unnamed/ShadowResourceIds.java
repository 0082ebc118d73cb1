/*
 * Holds two drawable resource IDs, a plain one and a flipped one, as static ints that can be
 * reassigned.
 */
package unnamed;

public final class ShadowResourceIds {
    public static int ab_solid_shadow_holo = 2131165225;
    public static int ab_solid_shadow_holo_flipped = 2131165226;
}
