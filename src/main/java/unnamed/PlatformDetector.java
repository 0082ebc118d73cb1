package unnamed;

public final class PlatformDetector {

    /** Present only on an Android runtime; null elsewhere. */
    public static final Class<?> memoryClass;
    public static final boolean robolectric;

    static {
        Class<?> robolectricClass = null;
        Class<?> memory = null;
        // Catching Throwable treats any lookup or linkage failure as absence, leaving the field
        // null.
        try {
            memory = Class.forName("libcore.io.Memory");
        } catch (Throwable t) {
        }
        memoryClass = memory;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable t) {
        }
        // True whenever Robolectric is on the classpath, even on an Android runtime.
        robolectric = robolectricClass != null;
    }

    /** Return true if running on a real android phone with no robolectric. */
    public static boolean isRealAndroid() {
        return memoryClass != null && !robolectric;
    }
}
