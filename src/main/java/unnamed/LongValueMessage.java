/*
 * Protobuf-lite message holding one 64-bit value as field number 1. The protobuf runtime drives it
 * through dynamicMethod, asking for new instances, builders, field layout, the default instance
 * and a parser. All of these are anchored on DEFAULT_INSTANCE, which the static block creates and
 * registers when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LongValueMessage extends GeneratedMessageLite<LongValueMessage, LongValueMessage.Builder>
        implements MessageLiteOrBuilder {
    private static final LongValueMessage DEFAULT_INSTANCE;
    public static final int VALUE_FIELD_NUMBER = 1;
    private static volatile Parser<LongValueMessage> PARSER;
    private long value_;

    public static LongValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LongValueMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(LongValueMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LongValueMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Lists value_ as the single field the runtime reads and writes for this message.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is built lazily using double-checked locking on the class, and PARSER
                // is volatile so another thread sees a fully built parser.
                Parser<LongValueMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (LongValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1, meaning initialized, so the set request below has nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE exists before Builder's constructor or the
        // parser needs it.
        LongValueMessage defaultInstance = new LongValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LongValueMessage.class, defaultInstance);
    }
}
