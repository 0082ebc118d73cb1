package unnamed;

/**
 * Resource id constants, read by field name rather than by value.
 */
public final class ResourceIds2 {
   public static int bottom_navigation_main = 2131558400;
   public static int main_toolbar_menu = 2131558401;
}
