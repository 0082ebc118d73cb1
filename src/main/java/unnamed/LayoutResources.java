/*
 * Maps layout names to integer ids through one table of public static fields. The fields are not
 * final, so they are not compile-time constants: each read fetches the current value, and any code
 * can reassign one at runtime. Every value is larger than the one declared before it, so no two
 * names share an id, and the names fall into groups by prefix.
 */
package unnamed;

public final class LayoutResources {
    /**
     * Through the 28 abc_ entries the values rise by exactly one each, from
     * abc_action_bar_title_item to abc_tooltip.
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
     * custom_dialog sits between the abc_ and design_ groups, and its value does not follow on
     * directly from abc_tooltip.
     */
    public static int custom_dialog = 2131427377;
    /**
     * The 15 design_ entries run in unbroken steps of one, from design_bottom_navigation_item to
     * design_text_input_start_icon.
     */
    public static int design_bottom_navigation_item = 2131427379;
    public static int design_bottom_sheet_dialog = 2131427380;
    public static int design_layout_snackbar = 2131427381;
    public static int design_layout_snackbar_include = 2131427382;
    public static int design_layout_tab_icon = 2131427383;
    public static int design_layout_tab_text = 2131427384;
    public static int design_menu_item_action_area = 2131427385;
    public static int design_navigation_item = 2131427386;
    public static int design_navigation_item_header = 2131427387;
    public static int design_navigation_item_separator = 2131427388;
    public static int design_navigation_item_subheader = 2131427389;
    public static int design_navigation_menu = 2131427390;
    public static int design_navigation_menu_item = 2131427391;
    public static int design_text_input_end_icon = 2131427392;
    public static int design_text_input_start_icon = 2131427393;
    /**
     * The two ime_ entries are adjacent values, separate from the design_ run before them.
     */
    public static int ime_base_split_test_activity = 2131427400;
    public static int ime_secondary_split_test_activity = 2131427401;
    /**
     * The five m3_ entries are consecutive.
     */
    public static int m3_alert_dialog = 2131427414;
    public static int m3_alert_dialog_actions = 2131427415;
    public static int m3_alert_dialog_title = 2131427416;
    public static int m3_auto_complete_simple_item = 2131427417;
    public static int m3_side_sheet_dialog = 2131427418;
    /**
     * The 14 material_ entries are consecutive, from material_chip_input_combo to
     * material_timepicker_textinput_display.
     */
    public static int material_chip_input_combo = 2131427420;
    public static int material_clock_display = 2131427421;
    public static int material_clock_display_divider = 2131427422;
    public static int material_clock_period_toggle = 2131427423;
    public static int material_clock_period_toggle_land = 2131427424;
    public static int material_clockface_textview = 2131427425;
    public static int material_clockface_view = 2131427426;
    public static int material_radial_view_group = 2131427427;
    public static int material_textinput_timepicker = 2131427428;
    public static int material_time_chip = 2131427429;
    public static int material_time_input = 2131427430;
    public static int material_timepicker = 2131427431;
    public static int material_timepicker_dialog = 2131427432;
    public static int material_timepicker_textinput_display = 2131427433;
    /**
     * The 32 mtrl_ entries are consecutive, from mtrl_alert_dialog to mtrl_search_view.
     */
    public static int mtrl_alert_dialog = 2131427441;
    public static int mtrl_alert_dialog_actions = 2131427442;
    public static int mtrl_alert_dialog_title = 2131427443;
    public static int mtrl_alert_select_dialog_item = 2131427444;
    public static int mtrl_alert_select_dialog_multichoice = 2131427445;
    public static int mtrl_alert_select_dialog_singlechoice = 2131427446;
    public static int mtrl_auto_complete_simple_item = 2131427447;
    public static int mtrl_calendar_day = 2131427448;
    public static int mtrl_calendar_day_of_week = 2131427449;
    public static int mtrl_calendar_days_of_week = 2131427450;
    public static int mtrl_calendar_horizontal = 2131427451;
    public static int mtrl_calendar_month = 2131427452;
    public static int mtrl_calendar_month_labeled = 2131427453;
    public static int mtrl_calendar_month_navigation = 2131427454;
    public static int mtrl_calendar_months = 2131427455;
    public static int mtrl_calendar_vertical = 2131427456;
    public static int mtrl_calendar_year = 2131427457;
    public static int mtrl_layout_snackbar = 2131427458;
    public static int mtrl_layout_snackbar_include = 2131427459;
    public static int mtrl_navigation_rail_item = 2131427460;
    public static int mtrl_picker_actions = 2131427461;
    public static int mtrl_picker_dialog = 2131427462;
    public static int mtrl_picker_fullscreen = 2131427463;
    public static int mtrl_picker_header_dialog = 2131427464;
    public static int mtrl_picker_header_fullscreen = 2131427465;
    public static int mtrl_picker_header_selection_text = 2131427466;
    public static int mtrl_picker_header_title_text = 2131427467;
    public static int mtrl_picker_header_toggle = 2131427468;
    public static int mtrl_picker_text_input_date = 2131427469;
    public static int mtrl_picker_text_input_date_range = 2131427470;
    public static int mtrl_search_bar = 2131427471;
    public static int mtrl_search_view = 2131427472;
    /**
     * The notification entries are not one run: they form three adjacent pairs with gaps between
     * the pairs.
     */
    public static int notification_action = 2131427473;
    public static int notification_action_tombstone = 2131427474;
    public static int notification_template_custom_big = 2131427482;
    public static int notification_template_icon_group = 2131427483;
    public static int notification_template_part_chronometer = 2131427487;
    public static int notification_template_part_time = 2131427488;
    /**
     * The three select_dialog entries are consecutive, and support_simple_spinner_dropdown_item
     * holds the largest value in the table.
     */
    public static int select_dialog_item_material = 2131427491;
    public static int select_dialog_multichoice_material = 2131427492;
    public static int select_dialog_singlechoice_material = 2131427493;
    public static int support_simple_spinner_dropdown_item = 2131427500;
}
