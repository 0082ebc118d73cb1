/*
 * Holds four named int values as public static, non-final fields, with no methods.
 */
package unnamed;

public final class MipmapIds {
	public static int ic_launcher_v1_color = 2131623936;
	public static int ic_launcher_v1_color_round = 2131623937;
	public static int notification = 2131623938;
	public static int phone_24dp = 2131623939;
}
