package unnamed;

public final class ResourceIds {
   /**
    * Generated Android resource id; its value is fixed by the build.
    */
   public static int downwards_drop_shadow_height = 2131099820;
}
