package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferBitmapDecoder implements ResourceDecoder {

    public final Downsampler downsampler;

    public ByteBufferBitmapDecoder(Downsampler decoder) {
        this.downsampler = decoder;
    }

    /**
     * Accepts every input; a non-ByteBuffer still fails with ClassCastException on the cast.
     */
    @Override // unnamed.ResourceDecoder
    public final boolean handles(Object obj, Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        this.downsampler.getClass();
        return true;
    }

    @Override // unnamed.ResourceDecoder
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        Downsampler bitmapDownsampler = this.downsampler;
        return bitmapDownsampler.decode(new ImageReader.ByteBufferReader(bitmapDownsampler.byteArrayPool, byteBuffer, bitmapDownsampler.parsers), width, height, options, Downsampler.EMPTY_CALLBACKS);
    }
}
