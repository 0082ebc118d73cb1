package unnamed;

/**
 * Android string resource ids that the app's code names (res/values/strings.xml, one from material);
 * res/values/public.xml pins each name to its value here, so edit both together.
 */
public final class StringIds {
    public static int allow_storage_permission = 2131820588;
    public static int app_name = 2131820591;
    public static int close = 2131820618;
    public static int database_backup_path = 2131820889;
    public static int enabled_phone_lock_message = 2131820619;
    public static int error_pdf_creation = 2131820620;
    public static int exposed_dropdown_menu_content_description = 2131820891;
    public static int file_save_issue = 2131820621;
    public static int firbase_bucket_url = 2131820622;
    public static int google_api_key_string = 2131820623;
    public static int no_internet = 2131820813;
    public static int permission_deny = 2131820887;
    public static int permission_granted = 2131820827;
    public static int record_txt = 2131820833;
    public static int scan_error = 2131820888;
    public static int scan_successfully = 2131820834;
    public static int set_phone_lock_message = 2131820852;
    public static int something_wrong = 2131820859;
    public static int stun_url_config = 2131820868;
    public static int truecaller_v3_production_key = 2131820875;
    public static int update_config = 2131820876;
    public static int version_config = 2131820890;
}
