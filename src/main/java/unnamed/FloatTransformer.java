package unnamed;

public final class FloatTransformer implements ShapeSpec.MeasurerTransform {
    public final float scale;

    public FloatTransformer(float f) {
        this.scale = f;
    }

    @Override
    public final RectMeasurer wrap(RectMeasurer theme) {
        // Relative measurers pass through unscaled; all others are wrapped with the scale.
        return theme instanceof RelativeMeasurer ? theme : new ScaledMeasurer(this.scale, theme);
    }
}
