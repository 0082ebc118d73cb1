/*
 * Static table of Android string resource ids for barcode scanning, camera permission and flash
 * prompts, sharing, step texts and common dialog buttons.
 */
package unnamed;

public final class StringIds2 {
    /**
     * The fields are non-final statics, so they are not compile-time constants and are never
     * inlined into callers; any reader sees the current value, which other code can reassign.
     */
    public static int auto_focus = 2131820596;
    public static int barcode_error = 2131820600;
    public static int barcode_failure = 2131820601;
    public static int barcode_header = 2131820602;
    public static int barcode_success = 2131820603;
    public static int cancel = 2131820617;
    public static int grant = 2131820703;
    public static int grant_permission = 2131820704;
    public static int low_storage_error = 2131820709;
    public static int no_camera_permission = 2131820812;
    public static int ok = 2131820819;
    public static int permission_camera = 2131820825;
    public static int permission_camera_rationale = 2131820826;
    public static int read_barcode = 2131820832;
    public static int share_email_string = 2131820858;
    public static int step_1_string = 2131820865;
    public static int step_2_string = 2131820866;
    public static int step_3_string = 2131820867;
    public static int title_activity_main = 2131820873;
    public static int todo = 2131820874;
    public static int use_flash = 2131820886;
}
