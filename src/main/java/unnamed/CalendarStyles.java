/*
 * Reads the calendar's cell styles and range fill colour from the current theme, once, in the
 * constructor. It resolves the style named by the materialCalendarStyle theme attribute and opens
 * that style's MaterialCalendar attributes. From them it builds one CalendarCellStyle per day and
 * year state, plus a Paint for range fills. All fields are final and fixed after construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarStyles {
    public final CalendarCellStyle dayStyle;
    public final CalendarCellStyle dayInvalidStyle;
    public final CalendarCellStyle daySelectedStyle;
    public final CalendarCellStyle dayTodayStyle;

    public final CalendarCellStyle yearStyle;
    public final CalendarCellStyle yearSelectedStyle;
    public final CalendarCellStyle yearTodayStyle;
    public final Paint rangeFillPaint;

    public CalendarStyles(Context context) {
        // The style resource id comes from the resolved theme value's data field, so the
        // attributes are read from that calendar style rather than from the theme directly.
        TypedArray a =
                context.obtainStyledAttributes(
                        ThemeAttributes.requireThemeValue(
                                context, ThemeAttr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()).data,
                        ThemeStyleable.MaterialCalendar);

        // getResourceId yields 0 when the attribute is unset, and that 0 is passed on to
        // fromStyleResource unchanged.
        dayStyle = CalendarCellStyle.fromStyleResource(context,
                a.getResourceId(ThemeStyleable.MaterialCalendar_dayStyle, 0));
        dayInvalidStyle = CalendarCellStyle.fromStyleResource(context,
                a.getResourceId(ThemeStyleable.MaterialCalendar_dayInvalidStyle, 0));
        daySelectedStyle = CalendarCellStyle.fromStyleResource(context,
                a.getResourceId(ThemeStyleable.MaterialCalendar_daySelectedStyle, 0));
        dayTodayStyle = CalendarCellStyle.fromStyleResource(context,
                a.getResourceId(ThemeStyleable.MaterialCalendar_dayTodayStyle, 0));
        // Read while the TypedArray is still open, because it cannot be read after recycle.
        ColorStateList rangeFillColor =
                ThemeResourceUtils.resolveColorStateListFromArray(context, a, ThemeStyleable.MaterialCalendar_rangeFillColor);
        yearStyle = CalendarCellStyle.fromStyleResource(context,
                a.getResourceId(ThemeStyleable.MaterialCalendar_yearStyle, 0));
        yearSelectedStyle = CalendarCellStyle.fromStyleResource(context,
                a.getResourceId(ThemeStyleable.MaterialCalendar_yearSelectedStyle, 0));
        yearTodayStyle = CalendarCellStyle.fromStyleResource(context,
                a.getResourceId(ThemeStyleable.MaterialCalendar_yearTodayStyle, 0));
        rangeFillPaint = new Paint();
        // Only the colour list's default colour is used, so state-specific colours in
        // rangeFillColor have no effect on the paint.
        rangeFillPaint.setColor(rangeFillColor.getDefaultColor());
        // Must come after every read from a, since a recycled TypedArray is handed back for reuse.
        a.recycle();
    }

}
