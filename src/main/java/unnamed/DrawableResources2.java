/*
 * Holds int constants named after call and notification drawables, for code that refers to them by
 * number. The values run in two consecutive blocks, 2131165380 to 2131165385 and 2131165498 to
 * 2131165510, with nothing declared between them here. The fields are static and not final, so a
 * reassignment at run time changes what every later read sees.
 */
package unnamed;

public final class DrawableResources2
{
    public static int ic_call_answer = 2131165380;

    public static int ic_call_answer_low = 2131165381;

    public static int ic_call_answer_video = 2131165382;

    public static int ic_call_answer_video_low = 2131165383;

    public static int ic_call_decline = 2131165384;

    public static int ic_call_decline_low = 2131165385;

    public static int notification_action_background = 2131165498;

    public static int notification_bg = 2131165499;

    public static int notification_bg_low = 2131165500;

    public static int notification_bg_low_normal = 2131165501;

    public static int notification_bg_low_pressed = 2131165502;

    public static int notification_bg_normal = 2131165503;

    public static int notification_bg_normal_pressed = 2131165504;

    public static int notification_icon_background = 2131165505;

    public static int notification_oversize_large_icon_bg = 2131165506;

    public static int notification_template_icon_bg = 2131165507;

    public static int notification_template_icon_low_bg = 2131165508;

    public static int notification_tile_bg = 2131165509;

    public static int notify_panel_notification_icon_bg = 2131165510;
}
