package unnamed;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.List;

/**
 * Passes every FrameWriter call to the delegate unchanged. The methods are final, so subclasses
 * cannot alter the forwarding.
 */
public abstract class ForwardingFrameWriter implements FrameWriter {
    public final FrameWriter delegate;

    public ForwardingFrameWriter(FrameWriter delegate) {
        // A null delegate fails here with NullPointerException carrying the message "delegate",
        // not later on the first write.
        this.delegate = Preconditions.checkNotNull(delegate, "delegate");
    }

    @Override
    public final void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }

    @Override
    public final void Z(Settings settings) throws IOException {
        this.delegate.Z(settings);
    }

    @Override
    public final void K(boolean outFinished, int streamId, List headerBlock) throws IOException {
        this.delegate.K(outFinished, streamId, headerBlock);
    }

    @Override
    public final void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final void data(boolean outFinished, int streamId, Buffer source, int byteCount) throws IOException {
        this.delegate.data(outFinished, streamId, source, byteCount);
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void A(ErrorCode errorCode, byte[] debugData) throws IOException {
        this.delegate.A(errorCode, debugData);
    }

    /**
     * Arguments, including the window increment, are passed through unchecked.
     */
    @Override
    public final void windowUpdate(int streamId, long windowSizeIncrement) throws IOException {
        this.delegate.windowUpdate(streamId, windowSizeIncrement);
    }

    @Override
    public final int maxDataLength() {
        return this.delegate.maxDataLength();
    }
}
