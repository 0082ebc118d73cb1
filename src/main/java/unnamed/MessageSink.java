package unnamed;

import io.grpc.Decompressor;

import java.io.IOException;

/**
 * TransportState.buffer holds one of these; it starts as the framer, and close sets it back to the
 * framer.
 */
public interface MessageSink {
  void requestMore(int i);

  void close();

  void deliverMessages(int cancelMessage);

  void flushSink();

  void writePayload(ByteInput bof) throws IOException;

  void setHeader(Decompressor streamId);
}
