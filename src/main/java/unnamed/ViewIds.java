/*
 * Maps view names to int values in two blocks of static fields, 161 names in the first and 177 in
 * the second. The fields are not final, so any code can reassign one and every later read sees the
 * new value; for the same reason none can serve as a switch case label, which needs a constant
 * expression. Within each block the values rise from one line to the next. The two blocks share
 * one numbering, so their values interleave rather than forming two separate ranges. Across both
 * blocks the values run from 2131230728 to 2131231433.
 */
package unnamed;

public final class ViewIds {
  /**
   * Smallest value in either block; 2131230729 through 2131230736 belong to no field, and
   * 2131230737 through 2131230769 are taken by the accessibility names in the second block.
   */
  public static int RelativeLayoutSheet = 2131230728;
  /**
   * action and the second block's action0 take the neighboring values 2131230770 and 2131230771,
   * one example of how the blocks interleave.
   */
  public static int action = 2131230770;
  public static int action_checkbox = 2131230782;
  public static int action_icon_left = 2131230786;
  public static int action_image = 2131230787;
  public static int action_radio = 2131230793;
  public static int active = 2131230796;
  public static int activity = 2131230797;
  public static int activity_main_webview = 2131230799;
  public static int addAdmin = 2131230801;
  public static int add_new_item = 2131230802;
  public static int apiBaseUrl = 2131230814;
  public static int backup_layout = 2131230823;
  public static int baseUrl = 2131230825;
  public static int body_row = 2131230831;
  public static int bottomButton = 2131230833;
  public static int bottom_navigation = 2131230834;
  /**
   * btn_add through btn_print fill 2131230846 to 2131230850 without gaps, and businessName and
   * businessName1 continue at 2131230851 and 2131230852.
   */
  public static int btn_add = 2131230846;
  public static int btn_apply = 2131230847;
  public static int btn_cancel = 2131230848;
  public static int btn_draft_header = 2131230849;
  public static int btn_print = 2131230850;
  public static int businessName = 2131230851;
  public static int businessName1 = 2131230852;
  public static int buttonOk = 2131230855;
  public static int buttonSettings = 2131230857;
  /**
   * The thirteen call_screen names hold every value from 2131230860 through 2131230872, leaving no
   * value inside that run for another name.
   */
  public static int call_screen = 2131230860;
  public static int call_screen_answer_call = 2131230861;
  public static int call_screen_decline_call = 2131230862;
  public static int call_screen_decline_call_label = 2131230863;
  public static int call_screen_deny_call_label = 2131230864;
  public static int call_screen_header_gradient = 2131230865;
  public static int call_screen_navigation_bar_guideline = 2131230866;
  public static int call_screen_participants_pager = 2131230867;
  public static int call_screen_participants_parent = 2131230868;
  public static int call_screen_start_call_cancel = 2131230869;
  public static int call_screen_start_call_controls = 2131230870;
  public static int call_screen_start_call_start_call = 2131230871;
  public static int call_screen_status_bar_guideline = 2131230872;
  public static int captureButton = 2131230875;
  public static int category_lay = 2131230877;
  public static int cbSelected = 2131230878;
  public static int change = 2131230887;
  public static int changeAdmin = 2131230888;
  public static int chip_group = 2131230891;
  public static int chip_layout = 2131230892;
  public static int choice_chip_group = 2131230893;
  public static int colored_bar = 2131230902;
  /**
   * contact_number and container take 2131230917 and 2131230918; content and contentPanel from the
   * second block follow at 2131230919 and 2131230920.
   */
  public static int contact_number = 2131230917;
  public static int container = 2131230918;
  public static int coordinatorLayout = 2131230924;
  public static int dashboard = 2131230933;
  public static int display_name = 2131230955;
  public static int done = 2131230956;
  public static int dustbin = 2131230966;
  public static int edit_item = 2131230972;
  public static int email_id = 2131230976;
  public static int exit = 2131230984;
  /**
   * The five filter names from filter_dialog_listview to filter_value_listview take 2131230993
   * through 2131230997 in a row.
   */
  public static int filter_dialog_listview = 2131230993;
  public static int filter_lay = 2131230994;
  public static int filter_navigator_layout = 2131230995;
  public static int filter_root_layout = 2131230996;
  public static int filter_value_listview = 2131230997;
  public static int fl_toolbar = 2131231004;
  public static int formWebView = 2131231009;
  public static int frame_container = 2131231011;
  public static int group_type_lay = 2131231022;
  public static int header = 2131231025;
  public static int header_llayout = 2131231026;
  public static int help = 2131231028;
  public static int hsv = 2131231035;
  /**
   * The ib_backup names take 2131231036 to 2131231038 and the ib_notification names continue at
   * 2131231039 to 2131231041, each trio in close, forward, link order.
   */
  public static int ib_backup_close = 2131231036;
  public static int ib_backup_forward = 2131231037;
  public static int ib_backup_link = 2131231038;
  public static int ib_notification_close = 2131231039;
  public static int ib_notification_forward = 2131231040;
  public static int ib_notification_link = 2131231041;
  public static int icon_cancel = 2131231043;
  public static int icon_left = 2131231045;
  public static int imageView = 2131231051;
  public static int img_filter = 2131231052;
  public static int img_splash_logo = 2131231053;
  public static int inactiveUsers = 2131231055;
  public static int invite = 2131231061;
  public static int iv_more = 2131231066;
  public static int li_iv_more = 2131231075;
  public static int li_tv_title = 2131231076;
  public static int lin_bottom = 2131231078;
  /**
   * logout is 2131231084, then mainToolbar, main_Loading_layout and main_body_row take 2131231086
   * to 2131231088; the 2131231085 between them belongs to no field.
   */
  public static int logout = 2131231084;
  public static int mainToolbar = 2131231086;
  public static int main_Loading_layout = 2131231087;
  public static int main_body_row = 2131231088;
  public static int more_action = 2131231125;
  public static int no_network_lay = 2131231164;
  public static int no_records = 2131231165;
  /**
   * notification_body and notification_layout sit at 2131231170 and 2131231171, between the second
   * block's notification_background (2131231169) and notification_main_column (2131231172);
   * notification_title follows at 2131231174.
   */
  public static int notification_body = 2131231170;
  public static int notification_layout = 2131231171;
  public static int notification_title = 2131231174;
  public static int open_link_button = 2131231179;
  public static int option_list = 2131231194;
  public static int page = 2131231199;
  public static int pos_tool_header = 2131231212;
  public static int pos_toolbar = 2131231213;
  public static int progress = 2131231218;
  /**
   * recycle_template through reload_tv take five consecutive values, 2131231225 to 2131231229.
   */
  public static int recycle_template = 2131231225;
  public static int recyclerView = 2131231226;
  public static int refresh = 2131231227;
  public static int reload = 2131231228;
  public static int reload_tv = 2131231229;
  public static int rl_master_web = 2131231236;
  public static int rl_support_web = 2131231237;
  public static int row_divider = 2131231239;
  public static int save = 2131231241;
  /**
   * search_edit's 2131231257 lies inside the second block's search run from 2131231253 to
   * 2131231263, so both blocks must be read together to see which values are taken.
   */
  public static int search_edit = 2131231257;
  /**
   * The select_all names take 2131231264 to 2131231266 and the selected names take 2131231269 to
   * 2131231271; the 2131231267 between them is select_dialog_listview in the second block.
   */
  public static int select_all_checkbox = 2131231264;
  public static int select_all_title = 2131231265;
  public static int select_all_view = 2131231266;
  public static int selected_count = 2131231269;
  public static int selected_text = 2131231270;
  public static int selected_title = 2131231271;
  public static int settings = 2131231273;
  /**
   * The six spinner names run from 2131231292 to 2131231297 with no gaps.
   */
  public static int spinner_color = 2131231292;
  public static int spinner_orientation = 2131231293;
  public static int spinner_pages = 2131231294;
  public static int spinner_papersize = 2131231295;
  public static int spinner_printer = 2131231296;
  public static int spinner_printer_type = 2131231297;
  public static int sub_title = 2131231317;
  public static int sub_web = 2131231318;
  public static int swipe = 2131231322;
  public static int switch_lay = 2131231323;
  public static int text1 = 2131231339;
  /**
   * textView2, textView3, textView5 and textViewName take 2131231348 to 2131231351 in a row; the
   * skipped suffix 4 leaves no gap in the values.
   */
  public static int textView2 = 2131231348;
  public static int textView3 = 2131231349;
  public static int textView5 = 2131231350;
  public static int textViewName = 2131231351;
  public static int text_empty = 2131231352;
  public static int textureView = 2131231362;
  public static int title = 2131231364;
  /**
   * tool_header, toolbar, toolbar_lin and toolbar_swipe take 2131231370, 2131231371, 2131231373
   * and 2131231374; 2131231372 belongs to no field.
   */
  public static int tool_header = 2131231370;
  public static int toolbar = 2131231371;
  public static int toolbar_lin = 2131231373;
  public static int toolbar_swipe = 2131231374;
  public static int topHeader_llayout = 2131231376;
  public static int trial = 2131231392;
  /**
   * tv at 2131231394 is followed directly by the four track names at 2131231395 to 2131231398.
   */
  public static int tv = 2131231394;
  public static int tv_backup_track_author = 2131231395;
  public static int tv_backup_track_title = 2131231396;
  public static int tv_notification_track_author = 2131231397;
  public static int tv_notification_track_title = 2131231398;
  public static int txt_copies = 2131231401;
  public static int txt_item_list_title = 2131231402;
  public static int txt_page = 2131231403;
  public static int txt_range = 2131231404;
  public static int upper_bar = 2131231410;
  public static int view_divider = 2131231413;
  public static int view_failed = 2131231414;
  /**
   * The four webView names take 2131231423 to 2131231426; the largest value of all, 2131231433, is
   * wrap_content in the second block.
   */
  public static int webView_master = 2131231423;
  public static int webView_other = 2131231424;
  public static int webView_support = 2131231425;
  public static int webView_support_other = 2131231426;

