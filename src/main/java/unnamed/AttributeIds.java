/*
 * Exposes a fixed table of integer identifiers, one per named attribute, as public static int
 * fields. The class has no methods and no instance state, so callers read the fields directly.
 * None of the fields is final, so an assignment anywhere in the program would change the value
 * every reader sees.
 */
package unnamed;

public final class AttributeIds {
    public static int alpha = 2130903086;
    public static int enableEdgeToEdge = 2130903475;
    public static int font = 2130903565;
    public static int fontProviderAuthority = 2130903567;
    public static int fontProviderCerts = 2130903568;
    public static int fontProviderFetchStrategy = 2130903569;
    public static int fontProviderFetchTimeout = 2130903570;
    public static int fontProviderPackage = 2130903571;
    public static int fontProviderQuery = 2130903572;
    public static int fontProviderSystemFontFamily = 2130903573;
    public static int fontStyle = 2130903574;
    public static int fontVariationSettings = 2130903575;
    public static int fontWeight = 2130903576;
    public static int lStar = 2130903672;
    public static int nestedScrollViewStyle = 2130903912;
    public static int queryPatterns = 2130903973;
    public static int shortcutMatchRequired = 2130904022;
    public static int ttcIndex = 2130904282;
}
