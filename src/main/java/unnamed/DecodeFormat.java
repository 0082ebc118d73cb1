package unnamed;

/**
 * The preferred bitmap formats for decoding.
 */
public enum DecodeFormat {

  /**
   * Full colour with alpha; also the default.
   */
  PREFER_ARGB_8888,

  /**
   * 16-bit colour with no alpha channel.
   */
  PREFER_RGB_565;

  /** The default selection, {@link #PREFER_ARGB_8888}. */
  public static final DecodeFormat DEFAULT = DecodeFormat.PREFER_ARGB_8888;

}
