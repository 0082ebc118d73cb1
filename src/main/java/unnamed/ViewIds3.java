/*
 * Named int ids, one mutable public static field each, in ASCII order of field name, with values
 * that rise in that same order from 2131230737 to 2131231433. Numbers skipped between neighbouring
 * fields match no field in this class. Because the fields are not final, they are not compile-time
 * constants: code can reassign them and cannot use them as switch case labels.
 */
package unnamed;

public final class ViewIds3 {
    /**
     * Smallest value in the class, one below the run of custom action ids.
     */
    public static int accessibility_action_clickable_span = 2131230737;
    /**
     * Thirty-two custom action ids fill 2131230738 to 2131230769 with no gaps, but in text order
     * of their names, so the suffix does not give the offset.
     */
    public static int accessibility_custom_action_0 = 2131230738;
    public static int accessibility_custom_action_1 = 2131230739;
    /**
     * Suffix 10 comes third because "10" sorts before "2" as text: its value is 2131230740, while
     * accessibility_custom_action_2 is 2131230750.
     */
    public static int accessibility_custom_action_10 = 2131230740;
    public static int accessibility_custom_action_11 = 2131230741;
    public static int accessibility_custom_action_12 = 2131230742;
    public static int accessibility_custom_action_13 = 2131230743;
    public static int accessibility_custom_action_14 = 2131230744;
    public static int accessibility_custom_action_15 = 2131230745;
    public static int accessibility_custom_action_16 = 2131230746;
    public static int accessibility_custom_action_17 = 2131230747;
    public static int accessibility_custom_action_18 = 2131230748;
    public static int accessibility_custom_action_19 = 2131230749;
    /**
     * This comes after the whole 1x run: 0, 1 and 10 to 19 take the first twelve slots, so
     * 2131230738 plus 12 gives 2131230750.
     */
    public static int accessibility_custom_action_2 = 2131230750;
    public static int accessibility_custom_action_20 = 2131230751;
    public static int accessibility_custom_action_21 = 2131230752;
    public static int accessibility_custom_action_22 = 2131230753;
    public static int accessibility_custom_action_23 = 2131230754;
    public static int accessibility_custom_action_24 = 2131230755;
    public static int accessibility_custom_action_25 = 2131230756;
    public static int accessibility_custom_action_26 = 2131230757;
    public static int accessibility_custom_action_27 = 2131230758;
    public static int accessibility_custom_action_28 = 2131230759;
    public static int accessibility_custom_action_29 = 2131230760;
    /**
     * In the same way, suffix 3 follows 20 to 29 and sits at 2131230761.
     */
    public static int accessibility_custom_action_3 = 2131230761;
    public static int accessibility_custom_action_30 = 2131230762;
    public static int accessibility_custom_action_31 = 2131230763;
    public static int accessibility_custom_action_4 = 2131230764;
    public static int accessibility_custom_action_5 = 2131230765;
    public static int accessibility_custom_action_6 = 2131230766;
    public static int accessibility_custom_action_7 = 2131230767;
    public static int accessibility_custom_action_8 = 2131230768;
    public static int accessibility_custom_action_9 = 2131230769;
    /**
     * 2131230770 to 2131230774 are skipped; action_bar through action_bar_title then run
     * consecutively up to 2131230781.
     */
    public static int action_bar = 2131230775;
    public static int action_bar_activity_content = 2131230776;
    public static int action_bar_container = 2131230777;
    public static int action_bar_root = 2131230778;
    public static int action_bar_spinner = 2131230779;
    public static int action_bar_subtitle = 2131230780;
    public static int action_bar_title = 2131230781;
    /**
     * 2131230782 is skipped, so action_container does not follow action_bar_title by one.
     */
    public static int action_container = 2131230783;
    public static int action_context_bar = 2131230784;
    public static int action_divider = 2131230785;
    public static int action_image = 2131230787;
    public static int action_menu_divider = 2131230788;
    public static int action_menu_presenter = 2131230789;
    public static int action_mode_bar = 2131230790;
    public static int action_mode_bar_stub = 2131230791;
    public static int action_mode_close_button = 2131230792;
    /**
     * 2131230793 is skipped just before action_text.
     */
    public static int action_text = 2131230794;
    public static int actions = 2131230795;
    public static int activity_chooser_view_content = 2131230798;
    public static int add = 2131230800;
    public static int alertTitle = 2131230805;
    public static int async = 2131230817;
    public static int blocking = 2131230830;
    public static int buttonPanel = 2131230856;
    public static int checkbox = 2131230889;
    public static int checked = 2131230890;
    public static int chronometer = 2131230894;
    /**
     * content is a prefix of contentPanel, so it sorts first and gets the lower value, 2131230919
     * against 2131230920.
     */
    public static int content = 2131230919;
    public static int contentPanel = 2131230920;
    public static int custom = 2131230929;
    public static int customPanel = 2131230930;
    public static int decor_content_parent = 2131230937;
    public static int default_activity_button = 2131230938;
    public static int dialog_button = 2131230946;
    public static int edit_query = 2131230973;
    public static int expand_activities_button = 2131230986;
    public static int expanded_menu = 2131230987;
    public static int forever = 2131231008;
    public static int fragment_container_view_tag = 2131231010;
    public static int glide_custom_view_target_tag = 2131231016;
    public static int group_divider = 2131231021;
    public static int home = 2131231031;
    public static int icon = 2131231042;
    public static int icon_group = 2131231044;
    public static int image = 2131231050;
    public static int info = 2131231058;
    public static int italic = 2131231064;
    /**
     * line1 and line3 differ by one, 2131231079 and 2131231080, so no value lies between them.
     */
    public static int line1 = 2131231079;
    public static int line3 = 2131231080;
    /**
     * listMode precedes list_item because uppercase letters sort before the underscore in ASCII; a
     * case-insensitive sort would reverse them.
     */
    public static int listMode = 2131231082;
    public static int list_item = 2131231083;
    public static int message = 2131231115;
    public static int multiply = 2131231150;
    public static int none = 2131231166;
    public static int normal = 2131231167;
    public static int notification_background = 2131231169;
    public static int notification_main_column = 2131231172;
    public static int notification_main_column_container = 2131231173;
    public static int off = 2131231175;
    public static int on = 2131231176;
    public static int parentPanel = 2131231202;
    public static int progress_circular = 2131231220;
    public static int progress_horizontal = 2131231221;
    public static int radio = 2131231222;
    public static int right_icon = 2131231234;
    public static int right_side = 2131231235;
    public static int screen = 2131231247;
    /**
     * scrollIndicatorDown and scrollIndicatorUp sit before scrollView because "I" sorts before
     * "V".
     */
    public static int scrollIndicatorDown = 2131231249;
    public static int scrollIndicatorUp = 2131231250;
    public static int scrollView = 2131231251;
    public static int search_badge = 2131231253;
    public static int search_bar = 2131231254;
    public static int search_button = 2131231255;
    public static int search_close_btn = 2131231256;
    /**
     * 2131231257 is skipped between search_close_btn and search_edit_frame.
     */
    public static int search_edit_frame = 2131231258;
    public static int search_go_btn = 2131231259;
    public static int search_mag_icon = 2131231260;
    public static int search_plate = 2131231261;
    public static int search_src_text = 2131231262;
    public static int search_voice_btn = 2131231263;
    public static int select_dialog_listview = 2131231267;
    public static int shortcut = 2131231276;
    public static int spacer = 2131231290;
    public static int special_effects_controller_view_tag = 2131231291;
    public static int split_action_bar = 2131231299;
    /**
     * src_atop, src_in and src_over are consecutive, 2131231304 to 2131231306, in the ASCII order
     * a, i, o.
     */
    public static int src_atop = 2131231304;
    public static int src_in = 2131231305;
    public static int src_over = 2131231306;
    public static int submenuarrow = 2131231319;
    public static int submit_area = 2131231320;
    public static int tabMode = 2131231324;
    /**
     * The thirteen tag_ fields take 2131231325 to 2131231337 without gaps, and text follows at
     * 2131231338.
     */
    public static int tag_accessibility_actions = 2131231325;
    public static int tag_accessibility_clickable_spans = 2131231326;
    public static int tag_accessibility_heading = 2131231327;
    public static int tag_accessibility_pane_title = 2131231328;
    public static int tag_on_apply_window_listener = 2131231329;
    public static int tag_on_receive_content_listener = 2131231330;
    public static int tag_on_receive_content_mime_types = 2131231331;
    public static int tag_screen_reader_focusable = 2131231332;
    public static int tag_state_description = 2131231333;
    public static int tag_transition_group = 2131231334;
    public static int tag_unhandled_key_event_manager = 2131231335;
    public static int tag_unhandled_key_listeners = 2131231336;
    public static int tag_window_insets_animation_callback = 2131231337;
    public static int text = 2131231338;
    /**
     * text2 is 2131231340; 2131231339 matches no field.
     */
    public static int text2 = 2131231340;
    public static int textSpacerNoButtons = 2131231344;
    public static int textSpacerNoTitle = 2131231345;
    public static int time = 2131231363;
    public static int title = 2131231364;
    /**
     * titleDividerNoCustom sorts between title and title_template because "D" comes before "_" in
     * ASCII.
     */
    public static int titleDividerNoCustom = 2131231365;
    public static int title_template = 2131231366;
    public static int topPanel = 2131231378;
    /**
     * Twenty-six numbers are skipped between topPanel, 2131231378, and unchecked, 2131231405.
     */
    public static int unchecked = 2131231405;
    public static int uniform = 2131231406;
    public static int up = 2131231409;
    public static int view_tree_lifecycle_owner = 2131231417;
    /**
     * 2131231418 is skipped between the lifecycle owner and saved-state owner fields.
     */
    public static int view_tree_saved_state_registry_owner = 2131231419;
    public static int view_tree_view_model_store_owner = 2131231420;
    public static int visible_removing_fragment_view_tag = 2131231422;
    /**
     * Largest value in the class and the end of the ascending order.
     */
    public static int wrap_content = 2131231433;
}
