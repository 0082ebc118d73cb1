/*
 * Click handler that flips the held MaterialCalendar between its YEAR and DAY selectors through
 * setSelector.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public final class YearToggleListener implements View.OnClickListener {
    public final MaterialCalendar calendar;

    public YearToggleListener(MaterialCalendar materialCalendar) {
        this.calendar = materialCalendar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reads calendarSelector directly; if it is neither YEAR nor DAY, the click does nothing.
        if (this.calendar.calendarSelector == MaterialCalendar.CalendarSelector.YEAR) {
            this.calendar.setSelector(MaterialCalendar.CalendarSelector.DAY);
        } else if (this.calendar.calendarSelector == MaterialCalendar.CalendarSelector.DAY) {
            this.calendar.setSelector(MaterialCalendar.CalendarSelector.YEAR);
        }
    }
}
