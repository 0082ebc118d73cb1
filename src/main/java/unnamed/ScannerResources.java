/*
 * Holds four int constants named for a scanner line and rectangle, kept as mutable statics.
 */
package unnamed;

public final class ScannerResources
{
    public static int line_speed = 2131296267;

    public static int line_width = 2131296268;

    public static int scanner_rect_height = 2131296326;

    public static int scanner_rect_width = 2131296327;
}
