package unnamed;

import android.content.Context;
import android.graphics.Color;

/** Provider for calculating the Color of an elevated surface. */
public final class ElevationOverlayProvider {

    /**
     * Math.round(5.1) gives 5, the alpha out of 255 used for the accent tint.
     */
    public static final int OVERLAY_ALPHA_SCALE = (int) Math.round(5.1000000000000005);

    private static final float FORMULA_MULTIPLIER = 4.5F;
    private static final float FORMULA_OFFSET = 2f;

    public final boolean enabled;

    public final int overlayColor;

    public final int surfaceColor;
    public final int accentColor;
    public final float density;

    /**
     * Missing theme attributes leave overlays disabled and the colors at 0.
     */
    public ElevationOverlayProvider(Context context) {
        this.enabled = AttributeResolver.resolveThemeBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = ThemeColors.resolveColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Composites the elevation overlay over a surface colored with {@code backgroundColor} when
     * overlays are enabled and the opaque color equals the theme surface color.
     *
     * @param backgroundColor the color of the surface.
     * @param elevation current elevation of the surface in pixels
     */
    public final int compositeOverlayIfNeeded(int backgroundColor, float elevation) {
        // Only surfaces whose opaque color equals the theme surface color are changed. Alpha is
        // ignored in this comparison.
        if (enabled && ColorCompositor.setAlpha(backgroundColor, 255) == surfaceColor) {
            float elevationOverlayAlpha = 0f;
            // A non-positive density or elevation keeps alpha at 0, so the blend returns the
            // opaque background unchanged.
            if (density > 0 && elevation > 0) {
                // Normalize the elevation from pixels to density independent pixels.
                float dpElevation = elevation / density;

                // For example, 16px at density 2 is 8dp. log1p(8) is about 2.197, so 4.5 × 2.197 +
                // 2 = 11.89, giving alpha 0.119. The result is capped at 1.
                float alphaRatio = (FORMULA_MULTIPLIER * (float) Math.log1p(dpElevation) + FORMULA_OFFSET) / 100f;
                elevationOverlayAlpha = Math.min(alphaRatio, 1f);
            }

            int backgroundAlpha = Color.alpha(backgroundColor);

            int colorWithOverlay = ThemeColors.blendColors(
                    elevationOverlayAlpha, ColorCompositor.setAlpha(backgroundColor, 255), overlayColor);

            // Add an additional accent tint over the overlaid color if set
            if (elevationOverlayAlpha > 0 && accentColor != Color.TRANSPARENT) {
                colorWithOverlay =
                        ColorCompositor.compositeColors(
                                ColorCompositor.setAlpha(accentColor, OVERLAY_ALPHA_SCALE), colorWithOverlay);
            }

            // Reapply the alpha from the originalColor
            backgroundColor = ColorCompositor.setAlpha(colorWithOverlay, backgroundAlpha);
        }
        // When the check fails, the input color is returned untouched.
        return backgroundColor;
    }
}
