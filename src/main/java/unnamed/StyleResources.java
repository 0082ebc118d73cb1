/*
 * Holds eight integer identifiers named after text appearance and widget styles; the fields are
 * public static but not final, so any code can reassign them at run time.
 */
package unnamed;

final public class StyleResources {

    public static int TextAppearance_Compat_Notification = 2131886554;
    public static int TextAppearance_Compat_Notification_Info = 2131886555;
    public static int TextAppearance_Compat_Notification_Line2 = 2131886557;
    public static int TextAppearance_Compat_Notification_Time = 2131886560;
    public static int TextAppearance_Compat_Notification_Title = 2131886562;
    public static int Widget_Compat_NotificationActionContainer = 2131886928;
    public static int Widget_Compat_NotificationActionText = 2131886929;
    public static int Widget_Support_CoordinatorLayout = 2131887239;

}
