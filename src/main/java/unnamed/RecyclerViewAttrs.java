/*
 * Maps RecyclerView attribute names, such as layoutManager, spanCount, reverseLayout and the four
 * fast-scroll drawables, to integer ids. The fields are not final, so each can be reassigned at
 * runtime.
 */
package unnamed;

public final class RecyclerViewAttrs {
    public static int fastScrollEnabled = 2130903525;
    public static int fastScrollHorizontalThumbDrawable = 2130903526;
    public static int fastScrollHorizontalTrackDrawable = 2130903527;
    public static int fastScrollVerticalThumbDrawable = 2130903528;
    public static int fastScrollVerticalTrackDrawable = 2130903529;
    public static int layoutManager = 2130903682;
    public static int recyclerViewStyle = 2130903983;
    public static int reverseLayout = 2130903989;
    public static int spanCount = 2130904048;
    public static int stackFromEnd = 2130904061;
}
