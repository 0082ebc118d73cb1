/*
 * Holds a flat table of named integer ids with no methods, one public static field per name; every
 * value is distinct and the fields run in ascending numeric order. The fields are static but not
 * final, so they are not compile-time constants. Readers in other classes therefore fetch the
 * current value at run time, and any code may overwrite a field, with the new value then seen
 * everywhere.
 */
package unnamed;

public final class LayoutResources2 {
    /**
     * First id of a run: each of the next 27 fields adds one to the previous value, up to
     * abc_tooltip, so 2131427328 + 27 = 2131427355.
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
     * Numbering jumps here: 2131427366 is 11 above the previous 2131427355, so the values are not
     * one dense run and an id cannot be computed from a field's position in this class.
     */
    public static int browser_actions_context_menu_page = 2131427366;

    public static int browser_actions_context_menu_row = 2131427367;

    /**
     * A gap of 4 follows 2131427367; this field and the four after it run consecutively from
     * 2131427371 to 2131427375, and custom_dialog then skips one to 2131427377.
     */
    public static int com_facebook_activity_layout = 2131427371;

    public static int com_facebook_device_auth_dialog_fragment = 2131427372;

    public static int com_facebook_login_fragment = 2131427373;

    public static int com_facebook_smart_device_dialog_fragment = 2131427374;

    public static int com_facebook_tooltip_bubble = 2131427375;

    public static int custom_dialog = 2131427377;

    /**
     * Largest gap in the table, 96 above custom_dialog's 2131427377; from here the values climb by
     * one, except that 2131427475 is skipped between the tombstone entry and the next field.
     */
    public static int notification_action = 2131427473;

    public static int notification_action_tombstone = 2131427474;

    public static int notification_media_action = 2131427476;

    public static int notification_media_cancel_action = 2131427477;

    public static int notification_template_big_media = 2131427478;

    public static int notification_template_big_media_custom = 2131427479;

    public static int notification_template_big_media_narrow = 2131427480;

    public static int notification_template_big_media_narrow_custom = 2131427481;

    public static int notification_template_custom_big = 2131427482;

    public static int notification_template_icon_group = 2131427483;

    public static int notification_template_lines_media = 2131427484;

    public static int notification_template_media = 2131427485;

    public static int notification_template_media_custom = 2131427486;

    public static int notification_template_part_chronometer = 2131427487;

    public static int notification_template_part_time = 2131427488;

    /**
     * A gap of 3 follows 2131427488; this field and the next two are consecutive, and the last
     * field jumps 7 further, to 2131427500.
     */
    public static int select_dialog_item_material = 2131427491;

    public static int select_dialog_multichoice_material = 2131427492;

    public static int select_dialog_singlechoice_material = 2131427493;

    public static int support_simple_spinner_dropdown_item = 2131427500;
}
