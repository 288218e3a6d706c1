/*
 * Connects GeneratedMessageLite2 extendable messages to the ExtensionSchema6 interface. Lookups go
 * through the registry's extensionsByNumber map, keyed by a message default instance and a field
 * number. Extension sets are read from the message's extensions field, obtained through
 * mutableExtensions, or frozen in place. Getting an extension number and serialising an extension
 * both throw NoSuchMethodError.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import unnamed.GeneratedMessageLite2.ExtensionDescriptor;

/**
 * A schema implementation for extensions for {@link GeneratedMessageLite2}.
 */
public final class ExtensionSchemaImpl extends ExtensionSchema6<ExtensionDescriptor> {

    @Override
    public final int getExtensionNumber(Map.Entry<?, ?> extension) {
        ExtensionDescriptor descriptor = (ExtensionDescriptor) extension.getKey();
        // Extension numbers are not supported here
        throw new NoSuchMethodError();
    }

    @Override
    public final Object findExtensionByNumber(
            ExtensionRegistry2 extensionRegistry,
            RowData messageDefaultInstance,
            int fieldNumber) {
        // The key pairs the default instance with the field number, so the same number on
        // different message types resolves separately; the cast reports whatever the map holds as
        // a GeneratedExtension.
        return (GeneratedMessageLite2.GeneratedExtension<?, ?>) extensionRegistry.extensionsByNumber.get(
                new ExtensionRegistry2.ObjectIntPair(messageDefaultInstance, fieldNumber));
    }

    @Override
    public final boolean hasExtensions(RowData prototype) {
        // Only ExtendableMessage instances count as having extensions; the accessors below cast
        // without checking, so they rely on this test.
        return prototype instanceof GeneratedMessageLite2.ExtendableMessage;
    }

    @Override
    public final FieldSet4<ExtensionDescriptor> getExtensions(Object message) {
        return ((GeneratedMessageLite2.ExtendableMessage<?, ?>) message).extensions;
    }

    @Override
    public final FieldSet4<ExtensionDescriptor> getMutableExtensions(Object message) {
        // Returns the result of mutableExtensions, whereas getExtensions returns the extensions
        // field directly.
        return ((GeneratedMessageLite2.ExtendableMessage<?, ?>) message).mutableExtensions();
    }

    @Override
    public final void makeImmutable(Object message) {
        ((GeneratedMessageLite2.ExtendableMessage<?, ?>) message).extensions.makeImmutable();
    }

    @Override
    public final void serializeExtension(Writer3 writer, Map.Entry<?, ?> extension) throws IOException {
        ExtensionDescriptor descriptor = (ExtensionDescriptor) extension.getKey();
        // Serializing extensions is not supported here
        throw new NoSuchMethodError();
    }
}
