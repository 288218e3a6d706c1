/*
 * Adapts protobuf-lite extension handling to generated extendable messages. Looking up an
 * extension goes through the registry's map, keyed by a pair of prototype and field number. The
 * extension set is read, made mutable or frozen directly on the message's extensions field. Each
 * message-taking method casts to the extendable type, so a non-extendable message throws
 * ClassCastException; hasExtensions is the check to make first.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public final class EntryVisitor extends ExtensionSchema<GeneratedMessageLite.ExtensionDescriptor> {
    @Override
    public final int extensionNumber(Map.Entry<?, ?> entry) {
        Objects.requireNonNull((GeneratedMessageLite.ExtensionDescriptor) entry.getKey());
        return 0;
    }

    @Override
    public final Object findExtensionByNumber(ExtensionRegistryLite registry, MessageLite prototype, int number) {
        // A fresh key pair is built for each lookup, so a match depends on the pair's equality and
        // not on identity.
        return (GeneratedMessageLite.GeneratedExtension<?, ?>) registry.extensionsByNumber.get(new ExtensionRegistryLite.ObjectIntPair(prototype, number));
    }

    @Override
    public final void serializeExtension(Writer writer, Map.Entry<?, ?> entry) throws IOException {
        Objects.requireNonNull((GeneratedMessageLite.ExtensionDescriptor) entry.getKey());
        throw null;
    }

    @Override
    public final boolean hasExtensions(MessageLite prototype) {
        return prototype instanceof GeneratedMessageLite.ExtendableMessage;
    }

    @Override
    public final FieldSet<GeneratedMessageLite.ExtensionDescriptor> getExtensions(Object message) {
        return ((GeneratedMessageLite.ExtendableMessage) message).extensions;
    }

    @Override
    public final FieldSet<GeneratedMessageLite.ExtensionDescriptor> getMutableExtensions(Object message) {
        // Unlike getExtensions, this goes through ensureExtensionsAreMutable, so any caller that
        // writes to the returned set should get it here.
        return ((GeneratedMessageLite.ExtendableMessage) message).ensureExtensionsAreMutable();
    }

    @Override
    public final void makeImmutable(Object message) {
        ((GeneratedMessageLite.ExtendableMessage) message).extensions.makeImmutable();
    }
}
