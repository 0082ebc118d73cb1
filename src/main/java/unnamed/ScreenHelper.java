package unnamed;

import androidx.appcompat.R;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

/**
 * Wraps a Context to read the screen size bucket and the action bar height.
 */
public final class ScreenHelper {
	public Context context;

	public static ScreenHelper create(Context context) {
		ScreenHelper screenHelper = new ScreenHelper();
		screenHelper.context = context;

		return screenHelper;
	}

	/**
	 * Buckets the current screen into a value from 2 to 5 by its dp size.
	 */
	public final int getScreenSizeQualifier() {
		Configuration configuration = context.getResources().getConfiguration();
		int widthDp = configuration.screenWidthDp;
		int heightDp = configuration.screenHeightDp;

		// Any width or smallest width over 600 dp gives 5. Otherwise, by width: 320 dp gives 2,
		// 411 dp gives 3, and 540 dp gives 4.
		if (configuration.smallestScreenWidthDp > 600 || widthDp > 600 || widthDp > 960 && heightDp > 720 || widthDp > 720 && heightDp > 960)
			return 5;
		else if (widthDp < 500 && (widthDp <= 640 || heightDp <= 480) && (widthDp <= 480 || heightDp <= 640))
			return widthDp < 360 ? 2 : 3;
		else
			return 4;
	}

	/**
	 * Returns the height from the ActionBar style, capped by the stacked maximum height
	 * when tabs are not embedded.
	 */
	public final int getActionBarHeight() {
		TypedArray actionBarAttr = context.obtainStyledAttributes(null, R.styleable.ActionBar, AttrIds.actionBarStyle, 0);
		int actionBarHeight = actionBarAttr.getLayoutDimension(R.styleable.ActionBar_height, 0);
		Resources resources = context.getResources();

		// Only when tabs are not embedded is the style height capped at the stacked maximum.
		if (!context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs))
			actionBarHeight = Math.min(actionBarHeight, resources.getDimensionPixelSize(DimenResources.abc_action_bar_stacked_max_height));

		// The TypedArray is recycled only after every value has been read from it.
		actionBarAttr.recycle();

		return actionBarHeight;
	}
}
