/*
 * Turns a calendar item style resource into fill, text and stroke colors, a stroke width, a corner
 * shape and insets, then paints a TextView with them. fromStyleResource reads the attributes and
 * hands them to the constructor, which passes each inset to checkNonNegative before storing
 * anything. applyTo builds fresh drawables on every call, so one style object can be applied to
 * many views without them sharing a background.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class CalendarItemStyle {
   public final ColorStateList fillColor;
   public final int strokeWidth;
   public final ColorStateList strokeColor;
   public final ShapeAppearanceModel shapeAppearance;
   public final Rect insets;
   public final ColorStateList textColor;

   public CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeAppearanceModel shapeAppearance, Rect insets) {
      AnalyticsLogger.checkNonNegative(insets.left);
      AnalyticsLogger.checkNonNegative(insets.top);
      AnalyticsLogger.checkNonNegative(insets.right);
      AnalyticsLogger.checkNonNegative(insets.bottom);
      this.insets = insets;
      this.textColor = textColor;
      this.fillColor = fillColor;
      this.strokeColor = strokeColor;
      this.strokeWidth = strokeWidth;
      this.shapeAppearance = shapeAppearance;
   }

   public static CalendarItemStyle fromStyleResource(Context context, int itemStyle) {
      // A style id of 0 is rejected before obtainStyledAttributes is reached.
      AnalyticsLogger.checkArgument(itemStyle != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
      TypedArray a = context.obtainStyledAttributes(itemStyle, MaterialStyleable.MaterialCalendarItem);
      // Any inset attribute absent from the style defaults to 0 pixels; getDimensionPixelOffset
      // truncates fractional pixels.
      int insetLeft = a.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetLeft, 0);
      int insetTop = a.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetTop, 0);
      int insetRight = a.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetRight, 0);
      int insetBottom = a.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetBottom, 0);
      Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
      ColorStateList fillColor = ThemeResourceUtils.resolveColorStateListFromArray(context, a, MaterialStyleable.MaterialCalendarItem_itemFillColor);
      ColorStateList textColor = ThemeResourceUtils.resolveColorStateListFromArray(context, a, MaterialStyleable.MaterialCalendarItem_itemTextColor);
      ColorStateList strokeColor = ThemeResourceUtils.resolveColorStateListFromArray(context, a, MaterialStyleable.MaterialCalendarItem_itemStrokeColor);
      // getDimensionPixelSize rounds, keeping a nonzero width at least 1 pixel; an absent width
      // gives 0.
      int strokeWidth = a.getDimensionPixelSize(MaterialStyleable.MaterialCalendarItem_itemStrokeWidth, 0);
      int shapeAppearanceId = a.getResourceId(MaterialStyleable.MaterialCalendarItem_itemShapeAppearance, 0);
      int shapeAppearanceOverlayId = a.getResourceId(MaterialStyleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0);
      // The appearance id and the overlay id are both passed to createFromStyle, including either
      // one when it is 0.
      ShapeAppearanceModel shapeAppearance = ShapeAppearanceModel.createFromStyle(context, shapeAppearanceId, shapeAppearanceOverlayId).build();
      // Every value is read before recycle, since the TypedArray must not be used afterwards.
      a.recycle();
      return new CalendarItemStyle(fillColor, textColor, strokeColor, strokeWidth, shapeAppearance, insets);
   }

   public final void applyTo(TextView textView) {
      // Both shapes share one appearance: the first carries fill and stroke and becomes the ripple
      // content, the second has neither and becomes the ripple mask that bounds the ripple to the
      // same shape.
      ShapedDrawable itemShape = new ShapedDrawable();
      ShapedDrawable currentMonthItemShape = new ShapedDrawable();
      itemShape.setShapeAppearanceModel(this.shapeAppearance);
      currentMonthItemShape.setShapeAppearanceModel(this.shapeAppearance);
      itemShape.setFillColor(this.fillColor);
      itemShape.setStrokeWidth(this.strokeWidth);
      itemShape.setStrokeColor(this.strokeColor);
      ColorStateList temp = this.textColor;
      textView.setTextColor(this.textColor);
      // The ripple uses the text color at alpha 30 out of 255; textColor must be non-null here or
      // withAlpha throws.
      RippleDrawable rippleDrawable = new RippleDrawable(temp.withAlpha(30), itemShape, currentMonthItemShape);
      InsetDrawable inset = new InsetDrawable(rippleDrawable, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom);
      WeakHashMap<View, PropertyAnimatorHandle> animators = ViewCompat.animatorMap;
      textView.setBackground(inset);
   }
}
