/*
 * Styleable table: the ViewPager2 array holds android.R.attr.orientation, and
 * ViewPager2_android_orientation is its index, 0.
 */
package unnamed;

public final class ViewPager2Styleable {

	public static int ViewPager2_android_orientation;

	public static int[] ViewPager2;

	static {
		ViewPager2_android_orientation = 0x00000000;
		ViewPager2 = new int[] {
				android.R.attr.orientation
		};
	}
}
