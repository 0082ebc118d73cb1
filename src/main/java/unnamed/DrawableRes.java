/*
 * Maps drawable names to integer Android resource ids as static fields, so code can pass a name
 * such as DrawableRes.ic_sync where a drawable id is expected. The values rise with the names in
 * alphabetical order. The fields are not final, so any of them can be reassigned at runtime, and
 * every reader sees the new value because the fields are shared statics.
 */
package unnamed;

/**
 * Has only static fields, so code uses it without creating an instance.
 */
public final class DrawableRes
{
    /**
     * These ids are plain ints with no type of their own, so the compiler accepts them anywhere an
     * int is expected, including where an id of another resource kind belongs.
     */
    public static int background_center = 2131165308;
    
    public static int background_round_rectangle = 2131165309;
    
    public static int background_round_rectangle_app_color = 2131165310;
    
    public static int baseline_email_12 = 2131165311;
    
    public static int bottom_nav_color_state = 2131165312;
    
    public static int chip_change_back = 2131165321;
    
    public static int gradient_gray_light = 2131165371;
    
    public static int ic_addbtn = 2131165372;
    
    public static int ic_addbtnlarge = 2131165373;
    
    public static int ic_arrow_back = 2131165374;
    
    public static int ic_arrow_back_white = 2131165376;
    
    public static int ic_backup_folder = 2131165377;
    
    public static int ic_baseline_close_24 = 2131165378;
    
    public static int ic_bizopssplash = 2131165379;
    
    public static int ic_call_secure_white_24dp = 2131165386;
    
    public static int ic_close_grey600_32dp = 2131165389;
    
    public static int ic_icn_action = 2131165390;
    
    public static int ic_icn_activity = 2131165391;
    
    public static int ic_icn_close = 2131165392;
    
    public static int ic_icn_error = 2131165393;
    
    public static int ic_icn_filter = 2131165394;
    
    public static int ic_icn_gray_more = 2131165395;
    
    public static int ic_icn_more = 2131165396;
    
    public static int ic_icn_notification = 2131165397;
    
    public static int ic_icn_refresh = 2131165398;
    
    public static int ic_icn_reports = 2131165399;
    
    public static int ic_icn_search = 2131165400;
    
    public static int ic_icn_settings = 2131165401;
    
    public static int ic_launcher_background = 2131165403;
    
    public static int ic_launcher_foreground = 2131165404;
    
    public static int ic_launcher_v1_color_background = 2131165405;
    
    public static int ic_launcher_v1_color_foreground = 2131165406;
    
    public static int ic_mail_icon = 2131165410;
    
    public static int ic_more = 2131165411;
    
    public static int ic_phone_white_24dp = 2131165416;
    
    public static int ic_rtcservice = 2131165417;
    
    public static int ic_screenshareblack = 2131165418;
    
    public static int ic_splashfull = 2131165421;
    
    public static int ic_splashlogo = 2131165422;
    
    public static int ic_splashlogo1 = 2131165423;
    
    public static int ic_splashlogo2 = 2131165424;
    
    public static int ic_splashmain = 2131165425;
    
    public static int ic_splashsreen = 2131165426;
    
    public static int ic_sync = 2131165427;
    
    public static int list_item_color_state = 2131165429;
    
    public static int top_divider = 2131165514;
    
    public static int webrtc_call_screen_answer = 2131165515;
    
    public static int webrtc_call_screen_circle_green = 2131165516;
    
    public static int webrtc_call_screen_circle_red = 2131165517;
    
    public static int webrtc_call_screen_hangup = 2131165518;
    
    public static int webrtc_call_screen_header_gradient = 2131165519;
}
