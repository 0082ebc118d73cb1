/*
 * Declares the operations a schema for message type T provides, so serialization, parsing,
 * merging, size and equality code can act on messages through one interface without knowing their
 * concrete fields.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema<T> {
  void writeTo(T message, FieldWriter writer, ExtensionLookup extensionRegistry) throws IOException;

  void mergeFrom(T message, T other);

  void makeImmutable(T message);

  boolean isInitialized(T message);

  int getSerializedSize(T message);

  void mergeFrom(Object message, FieldReader reader) throws IOException;

  void mergeFromBytes(T message, byte[] data, int position, int limit, ByteArrayDecoding.DecodeState registers)
      throws IOException;

  boolean equals(T message, T other);

  int hashCode(T message);

  T newInstance();
}
