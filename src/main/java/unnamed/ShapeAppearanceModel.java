/*
 * Describes a surface shape as four corners and four edge styles; each corner has a kind and a
 * size measured against a bounding rectangle. Builders can be read from theme attributes. The
 * AttributeSet overload resolves a shape appearance style and an optional overlay. The resource
 * overload then reads the corner families and sizes, with each per-corner attribute falling back
 * to a shared value and that value falling back to a caller default. A Builder is a mutable set of
 * the same twelve parts. build hands those same part objects to a new model, and
 * withTransformedCornerSizes derives a new model through toBuilder.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

public final class ShapeAppearanceModel {

    public static final RelativeCornerSize PILL = new RelativeCornerSize(0.5f);

    public PlaceholderUtil topLeftCorner;
    public PlaceholderUtil topRightCorner;
    public PlaceholderUtil bottomRightCorner;
    public PlaceholderUtil bottomLeftCorner;
    public RectMeasurer topLeftCornerSize;
    public RectMeasurer topRightCornerSize;
    public RectMeasurer bottomRightCornerSize;
    public RectMeasurer bottomLeftCornerSize;
    public EdgeStyle topEdge;
    public EdgeStyle rightEdge;
    public EdgeStyle bottomEdge;
    public EdgeStyle leftEdge;

    /**
     * Default shape: four RoundCorner kinds, each with a fixed size of 0, and plain EdgeStyle
     * edges.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = new RoundCorner();
        this.topRightCorner = new RoundCorner();
        this.bottomRightCorner = new RoundCorner();
        this.bottomLeftCorner = new RoundCorner();
        this.topLeftCornerSize = new FixedCornerSize(0.0f);
        this.topRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomLeftCornerSize = new FixedCornerSize(0.0f);
        this.topEdge = new EdgeStyle();
        this.rightEdge = new EdgeStyle();
        this.bottomEdge = new EdgeStyle();
        this.leftEdge = new EdgeStyle();
    }

    /**
     * A fixed size of 0 is the last fallback for each corner size.
     */
    public static Builder builder(Context context, int shapeAppearanceResId, int overlayResId) {
        return builder(context, shapeAppearanceResId, overlayResId, new FixedCornerSize(0));
    }

    public static Builder builder(Context context, int shapeAppearanceResId, int overlayResId, RectMeasurer defaultCornerSize) {
        // Styles are layered: the shape appearance style comes first, then the overlay when its id
        // is non-zero. Where both set an attribute, the overlay's value is the one read.
        Context themedContext = new ContextThemeWrapper(context, shapeAppearanceResId);
        TypedArray obtainStyledAttributes = (overlayResId != 0 ? new ContextThemeWrapper(themedContext, overlayResId) : themedContext)
                .obtainStyledAttributes(Styleables.ShapeAppearance);
        Builder builder;
        try {
            // Each per-corner family defaults to cornerFamily, which itself defaults to 0.
            int cornerFamily = obtainStyledAttributes.getInt(Styleables.ShapeAppearance_cornerFamily, 0);
            int topLeftFamily = obtainStyledAttributes.getInt(Styleables.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
            int topRightFamily = obtainStyledAttributes.getInt(Styleables.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
            int bottomRightFamily = obtainStyledAttributes.getInt(Styleables.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
            int bottomLeftFamily = obtainStyledAttributes.getInt(Styleables.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
            // Sizes fall back the same way: per-corner size, then cornerSize, then
            // defaultCornerSize. For example, cornerSize 8dp with only cornerSizeTopLeft set to
            // 50% gives a top-left relative size of 0.5 and a fixed 8dp size for the other three
            // corners.
            RectMeasurer cornerSize = readCornerSize(obtainStyledAttributes, Styleables.ShapeAppearance_cornerSize, defaultCornerSize);
            RectMeasurer cornerSize2 = readCornerSize(obtainStyledAttributes, Styleables.ShapeAppearance_cornerSizeTopLeft, cornerSize);
            RectMeasurer cornerSize3 = readCornerSize(obtainStyledAttributes, Styleables.ShapeAppearance_cornerSizeTopRight, cornerSize);
            RectMeasurer cornerSize4 = readCornerSize(obtainStyledAttributes, Styleables.ShapeAppearance_cornerSizeBottomRight, cornerSize);
            RectMeasurer cornerSize5 = readCornerSize(obtainStyledAttributes, Styleables.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
            builder = new Builder();
            // The corner kind comes from its family. If that kind carries a size, the size is set
            // first; the attribute size assigned on the following statement replaces it and is the
            // one kept.
            float topLeftSize = Builder.getEdgeSize(builder.topLeftCorner = AnalyticsLogger.cornerForFamily(topLeftFamily));
            if (topLeftSize != -1.0f) {
                builder.setTopLeftCornerSize(topLeftSize);
            }
            builder.topLeftCornerSize = cornerSize2;
            float topRightSize = Builder.getEdgeSize(builder.topRightCorner = AnalyticsLogger.cornerForFamily(topRightFamily));
            if (topRightSize != -1.0f) {
                builder.setTopRightCornerSize(topRightSize);
            }
            builder.topRightCornerSize = cornerSize3;
            float bottomRightSize = Builder.getEdgeSize(builder.bottomRightCorner = AnalyticsLogger.cornerForFamily(bottomRightFamily));
            if (bottomRightSize != -1.0f) {
                builder.setBottomRightCornerSize(bottomRightSize);
            }
            builder.bottomRightCornerSize = cornerSize4;
            float bottomLeftSize = Builder.getEdgeSize(builder.bottomLeftCorner = AnalyticsLogger.cornerForFamily(bottomLeftFamily));
            if (bottomLeftSize != -1.0f) {
                builder.setBottomLeftCornerSize(bottomLeftSize);
            }
            builder.bottomLeftCornerSize = cornerSize5;
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            obtainStyledAttributes.recycle();
        }
        return builder;
    }

    public static Builder builder(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        return builder(context, attributeSet, defStyleAttr, defStyleRes, new FixedCornerSize(0));
    }

    public static Builder builder(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, RectMeasurer defaultCornerSize) {
        // Only the two style references are read here; the corner values come from the resource
        // overload called below.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.MaterialShape, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(Styleables.MaterialShape_shapeAppearance, 0);
        int overlayResourceId = obtainStyledAttributes.getResourceId(Styleables.MaterialShape_shapeAppearanceOverlay, 0);
        // Recycled before delegating, because the second lookup obtains its own TypedArray.
        obtainStyledAttributes.recycle();
        return builder(context, resourceId, overlayResourceId, defaultCornerSize);
    }

    /**
     * Turns one attribute into a corner size. TypedValue type 5, TYPE_DIMENSION, becomes a
     * FixedCornerSize in whole pixels; for example, 4dp at density 2.0 gives 8. Type 6,
     * TYPE_FRACTION, becomes a RelativeCornerSize; for example, 50% gives 0.5. A missing attribute
     * or any other type returns defaultValue.
     */
    public static RectMeasurer readCornerSize(TypedArray typedArray, int index, RectMeasurer defaultValue) {
        TypedValue peekValue = typedArray.peekValue(index);
        if (peekValue == null) {
            return defaultValue;
        }
        int type = peekValue.type;
        if (type == 5) {
            return new FixedCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
        }
        if (type == 6) {
            return new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f));
        }
        return defaultValue;
    }

    /**
     * True only when all four edges are exactly EdgeStyle rather than a subclass, all four sizes
     * measure equal against rectF, and all four corners are RoundCorner. Sizes are compared after
     * measuring for this rectangle, so different size objects can count as equal for one rectangle
     * and not for another.
     */
    public final boolean isRoundRect(RectF rectF) {
        boolean defaultEdges = this.leftEdge.getClass().equals(EdgeStyle.class) && this.rightEdge.getClass().equals(EdgeStyle.class)
                && this.topEdge.getClass().equals(EdgeStyle.class) && this.bottomEdge.getClass().equals(EdgeStyle.class);
        float fMeasure = this.topLeftCornerSize.measure(rectF);
        boolean sameSizes = this.topRightCornerSize.measure(rectF) == fMeasure && this.bottomLeftCornerSize.measure(rectF) == fMeasure
                && this.bottomRightCornerSize.measure(rectF) == fMeasure;
        boolean roundCorners = (this.topRightCorner instanceof RoundCorner) && (this.topLeftCorner instanceof RoundCorner)
                && (this.bottomRightCorner instanceof RoundCorner) && (this.bottomLeftCorner instanceof RoundCorner);
        return defaultEdges && sameSizes && roundCorners;
    }

    /**
     * Returns a builder that holds the same part objects as this model; each default created first
     * is replaced by the assignments from this model.
     */
    public final Builder toBuilder() {
        Builder builder = new Builder(0);
        builder.topLeftCorner = new RoundCorner();
        builder.topRightCorner = new RoundCorner();
        builder.bottomRightCorner = new RoundCorner();
        builder.bottomLeftCorner = new RoundCorner();
        builder.topLeftCornerSize = new FixedCornerSize(0.0f);
        builder.topRightCornerSize = new FixedCornerSize(0.0f);
        builder.bottomRightCornerSize = new FixedCornerSize(0.0f);
        builder.bottomLeftCornerSize = new FixedCornerSize(0.0f);
        builder.topEdge = new EdgeStyle();
        builder.rightEdge = new EdgeStyle();
        builder.bottomEdge = new EdgeStyle();
        new EdgeStyle();
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }

    /**
     * Passes each corner size through operator and builds a new model. Corner kinds and edges are
     * shared with this model, which keeps its own sizes unchanged.
     */
    public final ShapeAppearanceModel withTransformedCornerSizes(CornerSizeOperator operator) {
        Builder builder = toBuilder();
        builder.topLeftCornerSize = operator.apply(this.topLeftCornerSize);
        builder.topRightCornerSize = operator.apply(this.topRightCornerSize);
        builder.bottomLeftCornerSize = operator.apply(this.bottomLeftCornerSize);
        builder.bottomRightCornerSize = operator.apply(this.bottomRightCornerSize);
        return builder.build();
    }

    // Leaves every part unset; used by Builder.build(), which fills them in
    public ShapeAppearanceModel(int unused) {
    }

    /**
     * Maps one corner size to another; withTransformedCornerSizes applies it once per corner.
     */
    public interface CornerSizeOperator {
        RectMeasurer apply(RectMeasurer cornerSize);
    }

    /**
     * A mutable holder for the same twelve parts; the no-argument constructor starts from the same
     * defaults as the model's.
     */
    public static final class Builder {

        public PlaceholderUtil topLeftCorner;
        public PlaceholderUtil topRightCorner;
        public PlaceholderUtil bottomRightCorner;
        public PlaceholderUtil bottomLeftCorner;
        public RectMeasurer topLeftCornerSize;
        public RectMeasurer topRightCornerSize;
        public RectMeasurer bottomRightCornerSize;
        public RectMeasurer bottomLeftCornerSize;
        public EdgeStyle topEdge;
        public EdgeStyle rightEdge;
        public EdgeStyle bottomEdge;
        public EdgeStyle leftEdge;

        public Builder() {
            this.topLeftCorner = new RoundCorner();
            this.topRightCorner = new RoundCorner();
            this.bottomRightCorner = new RoundCorner();
            this.bottomLeftCorner = new RoundCorner();
            this.topLeftCornerSize = new FixedCornerSize(0.0f);
            this.topRightCornerSize = new FixedCornerSize(0.0f);
            this.bottomRightCornerSize = new FixedCornerSize(0.0f);
            this.bottomLeftCornerSize = new FixedCornerSize(0.0f);
            this.topEdge = new EdgeStyle();
            this.rightEdge = new EdgeStyle();
            this.bottomEdge = new EdgeStyle();
            this.leftEdge = new EdgeStyle();
        }

        // Size carried by a rounded or cut corner, -1 for any other corner kind
        public static float getEdgeSize(PlaceholderUtil corner) {
            if (corner instanceof RoundCorner) {
                return ((RoundCorner) corner).size;
            }
            if (corner instanceof CutCorner) {
                return ((CutCorner) corner).size;
            }
            return -1.0f;
        }

        /**
         * Passes references, not copies, so a builder and each model it builds share part objects;
         * reassigning a builder field later does not change a model already built.
         */
        public final ShapeAppearanceModel build() {
            ShapeAppearanceModel model = new ShapeAppearanceModel(0);
            model.topLeftCorner = this.topLeftCorner;
            model.topRightCorner = this.topRightCorner;
            model.bottomRightCorner = this.bottomRightCorner;
            model.bottomLeftCorner = this.bottomLeftCorner;
            model.topLeftCornerSize = this.topLeftCornerSize;
            model.topRightCornerSize = this.topRightCornerSize;
            model.bottomRightCornerSize = this.bottomRightCornerSize;
            model.bottomLeftCornerSize = this.bottomLeftCornerSize;
            model.topEdge = this.topEdge;
            model.rightEdge = this.rightEdge;
            model.bottomEdge = this.bottomEdge;
            model.leftEdge = this.leftEdge;
            return model;
        }

        @CanIgnoreReturnValue
        public final void setAllCornerSizes(float size) {
            setTopLeftCornerSize(size);
            setTopRightCornerSize(size);
            setBottomRightCornerSize(size);
            setBottomLeftCornerSize(size);
        }

        @CanIgnoreReturnValue
        public final void setBottomLeftCornerSize(float size) {
            // Replaces the current size object, whether relative or fixed, with a new fixed one;
            // the corner kind is left as it is.
            this.bottomLeftCornerSize = new FixedCornerSize(size);
        }

        @CanIgnoreReturnValue
        public final void setBottomRightCornerSize(float size) {
            this.bottomRightCornerSize = new FixedCornerSize(size);
        }

        @CanIgnoreReturnValue
        public final void setTopLeftCornerSize(float size) {
            this.topLeftCornerSize = new FixedCornerSize(size);
        }

        @CanIgnoreReturnValue
        public final void setTopRightCornerSize(float size) {
            this.topRightCornerSize = new FixedCornerSize(size);
        }

        // Leaves every part unset; the caller fills them in
        public Builder(int unused) {
        }
    }
}
