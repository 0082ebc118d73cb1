package unnamed;

public final class GifOptions {
  /**
   * These defaults apply when a load does not set the option. Each option is identified by its key
   * string.
   */
  public static final LoadOption<DecodeFormat> DECODE_FORMAT =
      LoadOption.of(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

  public static final LoadOption<Boolean> DISABLE_ANIMATION =
      LoadOption.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
