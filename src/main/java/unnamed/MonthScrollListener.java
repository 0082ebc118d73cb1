/*
 * Keeps a month button in step with a MaterialCalendar's scrolling month list. On each scroll it
 * takes a position from the list's LinearLayoutManager, offsets the adapter's calendar by that
 * many months, stores that month on the calendar and writes its label on the button; when the
 * state reaches 0 it announces the label for accessibility.
 */
package unnamed;

import android.os.Build;
import android.text.format.DateUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialCalendar;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MonthScrollListener extends RecyclerView.q {
	public final MaterialCalendar calendar;
	public final com.google.android.material.datepicker.e adapter;
	public final MaterialButton monthButton;

	public MonthScrollListener(MaterialCalendar calendar, com.google.android.material.datepicker.e adapter, MaterialButton monthButton) {
		super();
		this.calendar = calendar;
		this.adapter = adapter;
		this.monthButton = monthButton;
	}

	@Override
	public final void a(int newState, RecyclerView recyclerView) {
		if (newState == 0) {
			recyclerView.announceForAccessibility(this.monthButton.getText());
		}

	}

	@Override
	public final void b(RecyclerView recyclerView, int dx, int dy) {
		MaterialCalendar calendar = this.calendar;
		int position;
		// The scroll direction picks which of the layout manager's two position queries is used.
		if (dx < 0) {
			position = ((LinearLayoutManager)calendar.k.getLayoutManager()).N0();
		} else {
			position = ((LinearLayoutManager)calendar.k.getLayoutManager()).O0();
		}

		com.google.android.material.datepicker.e adapter = this.adapter;
		Calendar current = CalendarUtils.copyCalendar(adapter.d.a.a);
		// Field 2 is Calendar.MONTH, so this adds position months; position 3 from January gives
		// April.
		current.add(2, position);
		calendar.f = new CalendarMonth(current);
		current = CalendarUtils.copyCalendar(adapter.d.a.a);
		current.add(2, position);
		// Field 5 is DAY_OF_MONTH, pinning the label's date to the first of the month.
		current.set(5, 1);
		Calendar monthCalendar = CalendarUtils.copyCalendar(current);
		monthCalendar.get(2);
		monthCalendar.get(1);
		monthCalendar.getMaximum(7);
		monthCalendar.getActualMaximum(5);
		monthCalendar.getTimeInMillis();
		long timeInMillis = monthCalendar.getTimeInMillis();
		String monthText;
		// The pattern-based formatter is used from API 24; older releases fall back to DateUtils
		// with fixed flags.
		if (Build.VERSION.SDK_INT >= 24) {
			monthText = CalendarUtils.getDateFormat("yMMMM", Locale.getDefault()).format(new Date(timeInMillis));
		} else {
			monthText = DateUtils.formatDateTime(null, timeInMillis, 8228);
		}

		this.monthButton.setText(monthText);
	}
}
