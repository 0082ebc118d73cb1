/*
 * Holds one generated Android dimension resource id as a mutable static int.
 */
package unnamed;

public final class DimenRes
{
    public static int status_bar_notification_info_maxnum = 2131296329;
}
