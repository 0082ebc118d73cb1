/*
 * Named int ids, one public static field each, listed in ASCII order of their names with values
 * that rise in that same order. The fields are not final, so any code can reassign them at
 * runtime. They are also not compile-time constants, so they cannot serve as switch case labels.
 */
package unnamed;

public final class LayoutIds {
    /**
     * The first 28 fields, through abc_tooltip, take consecutive values from 2131427328 to
     * 2131427355.
     */
    public static int abc_action_bar_title_item = 2131427328;
    public static int abc_action_bar_up_container = 2131427329;
    public static int abc_action_menu_item_layout = 2131427330;
    public static int abc_action_menu_layout = 2131427331;
    public static int abc_action_mode_bar = 2131427332;
    public static int abc_action_mode_close_item_material = 2131427333;
    public static int abc_activity_chooser_view = 2131427334;
    public static int abc_activity_chooser_view_list_item = 2131427335;
    public static int abc_alert_dialog_button_bar_material = 2131427336;
    public static int abc_alert_dialog_material = 2131427337;
    public static int abc_alert_dialog_title_material = 2131427338;
    public static int abc_cascading_menu_item_layout = 2131427339;
    public static int abc_dialog_title_material = 2131427340;
    public static int abc_expanded_menu_layout = 2131427341;
    public static int abc_list_menu_item_checkbox = 2131427342;
    public static int abc_list_menu_item_icon = 2131427343;
    public static int abc_list_menu_item_layout = 2131427344;
    public static int abc_list_menu_item_radio = 2131427345;
    public static int abc_popup_menu_header_item_layout = 2131427346;
    public static int abc_popup_menu_item_layout = 2131427347;
    public static int abc_screen_content_include = 2131427348;
    public static int abc_screen_simple = 2131427349;
    public static int abc_screen_simple_overlay_action_mode = 2131427350;
    public static int abc_screen_toolbar = 2131427351;
    public static int abc_search_dropdown_item_icons_2line = 2131427352;
    public static int abc_search_view = 2131427353;
    public static int abc_select_dialog_material = 2131427354;
    public static int abc_tooltip = 2131427355;
    /**
     * Numbers 2131427356 to 2131427358 are skipped, so they match no field here; later gaps follow
     * the same pattern.
     */
    public static int activity_master_list_web_app = 2131427359;
    public static int item_row_title = 2131427404;
    public static int item_row_title_action_dialog = 2131427405;
    /**
     * list_header_title sorts before list_header_title_with_dividers because it is a prefix of it,
     * and its value is one lower.
     */
    public static int list_header_title = 2131427410;
    public static int list_header_title_with_dividers = 2131427411;
    public static int menu_fragment_bottom_layout = 2131427434;
    /**
     * Values jump here from 2131427434 to 2131427491, so numbers in between match no field in this
     * class.
     */
    public static int select_dialog_item_material = 2131427491;
    public static int select_dialog_multichoice_material = 2131427492;
    public static int select_dialog_singlechoice_material = 2131427493;
    /**
     * Largest value in the class; 2131427494 to 2131427499 match no field.
     */
    public static int support_simple_spinner_dropdown_item = 2131427500;
}
