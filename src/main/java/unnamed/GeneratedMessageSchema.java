/*
 * Implements the SchemaWriter operations for a message by splitting each one into two parts:
 * unknown fields handled through unknownFieldSchema, and extensions handled through
 * extensionSchema. Whether extensions count is decided once, in the constructor, from the default
 * instance. Sizing, hashing, equality and merging skip extensions when that flag is false, while
 * clearMessage, isInitialized and writeTo always touch the extension set.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/**
 * Schema for message-set messages, which hold only unknown fields and extensions.
 */
public final class GeneratedMessageSchema<T> implements SchemaWriter<T> {

    public final MessageLite2 defaultInstance;
    public final UnknownFieldSchema<?, ?> unknownFieldSchema;
    public final boolean hasExtensions;
    public final ExtensionSchema4<?> extensionSchema;

    public GeneratedMessageSchema(UnknownFieldSchema<?, ?> unknownFieldSchema,
                                  ExtensionSchema4<?> extensionSchema, MessageLite2 defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        // The flag reflects defaultInstance only and is never re-evaluated per message.
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void clearMessage(T message) {
        // Extensions are cleared regardless of hasExtensions.
        unknownFieldSchema.clearUnknownFields(message);
        extensionSchema.clearExtensions(message);
    }

    /**
     * Returns the serialized size of the unknown fields and, if present, the extensions of {@code message}.
     */
    @Override
    public final int getSerializedSize(T message) {
        // Compute the size of the unknown fields.
        UnknownFieldSchema<?, ?> unknownFieldSchema = this.unknownFieldSchema;
        // The raw cast lets the wildcard-typed schema accept the unknown-field object it just
        // returned.
        int size = ((UnknownFieldSchema) unknownFieldSchema).getSerializedSize(unknownFieldSchema.getUnknownFields(message));

        if (hasExtensions) {
            // Extension entries live in an array part and an overflow part, so both loops are
            // needed to size every entry; each one is measured in message-set item form.
            FieldSet3<?> extensions = extensionSchema.findExtension(message);
            int extensionsSize = 0;
            for (int i = 0; i < extensions.fields.getNumArrayEntries(); i++) {
                extensionsSize += FieldSet3.getMessageSetSerializedSize(extensions.fields.getArrayEntryAt(i));
            }
            for (Map.Entry<?, Object> entry : extensions.fields.getOverflowEntries()) {
                extensionsSize += FieldSet3.getMessageSetSerializedSize(entry);
            }
            size += extensionsSize;
        }

        return size;
    }

    @Override
    public final int computeHashCode(T message) {
        int hashCode = unknownFieldSchema.getUnknownFields(message).hashCode();
        if (hasExtensions) {
            FieldSet3<?> extensions = extensionSchema.findExtension(message);
            // Example: an unknown-field hash of 7 and an extension hash of 2 give 7 * 53 + 2 =
            // 373; without extensions the result is just 7.
            hashCode = (hashCode * 53) + extensions.hashCode();
        }
        return hashCode;
    }

    @Override
    public final boolean messageEquals(T message, T other) {
        // Unknown fields are compared first, and a mismatch returns false without looking at
        // extensions.
        if (!unknownFieldSchema.getUnknownFields(message).equals(unknownFieldSchema.getUnknownFields(other))) {
            return false;
        }
        if (hasExtensions) {
            FieldSet3<?> messageExtensions = extensionSchema.findExtension(message);
            FieldSet3<?> otherExtensions = extensionSchema.findExtension(other);
            return messageExtensions.equals(otherExtensions);
        }
        return true;
    }

    /**
     * Returns whether the extensions of {@code message} are initialized.
     */
    @Override
    public final boolean isInitialized(T message) {
        FieldSet3<?> extensions = extensionSchema.findExtension(message);
        return extensions.isInitialized();
    }

    @Override
    public final void mergeMessage(T message, T other) {
        // The merge of both messages' unknown fields is stored back on message through
        // setToMessage.
        UnknownFieldSchema<?, ?> unknownFieldSchema = this.unknownFieldSchema;
        ((UnknownFieldSchema) unknownFieldSchema).setToMessage(message,
                ((UnknownFieldSchema) unknownFieldSchema).merge(unknownFieldSchema.getUnknownFields(message),
                        unknownFieldSchema.getUnknownFields(other)));
        if (hasExtensions) {
            SchemaUtil.mergeExtensions(extensionSchema, message, other);
        }
    }

    @Override
    public final void writeTo(T message, Writer writer) throws IOException {
        FieldSet3<?> extensions = extensionSchema.findExtension(message);
        Iterator<?> iter = extensions.iterator4();
        while (iter.hasNext()) {
            Map.Entry<?, Object> entry = (Map.Entry<?, Object>) iter.next();
            FieldDescriptor extension = (FieldDescriptor) entry.getKey();
            // Each extension must be a singular, unpacked message field; anything else throws
            // IllegalStateException, leaving already written entries in the writer.
            if (extension.getLiteType() != JavaType.MESSAGE
                    || extension.isRepeated()
                    || extension.isPacked()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            // Lazy entries are written from the LazyField's byte string rather than from a message
            // value.
            if (entry instanceof LazyEntry) {
                ((CodedOutputWriter) writer).writeMessage( extension.getNumber(), ((LazyField)((LazyEntry<?>) entry).entry.getValue()).getByteString());
            } else {
                ((CodedOutputWriter) writer).writeMessage( extension.getNumber(), entry.getValue());
            }
        }
        // Unknown fields are written after all extensions.
        UnknownFieldSchema<?, ?> unknownFieldSchema = this.unknownFieldSchema;
        ((UnknownFieldSchema) unknownFieldSchema).writeUnknownFields(unknownFieldSchema.getUnknownFields(message), writer);
    }
}