    /**
     * Second block, 177 names again in rising value order; it starts at 2131230737, nine above the
     * first block's smallest value.
     */
    public static int accessibility_action_clickable_span = 2131230737;
    /**
     * The 32 accessibility_custom_action names fill 2131230738 through 2131230769, ordered by the
     * names as strings and not by their numbers: _10 is 2131230740 while _2 is 2131230750.
     */
    public static int accessibility_custom_action_0 = 2131230738;
    public static int accessibility_custom_action_1 = 2131230739;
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
     * action0 at 2131230771 follows the first block's action at 2131230770, and the seven
     * action_bar names then take 2131230775 to 2131230781.
     */
    public static int action0 = 2131230771;
    public static int action_bar = 2131230775;
    public static int action_bar_activity_content = 2131230776;
    public static int action_bar_container = 2131230777;
    public static int action_bar_root = 2131230778;
    public static int action_bar_spinner = 2131230779;
    public static int action_bar_subtitle = 2131230780;
    public static int action_bar_title = 2131230781;
    public static int action_container = 2131230783;
    public static int action_context_bar = 2131230784;
    public static int action_divider = 2131230785;
    /**
     * action_menu_divider through action_mode_close_button take 2131230788 to 2131230792, right
     * after the first block's action_image at 2131230787.
     */
    public static int action_menu_divider = 2131230788;
    public static int action_menu_presenter = 2131230789;
    public static int action_mode_bar = 2131230790;
    public static int action_mode_bar_stub = 2131230791;
    public static int action_mode_close_button = 2131230792;
    public static int action_text = 2131230794;
    public static int actions = 2131230795;
    public static int activity_chooser_view_content = 2131230798;
    public static int add = 2131230800;
    public static int alertTitle = 2131230805;
    public static int async = 2131230817;
    public static int blocking = 2131230830;
    public static int bottom = 2131230832;
    public static int box_count = 2131230840;
    /**
     * The five browser_actions names hold 2131230841 to 2131230845, and the first block's btn_add
     * picks up at 2131230846.
     */
    public static int browser_actions_header_text = 2131230841;
    public static int browser_actions_menu_item_icon = 2131230842;
    public static int browser_actions_menu_item_text = 2131230843;
    public static int browser_actions_menu_items = 2131230844;
    public static int browser_actions_menu_view = 2131230845;
    public static int button = 2131230853;
    public static int buttonPanel = 2131230856;
    public static int cancel_action = 2131230873;
    public static int cancel_button = 2131230874;
    public static int center = 2131230879;
    public static int checkbox = 2131230889;
    public static int checked = 2131230890;
    /**
     * chronometer at 2131230894 follows the first block's chip_group, chip_layout and
     * choice_chip_group at 2131230891 to 2131230893.
     */
    public static int chronometer = 2131230894;
    public static int com_facebook_device_auth_instructions = 2131230905;
    public static int com_facebook_fragment_container = 2131230906;
    public static int com_facebook_login_fragment_progress_bar = 2131230907;
    public static int com_facebook_smart_instructions_0 = 2131230908;
    public static int com_facebook_smart_instructions_or = 2131230909;
    public static int confirmation_code = 2131230915;
    public static int content = 2131230919;
    public static int contentPanel = 2131230920;
    public static int custom = 2131230929;
    public static int customPanel = 2131230930;
    public static int decor_content_parent = 2131230937;
    public static int default_activity_button = 2131230938;
    public static int dialog_button = 2131230946;
    public static int edit_query = 2131230973;
    public static int end = 2131230978;
    public static int end_padder = 2131230980;
    public static int expand_activities_button = 2131230986;
    public static int expanded_menu = 2131230987;
    public static int forever = 2131231008;
    public static int fragment_container_view_tag = 2131231010;
    public static int group_divider = 2131231021;
    /**
     * home at 2131231031 is the only field between the first block's help (2131231028) and hsv
     * (2131231035).
     */
    public static int home = 2131231031;
    public static int icon = 2131231042;
    public static int icon_group = 2131231044;
    public static int image = 2131231050;
    public static int info = 2131231058;
    public static int inline = 2131231059;
    public static int italic = 2131231064;
    public static int left = 2131231072;
    public static int line1 = 2131231079;
    public static int line3 = 2131231080;
    public static int listMode = 2131231082;
    public static int list_item = 2131231083;
    public static int media_actions = 2131231114;
    public static int message = 2131231115;
    public static int multiply = 2131231150;
    public static int none = 2131231166;
    public static int normal = 2131231167;
    public static int notification_background = 2131231169;
    public static int notification_main_column = 2131231172;
    public static int notification_main_column_container = 2131231173;
    public static int off = 2131231175;
    public static int on = 2131231176;
    public static int open_graph = 2131231178;
    public static int parentPanel = 2131231202;
    /**
     * progress_bar, progress_circular, progress_horizontal and radio take 2131231219 to
     * 2131231222, directly after the first block's progress at 2131231218.
     */
    public static int progress_bar = 2131231219;
    public static int progress_circular = 2131231220;
    public static int progress_horizontal = 2131231221;
    public static int radio = 2131231222;
    public static int right = 2131231232;
    public static int right_icon = 2131231234;
    public static int right_side = 2131231235;
    public static int screen = 2131231247;
    public static int scrollIndicatorDown = 2131231249;
    public static int scrollIndicatorUp = 2131231250;
    public static int scrollView = 2131231251;
    /**
     * search_badge through search_voice_btn cover 2131231253 to 2131231263 except 2131231257,
     * which is the first block's search_edit.
     */
    public static int search_badge = 2131231253;
    public static int search_bar = 2131231254;
    public static int search_button = 2131231255;
    public static int search_close_btn = 2131231256;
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
     * src_atop, src_in, src_over, standard and start run without gaps from 2131231304 to
     * 2131231308.
     */
    public static int src_atop = 2131231304;
    public static int src_in = 2131231305;
    public static int src_over = 2131231306;
    public static int standard = 2131231307;
    public static int start = 2131231308;
    public static int status_bar_latest_event_content = 2131231314;
    public static int submenuarrow = 2131231319;
    public static int submit_area = 2131231320;
    public static int tabMode = 2131231324;
    /**
     * The tag names span 2131231325 to 2131231336, but 2131231329 to 2131231331 and 2131231333
     * belong to no field in either block.
     */
    public static int tag_accessibility_actions = 2131231325;
    public static int tag_accessibility_clickable_spans = 2131231326;
    public static int tag_accessibility_heading = 2131231327;
    public static int tag_accessibility_pane_title = 2131231328;
    public static int tag_screen_reader_focusable = 2131231332;
    public static int tag_transition_group = 2131231334;
    public static int tag_unhandled_key_event_manager = 2131231335;
    public static int tag_unhandled_key_listeners = 2131231336;
    public static int text = 2131231338;
    public static int text2 = 2131231340;
    public static int textSpacerNoButtons = 2131231344;
    public static int textSpacerNoTitle = 2131231345;
    public static int time = 2131231363;
    public static int titleDividerNoCustom = 2131231365;
    public static int title_template = 2131231366;
    public static int top = 2131231375;
    public static int topPanel = 2131231378;
    /**
     * unchecked, uniform and unknown take 2131231405 to 2131231407; 2131231408 is unused and up
     * follows at 2131231409.
     */
    public static int unchecked = 2131231405;
    public static int uniform = 2131231406;
    public static int unknown = 2131231407;
    public static int up = 2131231409;
    public static int view_tree_lifecycle_owner = 2131231417;
    public static int view_tree_saved_state_registry_owner = 2131231419;
    public static int view_tree_view_model_store_owner = 2131231420;
    public static int visible_removing_fragment_view_tag = 2131231422;
    /**
     * Largest value in the class; it and every other value stay below Integer.MAX_VALUE,
     * 2147483647, so all are positive ints.
     */
    public static int wrap_content = 2131231433;
}
