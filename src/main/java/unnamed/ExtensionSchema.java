/*
 * Connects generic message-schema code to messages that carry extensions. It reads each
 * ExtendableMessage's FieldSet of extensions and looks extensions up in an ExtensionRegistry.
 * Reads return the stored set, while writes go through getMutableExtensions, which copies a frozen
 * set first. makeImmutable freezes the set.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ExtensionSchema extends ExtensionSchemaBase<MessageWithUnknownFields.ExtensionDescriptor> {
    @Override // unnamed.ExtensionSchemaBase
    public final void clearEntry(Map.Entry entry) {
        ((MessageWithUnknownFields.ExtensionDescriptor) entry.getKey()).getClass();
    }

    @Override // unnamed.ExtensionSchemaBase
    public final MessageWithUnknownFields.GeneratedExtension findExtensionByNumber(ExtensionRegistry extensionRegistry, ConfigStore configStore, int i) {
        extensionRegistry.getClass();
        ExtensionRegistry.ExtensionKey extensionKey = new ExtensionRegistry.ExtensionKey(configStore, i);
        return extensionRegistry.extensionsByKey.get(extensionKey);
    }

    @Override // unnamed.ExtensionSchemaBase
    public final FieldSet<MessageWithUnknownFields.ExtensionDescriptor> getExtensions(Object obj) {
        return ((MessageWithUnknownFields.ExtendableMessage) obj).extensions;
    }

    @Override // unnamed.ExtensionSchemaBase
    public final FieldSet<MessageWithUnknownFields.ExtensionDescriptor> getMutableExtensions(Object obj) {
        // Copy-on-write: a frozen set is cloned and the clone is stored on the message, so later
        // edits never touch the frozen instance.
        MessageWithUnknownFields.ExtendableMessage extendableMessage = (MessageWithUnknownFields.ExtendableMessage) obj;
        FieldSet<MessageWithUnknownFields.ExtensionDescriptor> fieldSet = extendableMessage.extensions;
        if (fieldSet.isImmutable) {
            extendableMessage.extensions = fieldSet.clone();
        }
        return extendableMessage.extensions;
    }

    @Override // unnamed.ExtensionSchemaBase
    public final boolean hasExtensions(ConfigStore configStore) {
        // Decided by type alone; null gives false.
        return configStore instanceof MessageWithUnknownFields.ExtendableMessage;
    }

    @Override // unnamed.ExtensionSchemaBase
    public final void makeImmutable(Object obj) {
        // A second call returns at the flag check. The backing fields map is frozen before the
        // flag is set.
        FieldSet<MessageWithUnknownFields.ExtensionDescriptor> fieldSet = ((MessageWithUnknownFields.ExtendableMessage) obj).extensions;
        if (fieldSet.isImmutable) {
            return;
        }
        fieldSet.fields.makeImmutable();
        fieldSet.isImmutable = true;
    }

    @Override // unnamed.ExtensionSchemaBase
    public final Object parseExtensionField(Object obj) throws IOException {
        MessageWithUnknownFields.GeneratedExtension generatedExtension = (MessageWithUnknownFields.GeneratedExtension) obj;
        throw null;
    }

    @Override // unnamed.ExtensionSchemaBase
    public final void serializeExtensionField(Object obj) throws IOException {
        MessageWithUnknownFields.GeneratedExtension generatedExtension = (MessageWithUnknownFields.GeneratedExtension) obj;
        throw null;
    }

    @Override // unnamed.ExtensionSchemaBase
    public final void serializeFieldValue(Object obj) throws IOException {
        MessageWithUnknownFields.GeneratedExtension generatedExtension = (MessageWithUnknownFields.GeneratedExtension) obj;
        throw null;
    }

    @Override // unnamed.ExtensionSchemaBase
    public final void serializeExtension(Map.Entry entry) throws IOException {
        ((MessageWithUnknownFields.ExtensionDescriptor) entry.getKey()).getClass();
        throw null;
    }
}
