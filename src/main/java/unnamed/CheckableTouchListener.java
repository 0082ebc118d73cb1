package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckableTouchListener implements View.OnTouchListener {

	public final GestureDetector gd;

	public CheckableTouchListener(GestureDetector gd) {
		super();
		this.gd = gd;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Gestures are detected only while the view is checked; otherwise the event is left
		// unconsumed. The view must implement Checkable or the cast throws.
		if (((Checkable) view).isChecked()) {
			return gd.onTouchEvent(event);
		}
		return false;
	}

}
