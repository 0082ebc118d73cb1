/*
 * Static entry points that native WebRTC code calls to query a Java VideoEncoderFactory.
 */
package unnamed;

import org.webrtc.CalledByNative;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoderFactory;

public final class EncoderFactoryBridge {
    @CalledByNative
    public static VideoCodecInfo[] getSupportedCodecs(VideoEncoderFactory factory) {
        return factory.getSupportedCodecs();
    }

    @CalledByNative
    public static VideoEncoderFactory.VideoEncoderSelector createEncoderSelector(VideoEncoderFactory factory) {

        // Returns null, so native callers get no encoder selector.
        return null;
    }
}
