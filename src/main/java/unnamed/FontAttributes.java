/*
 * Holds integer attribute resource IDs for font settings and a few view attributes, looked up by
 * field name. The fields are static but not final, so any code can reassign them at run time.
 */
package unnamed;

public final class FontAttributes {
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
    public static int ttcIndex = 2130904282;
    public static int drawerLayoutStyle = 2130903461;
    public static int alpha = 2130903086;
    public static int elevation = 2130903470;
}
