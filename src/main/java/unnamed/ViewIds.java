package unnamed;

/**
 * View IDs for layouts; each value must equal the matching generated resource ID or findViewById
 * lookups return null. Fields are non-final, so the values are read at run time instead of being
 * inlined into callers.
 */
public final class ViewIds {
  /**
   * Every ID shares the same high bits, which mark the resource package and the id type; only the
   * low part differs per view.
   */
  public static int RelativeLayoutSheet = 2131230728;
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
  /**
   * apiBaseUrl and baseUrl are separate views; they are not text values.
   */
  public static int apiBaseUrl = 2131230814;
  public static int backup_layout = 2131230823;
  public static int baseUrl = 2131230825;
  public static int body_row = 2131230831;
  public static int bottomButton = 2131230833;
  public static int bottom_navigation = 2131230834;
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
   * The call_screen_* IDs belong to one call layout and are only unique within this table, so
   * renaming one means changing the layout too.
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
  public static int filter_dialog_listview = 2131230993;
  public static int filter_lay = 2131230994;
  public static int filter_navigator_layout = 2131230995;
  public static int filter_root_layout = 2131230996;
  public static int filter_value_listview = 2131230997;
  /**
   * Short prefixes such as fl_, ib_, iv_, tv_ and txt_ are kept as they stand, because the layouts
   * refer to these exact names.
   */
  public static int fl_toolbar = 2131231004;
  public static int formWebView = 2131231009;
  public static int frame_container = 2131231011;
  public static int group_type_lay = 2131231022;
  public static int header = 2131231025;
  public static int header_llayout = 2131231026;
  public static int help = 2131231028;
  public static int hsv = 2131231035;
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
  /**
   * li_iv_more and iv_more are different IDs; code that inflates the list item has to use the li_
   * one.
   */
  public static int li_iv_more = 2131231075;
  public static int li_tv_title = 2131231076;
  public static int lin_bottom = 2131231078;
  public static int logout = 2131231084;
  public static int mainToolbar = 2131231086;
  public static int main_Loading_layout = 2131231087;
  public static int main_body_row = 2131231088;
  public static int more_action = 2131231125;
  public static int no_network_lay = 2131231164;
  public static int no_records = 2131231165;
  public static int notification_body = 2131231170;
  public static int notification_layout = 2131231171;
  public static int notification_title = 2131231174;
  public static int open_link_button = 2131231179;
  public static int option_list = 2131231194;
  public static int page = 2131231199;
  public static int pos_tool_header = 2131231212;
  public static int pos_toolbar = 2131231213;
  public static int progress = 2131231218;
  public static int recycle_template = 2131231225;
  public static int recyclerView = 2131231226;
  public static int refresh = 2131231227;
  public static int reload = 2131231228;
  public static int reload_tv = 2131231229;
  public static int rl_master_web = 2131231236;
  public static int rl_support_web = 2131231237;
  public static int row_divider = 2131231239;
  public static int save = 2131231241;
  public static int search_edit = 2131231257;
  public static int select_all_checkbox = 2131231264;
  public static int select_all_title = 2131231265;
  public static int select_all_view = 2131231266;
  public static int selected_count = 2131231269;
  public static int selected_text = 2131231270;
  public static int selected_title = 2131231271;
  public static int settings = 2131231273;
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
  /**
   * text1 here is this app's own ID, not the platform's android.R.id.text1; the two are not the
   * same number.
   */
  public static int text1 = 2131231339;
  public static int textView2 = 2131231348;
  public static int textView3 = 2131231349;
  public static int textView5 = 2131231350;
  public static int textViewName = 2131231351;
  public static int text_empty = 2131231352;
  public static int textureView = 2131231362;
  public static int title = 2131231364;
  public static int tool_header = 2131231370;
  public static int toolbar = 2131231371;
  public static int toolbar_lin = 2131231373;
  public static int toolbar_swipe = 2131231374;
  public static int topHeader_llayout = 2131231376;
  public static int trial = 2131231392;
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
   * Each of the four web view IDs points at its own view, so a lookup by the wrong one yields null
   * or another page.
   */
  public static int webView_master = 2131231423;
  public static int webView_other = 2131231424;
  public static int webView_support = 2131231425;
  public static int webView_support_other = 2131231426;

}
