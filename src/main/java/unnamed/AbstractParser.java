/*
 * Parses a protobuf-lite message from a coded stream and rejects it unless every required field is
 * set. parseFrom hands the stream and extension registry to GeneratedMessageLite.parsePartialFrom,
 * together with the default instance this object holds as a DefaultParser. It then passes the
 * parsed message to checkMessageInitialized before returning it.
 */
package unnamed;

public abstract class AbstractParser<MessageType extends MessageLite> implements Parser<MessageType> {
    static {
        ExtensionRegistryLite.getEmptyRegistry();
    }

    public static void checkMessageInitialized(GeneratedMessageLite message) throws InvalidProtocolBufferException {
        // A null message passes silently. An uninitialized message becomes an
        // InvalidProtocolBufferException that carries only the text of the uninitialized-message
        // exception.
        if (message != null && !message.isInitialized()) {
            Throwable mavenclosure = message.newUninitializedMessageException();
            throw new InvalidProtocolBufferException(mavenclosure.getMessage());
        }
    }

    @Override
    public final GeneratedMessageLite parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // parseFrom needs this object to be a GeneratedMessageLite.DefaultParser; any other
        // subclass fails this cast with ClassCastException.
        GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(((GeneratedMessageLite.DefaultParser) this).defaultInstance, input, extensionRegistry);
        checkMessageInitialized(message);
        return message;
    }
}
