/*
 * Holds eight integer identifiers as public static fields that are not final, so any code can read
 * them and reassign them at runtime; the constructor does nothing.
 */
package unnamed;

public final class NotificationStringIds {
    public NotificationStringIds() {
    }

    public static int status_bar_notification_info_overflow = 0x7f110140;
    public static int call_notification_hang_up_action = 0x7f110045;
    public static int call_notification_answer_action = 0x7f110042;
    public static int call_notification_answer_video_action = 0x7f110043;
    public static int call_notification_decline_action = 0x7f110044;
    public static int call_notification_incoming_text = 0x7f110046;
    public static int call_notification_ongoing_text = 0x7f110047;
    public static int call_notification_screening_text = 0x7f110048;
}
