/*
 * Process-wide cache that builds a protobuf Schema for each message class and hands out one
 * instance per class. getSchema first checks the ConcurrentHashMap. On a miss it picks a schema
 * kind from three tests: whether the class is a MessageWithUnknownFields, whether its message info
 * is ready, and whether getMetricsRecorder returns PROTO2. It then publishes the result with
 * putIfAbsent, so callers that race end up with the first stored instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.nio.charset.Charset;

public final class SchemaRegistry {
    public static final SchemaRegistry instance = new SchemaRegistry();

    public final SchemaFactory schemaFactory;

    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();

    public SchemaRegistry() {
        this.schemaFactory = new SchemaFactory();
    }

    public final <T> Schema<T> getSchema(Class<T> cls) {
        Charset charset = SchemaInternal.UTF_8;
        if (cls == null) {
            throw new NullPointerException("messageType");
        }
        ConcurrentHashMap cache = this.schemaCache;
        Schema<T> schema = (Schema) cache.get(cls);
        if (schema == null) {
            SchemaFactory factory = this.schemaFactory;
            factory.getClass();
            Class<?> generatedMessageClass = SchemaSupport.generatedMessageClass;
            // Classes that are not MessageWithUnknownFields must extend the generated message
            // class when that class was found; when it is null, the check is skipped.
            if (!MessageWithUnknownFields.class.isAssignableFrom(cls)) {
                Class<?> messageClass = SchemaSupport.generatedMessageClass;
                if (messageClass != null && !messageClass.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            ReadinessSource messageInfo = factory.infoFactory.messageInfoFor(cls);
            // Ready message info gets a MessageSetSchema built from its config store, and the
            // class kind picks the lite or the full variant.
            if (messageInfo.isReady()) {
                if (MessageWithUnknownFields.class.isAssignableFrom(cls)) {
                    schema = new MessageSetSchema<>(SchemaSupport.liteUnknownFieldSchema, ProtoSchemaHolder.liteSchema, messageInfo.getConfigStore());
                } else {
                    // When the full runtime parts are absent, full-runtime classes fail with
                    // IllegalStateException instead of getting a schema.
                    if (ProtoSchemaHolder.fullSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new MessageSetSchema<>(SchemaSupport.unknownFieldSchema, ProtoSchemaHolder.fullSchema, messageInfo.getConfigStore());
                }
            } else if (MessageWithUnknownFields.class.isAssignableFrom(cls)) {
                if (messageInfo.getMetricsRecorder() == MetricsRecorder.PROTO2) {
                    schema = MessageSchema.newSchema(messageInfo, InstanceSchemas.liteSchema, ListFieldSchema.fullSchema, SchemaSupport.liteUnknownFieldSchema, ProtoSchemaHolder.liteSchema, MapFieldSchemas.liteSchema);
                } else {
                    schema = MessageSchema.newSchema(messageInfo, InstanceSchemas.liteSchema, ListFieldSchema.fullSchema, SchemaSupport.liteUnknownFieldSchema, null, MapFieldSchemas.liteSchema);
                }
            } else if (messageInfo.getMetricsRecorder() == MetricsRecorder.PROTO2) {
                if (ProtoSchemaHolder.fullSchema == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = MessageSchema.newSchema(messageInfo, InstanceSchemas.fullSchema, ListFieldSchema.liteSchema, SchemaSupport.unknownFieldSchema, ProtoSchemaHolder.fullSchema, MapFieldSchemas.fullSchema);
            } else {
                schema = MessageSchema.newSchema(messageInfo, InstanceSchemas.fullSchema, ListFieldSchema.liteSchema, SchemaSupport.proto3UnknownFieldSchema, null, MapFieldSchemas.fullSchema);
            }
            // Two threads may both build a schema; putIfAbsent keeps the first one, and the other
            // thread returns that one and drops its own.
            Schema<T> existing = (Schema) cache.putIfAbsent(cls, schema);
            if (existing != null) {
                return existing;
            }
        }
        return schema;
    }
}
