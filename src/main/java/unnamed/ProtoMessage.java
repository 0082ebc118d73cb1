package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A message that reports its serialized size, gives byte forms, writes to streams and makes
 * builders.
 */
public interface ProtoMessage extends MessageOrBuilder {
    Parser<? extends ProtoMessage> getParserForType();

    int getSerializedSize();

    ProtoMessageBuilder newBuilderForType();

    ProtoMessageBuilder toBuilder();

    byte[] toByteArray();

    LocalStoreCallback toByteString();

    void writeTo(OutputStream outputStream) throws IOException;

    void writeTo(CodedOutput codedOutput) throws IOException;

    /**
     * Builds messages, or merges another message or coded input into the builder.
     */
    public interface ProtoMessageBuilder extends MessageOrBuilder, Cloneable {
        ProtoMessage build();

        ProtoMessage buildPartial();

        ProtoMessageBuilder mergeFrom(ProtoMessage protoMessage);

        ProtoMessageBuilder mergeFrom(CodedInput codedInput, ExtensionRegistryLite extensionRegistryLite) throws IOException;
    }
}
