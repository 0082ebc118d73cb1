/*
 * Static entry points, called from native code, that route decoder requests to a given
 * VideoDecoderFactory.
 */
package unnamed;

import org.webrtc.CalledByNative;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoDecoder;
import org.webrtc.VideoDecoderFactory;

/**
 * Static helpers that work on a given VideoDecoderFactory.
 */
public final class DecoderFactoryHelper {
  @Deprecated
  public static VideoDecoder createDecoderDeprecated(VideoDecoderFactory f, String s) { throw new UnsupportedOperationException("Deprecated and not implemented."); }

  @CalledByNative
  public static VideoDecoder createDecoderFor(VideoDecoderFactory f, VideoCodecInfo i) { return f.createDecoder(i.getName()); }

  @CalledByNative
  public static VideoCodecInfo[] getSupportedCodecs(VideoDecoderFactory f) { return new VideoCodecInfo[] {}; }
}
