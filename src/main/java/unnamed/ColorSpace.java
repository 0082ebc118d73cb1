package unnamed;

/** A set of supported color spaces. */
public enum ColorSpace {
    /**
     * Standard RGB.
     */
    SRGB,
    /**
     * Display P3 wide gamut.
     */
    DISPLAY_P3,
}
