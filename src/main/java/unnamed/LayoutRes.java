/*
 * Holds a table of named integer ids, one public static int field per entry, kept in alphabetical
 * order with values that increase along it. The class has no methods. As initialised, its values
 * lie above every DrawableRes2 value and below the StringRes value.
 */
package unnamed;

public final class LayoutRes {
    /**
     * The fields are not final, so they are not compile-time constants. Reads go through the field
     * at run time, any code may reassign a field, and none can be used as a switch case label.
     */
    public static int activity_contact_picker = 2131427357;
    public static int activity_main = 2131427358;
    public static int activity_master_list_web_app = 2131427359;
    public static int activity_scanner = 2131427360;
    public static int activity_screen_lock = 2131427361;
    public static int activity_support_trial = 2131427362;
    public static int activity_support_user = 2131427363;
    public static int backup_notification = 2131427364;
    public static int backup_select_location_dialog = 2131427365;
    /**
     * The values skip from 2131427365 to 2131427368 here, so ids in this table are not contiguous,
     * and a name's id cannot be derived from its neighbour.
     */
    public static int chip_change_item = 2131427368;
    public static int chip_tab = 2131427369;
    public static int choice_chip_item = 2131427370;
    /**
     * Another gap, from 2131427370 to 2131427376, so five values have no field.
     */
    public static int contact_picker_item = 2131427376;
    public static int customprintersetting = 2131427378;
    /**
     * This entry jumps from 2131427378 to 2131427394, a difference of 16.
     */
    public static int developer_trial_activity = 2131427394;
    public static int filter_fragment_layout = 2131427395;
    public static int filter_list_item_layout = 2131427396;
    public static int filter_list_layout = 2131427397;
    public static int fragment_camera_dialog = 2131427399;
    public static int item_contact_row_title = 2131427402;
    public static int item_row_action_title = 2131427403;
    public static int item_row_title = 2131427404;
    public static int item_row_title_action_dialog = 2131427405;
    public static int lay_dividerline = 2131427406;
    public static int layout_images = 2131427407;
    public static int layout_no_records = 2131427408;
    public static int layout_nonetwork = 2131427409;
    public static int list_header_title = 2131427410;
    public static int list_header_title_with_dividers = 2131427411;
    public static int list_search_template = 2131427412;
    public static int list_search_template_dialog = 2131427413;
    /**
     * The values rise from 2131427413 to 2131427419 here, and again from 2131427434 to 2131427475
     * at notification_layout.
     */
    public static int master_web_fragment_layout = 2131427419;
    public static int menu_fragment_bottom_layout = 2131427434;
    public static int notification_layout = 2131427475;
    public static int recycler_view_component = 2131427489;
    public static int search_component = 2131427490;
    public static int selected_dialog_item_layout = 2131427494;
    public static int selected_product_item_layout = 2131427495;
    public static int service_notification_view = 2131427496;
    public static int spinnertextview = 2131427497;
    public static int splash_activity = 2131427498;
    public static int support_fragment = 2131427499;
    public static int toolbar_app = 2131427501;
    public static int toolbar_common = 2131427502;
    public static int web_form_fragment = 2131427504;
}
