/*
 * Reads, writes, sizes, merges and compares messages in the message-set wire form, handling only
 * unknown fields and extensions. Unknown-field calls go through SchemaHelper and extension calls
 * through ExtensionSchema2. hasExtensions, fixed at construction, decides whether merge, size,
 * equality and hashing look at extensions; parsing turns each item group into a length-delimited
 * unknown field under its type id.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzco;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/**
 * Schema for message sets: extensions are read and written as MessageSet items.
 */
public final class MessageSchema4<T> implements Codec<T> {
    public final Operator messageInfo;
    public final SchemaHelper<?, ?> schema;
    public final boolean hasExtensions;
    public final ExtensionSchema2<?> extensions;

    public MessageSchema4(SchemaHelper<?, ?> schema, ExtensionSchema2<?> extensions, Operator messageInfo) {
        this.schema = schema;
        // Evaluated once here; merge, size, equals and hashCode consult only this flag afterwards.
        this.hasExtensions = extensions.hasExtension(messageInfo);
        this.extensions = extensions;
        this.messageInfo = messageInfo;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean isInitialized(T message) {
        // Only the extension set is checked; unknown fields play no part.
        FieldSet2<?> extensions = this.extensions.findExtensionByNumber(message);
        return extensions.isInitialized3();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void mergeFrom(T message, T other) {
        // Combines message's and other's unknown fields and sets the result back on message, then
        // merges extensions only when hasExtensions is set.
        SchemaHelper<?, ?> schema = this.schema;
        Class<?> messageClass = SchemaUtil.messageClass;
        ((SchemaHelper) schema).setUnknownFields(
                message, ((SchemaHelper) schema).mergeUnknownFields(
                        schema.getUnknownFields(message), schema.getUnknownFields(other)));

        if (hasExtensions) {
            SchemaUtil.mergeExtensions(extensions, message, other);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void writeTo(T message, Writer2 writer) throws IOException {
        // Each extension is written as an object under its key's getSign(); unknown fields follow
        // all extensions.
        Iterator<? extends Map.Entry<?, Object>> iterator =
                extensions.findExtensionByNumber(message).iterator3();
        while (iterator.hasNext()) {
            Map.Entry<?, Object> extension = iterator.next();
            Quantity fieldSet = (Quantity) extension.getKey();
            // A key not of MESSAGE unit, or true from isFinite or isValid, aborts with
            // IllegalStateException, possibly after earlier items were written.
            if (fieldSet.getUnit() != FieldType.MESSAGE
                    || fieldSet.isFinite()
                    || fieldSet.isValid()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            // Lazy entries are unwrapped through LazyField3.getValue, so the writer gets the value
            // rather than the lazy holder.
            if (extension instanceof LazyFieldEntry) {
                ((CodedOutputWriter) writer).writeObject(
                        fieldSet.getSign(),
                        ((LazyField3) ((LazyFieldEntry) extension).entry.getValue()).getValue());
            } else {
                ((CodedOutputWriter) writer).writeObject(fieldSet.getSign(), extension.getValue());
            }
        }
        SchemaHelper<?, ?> schema = this.schema;
        ((SchemaHelper) schema).writeUnknownFields(schema.getUnknownFields(message), writer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int getSerializedSize(T message) {
        SchemaHelper<?, ?> schema = this.schema;
        int size = 0;
        size += ((SchemaHelper) schema).getUnknownFieldsSize(schema.getUnknownFields(message));
        if (hasExtensions) {
            FieldSet2<?> extensions = this.extensions.findExtensionByNumber(message);
            int extensionsSize = 0;
            // Entries sit in an array part and an overflow part, and both are summed; two array
            // entries and one overflow entry give three size terms.
            for (int i = 0; i < extensions.fields.getNumArrayEntries(); i++) {
                extensionsSize += FieldSet2.getMessageSetSerializedSize(extensions.fields.getArrayEntryAt(i));
            }
            for (Map.Entry<?, Object> entry : extensions.fields.getOverflowEntries()) {
                extensionsSize += FieldSet2.getMessageSetSerializedSize(entry);
            }
            size += extensionsSize;
        }
        return size;
    }

    @Override
    public final boolean equals(T message, T other) {
        // Unknown fields are compared first and a mismatch returns false at once; extensions are
        // compared only if hasExtensions.
        if (!schema.getUnknownFields(message).equals(schema.getUnknownFields(other))) {
            return false;
        }
        if (hasExtensions) {
            FieldSet2<?> messageExtensions = extensions.findExtensionByNumber(message);
            FieldSet2<?> otherExtensions = extensions.findExtensionByNumber(other);
            return messageExtensions.equals(otherExtensions);
        }
        return true;
    }

    @Override
    public final int hashCode(T message) {
        int hashCode = schema.getUnknownFields(message).hashCode();
        if (hasExtensions) {
            FieldSet2<?> extensions = this.extensions.findExtensionByNumber(message);
            // Mixes in extensions with a factor of 53, so unknown-field hash 7 and extension hash
            // 3 give 7 * 53 + 3 = 374.
            hashCode = (hashCode * 53) + extensions.hashCode();
        }
        return hashCode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T newInstance() {
        // messageInfo must supply a GeneratedMessageLite.Builder, or the cast fails.
        return (T) ((GeneratedMessageLite.Builder) messageInfo.newBuilder()).build();
    }

    @Override
    public final void makeImmutable(T message) {
        schema.makeImmutable(message);
        extensions.markImmutable(message);
    }

    @Override
    public final void parseFrom(
            T message, byte[] data, int position, int limit, TypedValue2 registers)
            throws IOException {
        GeneratedMessageLite generated = (GeneratedMessageLite) message;
        UnknownFields unknownFields = generated.zzjp;
        // The shared default instance is swapped for a fresh one before anything is added, so
        // parsing never writes into that default.
        if (unknownFields == UnknownFields.DEFAULT_INSTANCE) {
            unknownFields = UnknownFields.newInstance();
            generated.zzjp = unknownFields;
        }
        while (position < limit) {
            position = ParcelUtils.readVarint(data, position, registers);
            int tag = registers.type;
            // Tag 11 is field 1 with wire type 3, the start of a message-set item group.
            if (tag == 11) {
                // Handle the message set wire format.
                int typeId = 0;
                ByteMessage rawBytes = null;
                while (position < limit) {
                    position = ParcelUtils.readVarint(data, position, registers);
                    final int startPos = registers.type;
                    int fieldNumber = startPos >>> 3;
                    int wireType = startPos & 7;
                    // Inside an item, field 2 as a varint is the type id and field 3 as
                    // length-delimited bytes is the payload; a wrong wire type falls through and
                    // is skipped.
                    switch (fieldNumber) {
                        case 2:
                            if (wireType != 0) {
                                break;
                            }
                            position = ParcelUtils.readVarint(data, position, registers);
                            typeId = registers.type;
                            continue;
                        case 3:
                            if (wireType != 2) {
                                break;
                            }
                            position = ParcelUtils.parseGroup(data, position, registers);
                            rawBytes = (ByteMessage) registers.objectValue;
                            continue;
                        default:
                            break;
                    }
                    // Tag 12 is field 1 with wire type 4, ending the item group.
                    if (startPos == 12) {
                        break;
                    }
                    position = ParcelUtils.skipField(
                            startPos, data, position, limit, registers);
                }
                if (rawBytes != null) {
                    // The payload is kept as a length-delimited unknown field numbered by the type
                    // id, so type id 5 gives tag 42; an item without payload is dropped.
                    unknownFields.addGroup((typeId << 3) | 2, rawBytes);
                }
            } else if ((tag & 7) == 2) {
                position = ParcelUtils.readLengthDelimited(tag, data, position, limit, unknownFields, registers);
            } else {
                position = ParcelUtils.skipField(tag, data, position, limit, registers);
            }
        }
        // A field running past limit leaves position beyond it, which fails the parse with the
        // exception from zzco.c().
        if (position != limit) {
            throw zzco.c();
        }
    }

}
