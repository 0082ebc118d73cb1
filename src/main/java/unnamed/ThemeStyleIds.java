/*
 * Holds named integer ids for styles and themes as static fields. They are static but not final,
 * so they are not compile-time constants: each use reads the current value, and any code can
 * reassign one.
 */
package unnamed;

public final class ThemeStyleIds
{
    public static int ActionModeTitle = 2131886080;
    public static int AppTheme = 2131886092;
    public static int BribeBex_Text_Body = 2131886369;
    public static int Chat = 2131886373;
    public static int ChipStyle = 2131886374;
    public static int EditText = 2131886375;
    public static int MySearchViewStyle = 2131886410;
    public static int MyText = 2131886411;
    public static int SpinStyle = 2131886505;
    public static int TextSecure_BaseDarkTheme = 2131886631;
    public static int TextSecure_DarkTheme = 2131886632;
    public static int TextSecure_DarkTheme_WebRTCCall = 2131886633;
    public static int Theme_MyApplication = 2131886739;
    public static int Widget_Signal_Button_Flat = 2131887238;

    public ThemeStyleIds()
    {
    }
}
