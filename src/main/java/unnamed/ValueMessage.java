package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ValueMessage extends GeneratedMessageLite<ValueMessage, ValueMessage.Builder> implements MessageLiteOrBuilder {
    private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    public static final int VALUE_FIELD_NUMBER = 1;
    private static volatile Parser<ValueMessage> PARSER;
    private int value_;

    public static final class Builder extends GeneratedMessageLite.Builder<ValueMessage, Builder> implements MessageLiteOrBuilder {
        public final void setValue(int i) {
            copyOnWrite();
            ValueMessage.setValue(instance, i);
        }

        public Builder() {
            super(ValueMessage.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(ValueMessage message, int value) {
        message.value_ = value;
    }

    public static ValueMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getValue() {
        return this.value_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ValueMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"value_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ValueMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
