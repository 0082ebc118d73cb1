package unnamed;

/**
 * Holds static integer ids under transition-related names. The fields are not final, so code can
 * reassign their values at runtime.
 */
public final class TransitionResourceIds {
   public static int ghost_view = 2131231014;
   public static int ghost_view_holder = 2131231015;
   public static int parent_matrix = 2131231204;
   public static int save_non_transition_alpha = 2131231242;
   public static int save_overlay_view = 2131231243;
   public static int transition_clip = 2131231384;
   public static int transition_current_scene = 2131231385;
   public static int transition_image_transform = 2131231386;
   public static int transition_layout_save = 2131231387;
   public static int transition_pause_alpha = 2131231388;
   public static int transition_position = 2131231389;
   public static int transition_scene_layoutid_cache = 2131231390;
   public static int transition_transform = 2131231391;
}
