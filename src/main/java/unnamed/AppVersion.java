package unnamed;

import kotlin.ranges.IntRange;

/**
 * Version with each component limited to 0..255 and packed into one int, so ordering and equality
 * use a single value.
 */
public final class AppVersion implements Comparable {
    public static final AppVersion CURRENT = new AppVersion();

    public final int major;
    public final int minor;
    public final int patch;
    public final int encoded;

    public AppVersion() {
        major = 1;
        minor = 9;
        patch = 10;
        if (!(new IntRange(0, 255)).contains(major)
                || !(new IntRange(0, 255)).contains(minor)
                || !(new IntRange(0, 255)).contains(patch)) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.10".toString());
        }
        // (major << 16) | (minor << 8) | patch
        encoded = 67850;
    }

    @Override
    public int compareTo(Object obj) {
        AppVersion other = (AppVersion) obj;
        // The subtraction cannot overflow because packed values stay below 2^24.
        return encoded - other.encoded;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj ? true : obj instanceof AppVersion ? obj == null ? false : encoded == ((AppVersion) obj).encoded : false;
    }

    @Override
    public int hashCode() {
        return encoded;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
