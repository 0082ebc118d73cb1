package unnamed;

/**
 * Styleable attribute table for DragLinearLayout; each index refers to a slot in the array.
 */
public final class DragLinearLayoutAttrs {
    public static int DragLinearLayout_placeholderView;
    /**
     * Indexes into DragLinearLayout, so 0 is placeholderView and 1 is scrollSensitiveHeight; the
     * order of the array must be kept.
     */
    public static int DragLinearLayout_scrollSensitiveHeight = 1;
    public static int[] DragLinearLayout = {2130903954, 2130904000};
}
