/*
 * Static Android XML resource ids for provider paths and remote config defaults.
 */
package unnamed;

public final class XmlResourceIds {
    public static int provider_paths = 2132017153;
    public static int remote_config_defaults = 2132017154;
}
