/*
 * Declares a protobuf-lite style message contract: a message reports its size, serializes to
 * bytes, a ByteString or a stream, and hands out builders. ProtoMessageBuilder builds messages and
 * merges in another message or data from a CodedInputStream.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.OutputStream;

public interface ProtoMessage extends MessageLiteOrBuilder {
    Parser<? extends ProtoMessage> getParserForType();

    int getSerializedSize();

    ProtoMessageBuilder newBuilderForType();

    ProtoMessageBuilder toBuilder();

    byte[] toByteArray();

    ByteString toByteString();

    void writeTo(OutputStream outputStream) throws IOException;

    void writeTo(CodedOutputStream codedOutput) throws IOException;

    public interface ProtoMessageBuilder extends MessageLiteOrBuilder, Cloneable {
        ProtoMessage build();

        ProtoMessage buildPartial();

        ProtoMessageBuilder mergeFrom(ProtoMessage protoMessage);

        /**
         * ExtensionRegistryLite supplies the extensions protobuf resolves while parsing the
         * stream.
         */
        ProtoMessageBuilder mergeFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException;
    }
}
