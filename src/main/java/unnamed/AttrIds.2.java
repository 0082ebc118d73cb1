package unnamed;

/**
 * Integer attribute ids used to look up these styled attributes.
 */
public final class AttrIds {
    /**
     * Fields are mutable statics, so the values can be reassigned at runtime.
     */
    public static int alpha = 2130903086;
    public static int coordinatorLayoutStyle = 2130903388;
    public static int font = 2130903565;
    public static int fontProviderAuthority = 2130903567;
    public static int fontProviderCerts = 2130903568;
    public static int fontProviderFetchStrategy = 2130903569;
    public static int fontProviderFetchTimeout = 2130903570;
    public static int fontProviderPackage = 2130903571;
    public static int fontProviderQuery = 2130903572;
    public static int fontStyle = 2130903574;
    public static int fontVariationSettings = 2130903575;
    public static int fontWeight = 2130903576;
    public static int keylines = 2130903671;
    public static int layout_anchor = 2130903683;
    public static int layout_anchorGravity = 2130903684;
    public static int layout_behavior = 2130903685;
    public static int layout_dodgeInsetEdges = 2130903734;
    public static int layout_insetEdge = 2130903744;
    public static int layout_keyline = 2130903745;
    public static int statusBarBackground = 2130904079;
    public static int ttcIndex = 2130904282;
}
