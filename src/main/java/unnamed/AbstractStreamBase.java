package unnamed;

import com.google.common.base.Preconditions;

import java.io.InputStream;

/**
 * Every method here casts this to StreamImpl to reach its framer, so a concrete subclass that is
 * not a StreamImpl fails with ClassCastException.
 */
public abstract class AbstractStreamBase implements StreamWriter {
  
  @Override
  public final void setAutoFlush(boolean shouldBeDelayed) {
      ((StreamImpl) this).framer.setMessageCompression(shouldBeDelayed);
  }

  @Override
  public final void writeInt(int numMessages) {
    TransportState transportState = getTransportState();

    ThreadUtils.check();
    RequestMoreTask runnable = new RequestMoreTask(transportState, numMessages);
    ((ClientTransportStream.State) transportState).dispatch(runnable);
  }

  @Override
  public final void writeMessage(Compressor compressor) {
    ((StreamImpl) this).framer.setCompressor(Preconditions.checkNotNull(compressor, "compressor"));
  }

  @Override
  public final void flush() {
    // Flushing is a no-op once the framer is closed.
    MessageFramer framer = ((StreamImpl) this).framer;
    if (framer.isClosed()) {
      return;
    }
    framer.flush();
  }

  @Override
  public final void writeStream(InputStream message) {
    Preconditions.checkNotNull(message, "message");
    // The caller's stream is always closed, even if the framer is already closed or writing
    // throws.
    try {
      if (!((StreamImpl) this).framer.isClosed()) {
        ((StreamImpl) this).framer.writeStream(message);
      }
    } finally {
      StreamUtil.closeQuietly(message);
    }
  }

  @Override
  public final void close() {
    TransportState state = getTransportState();
    // Points the framer's listener back at this state and the buffer back at the framer, as the
    // constructor first set them.
    FramerState framerState = state.framer;
    framerState.listener = state;
    state.buffer = framerState;
  }

  public abstract TransportState getTransportState();

  public abstract static class TransportState
      implements ExecutorForwardingListener.TransportExecutor, FramerState.Listener {
    /**
     * Guards window, allocated and cancelled; every read and write of them below holds this lock.
     */
    public final Object inFlightLock = new Object();
    public final FramerState framer;
    public final ConfigManager transportTracer;
    public int window;
    public boolean allocated;
    public boolean cancelled;
    public MessageSink buffer;

    public TransportState(
        int maxMessageSize,
        ListenerBroadcaster statsTraceCtx,
        ConfigManager transportTracer) {
      Preconditions.checkNotNull(statsTraceCtx, "statsTraceCtx");
      this.transportTracer = Preconditions.checkNotNull(transportTracer, "transportTracer");
      this.framer = new FramerState(
          /* listener= */ this, maxMessageSize, statsTraceCtx, transportTracer);
      // The buffer starts as the framer itself.
      this.buffer = framer;
    }

    @Override
    public final void onStreamCallback(StreamListener.Reader reader) {
      ((StreamImpl.State) this).source.open(reader);
    }

    /**
     * Subtracts the given bytes and notifies once the count first drops below 32768.
     */
    public final void returnWindow(int numBytes) {
      boolean doNotify;
      synchronized (inFlightLock) {
        // Throws IllegalStateException if the stream was never marked allocated.
        Preconditions.checkState(allocated, "onStreamAllocated was not called, but it seems the stream is active");
        boolean belowLowWatermark = window < 32768;
        // Example: window 33000 minus 1000 is 32000 and notifies; another 1000 gives 31000 and
        // does not.
        window -= numBytes;
        boolean aboveLowWatermark = window < 32768;
        doNotify = !belowLowWatermark && aboveLowWatermark;
      }
      // The notification runs outside the lock.
      if (doNotify) {
        notifyWindowOpened();
      }
    }

    public final boolean isReceiving() {
      boolean receiving;
      synchronized (inFlightLock) {
        // Receiving only while allocated, below 32768 and not cancelled.
        receiving = allocated && window < 32768 && !cancelled;
      }
      return receiving;
    }

    public final void notifyWindowOpened() {
      boolean doNotify;
      // isReceiving takes the same lock again; Java monitors are reentrant, so this does not
      // deadlock.
      synchronized (inFlightLock) {
        doNotify = isReceiving();
      }
      if (doNotify) {
        ((StreamImpl.State) this).source.close();
      }
    }
  }
}
