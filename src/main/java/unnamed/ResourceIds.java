/*
 * Holds two static integer ids, one for each resource name.
 */
package unnamed;

public final class ResourceIds {
   public static int downwards_drop_shadow_height = 2131099820;
   public static int api_server_key = 2131820892;
}
