/*
 * Holds a flat table of named int identifiers for colors, one public static field per name, with
 * no methods; other code reads the fields directly. The fields appear in alphabetical order of
 * name, and their values rise in the same order with gaps between some of them.
 */
package unnamed;

/**
 * The fields are static but not final, so they are not compile-time constants: any code can
 * reassign them, and they cannot serve as switch case labels.
 */
public final class ColorIds {
    /**
     * Each value is distinct, so a value maps back to exactly one field name.
     */
    public static int action_bar = 2131034139;
    public static int action_bar_light = 2131034140;
    public static int action_bar_statusbar = 2131034141;
    public static int background = 2131034144;
    public static int background_primary = 2131034149;
    public static int black_color = 2131034150;
    public static int chip_back_color = 2131034170;
    public static int chip_blue_color = 2131034171;
    public static int chip_change_color = 2131034172;
    public static int chip_choice_text_color = 2131034173;
    public static int clicked = 2131034174;
    public static int colorAccent = 2131034175;
    public static int colorPrimary = 2131034176;
    public static int colorPrimaryDark = 2131034177;
    public static int color_initial = 2131034178;
    public static int color_latter = 2131034179;
    public static int color_title = 2131034180;
    public static int core_green = 2131034209;
    public static int core_green_text_button = 2131034210;
    public static int core_ultramarine = 2131034211;
    public static int edittext_underline = 2131034254;
    public static int field_color = 2131034257;
    public static int green = 2131034260;
    public static int green_700 = 2131034261;
    public static int itemlabel_DisplayColor = 2131034264;
    public static int opqueue_trans = 2131034922;
    public static int primary_color = 2131034923;
    public static int quaternary_color = 2131034932;
    public static int quinary_color = 2131034933;
    public static int red = 2131034934;
    public static int red_700 = 2131034935;
    public static int secondary_color = 2131034940;
    public static int senary_color = 2131034945;
    public static int tertiary_color = 2131034952;
    public static int trans_gray = 2131034955;
    public static int transparent_black_60 = 2131034956;
    public static int transparent_white_40 = 2131034957;
    public static int white = 2131034958;
}
