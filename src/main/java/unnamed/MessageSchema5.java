/*
 * Schema for messages whose extensions use the protobuf MessageSet form: extension fields are
 * sized, written and parsed as MessageSet items. All other work goes through the wrapped
 * MessageSchema2, using the value schema.parseFrom returns for the message. hasExtensions is fixed
 * at construction and gates the extension work in size, hash, equality and merge. mergeFromBytes
 * reads the MessageSet wire layout and keeps items with no matching extension in the message's
 * unknown fields.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzin;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MessageSchema5<T> implements ProtoSchema<T> {
  public final MessageSchema2<?, ?> schema;
  public final boolean hasExtensions;
  public final ExtensionSchema<?> extensions;
  public final ProtoMessage8 defaultInstance;

  public MessageSchema5(
      MessageSchema2<?, ?> schema, ExtensionSchema<?> extensions, ProtoMessage8 defaultInstance) {
    this.schema = schema;
    // Computed once from defaultInstance, so it holds for every message this schema handles.
    this.hasExtensions = extensions.hasExtension(defaultInstance);
    this.extensions = extensions;
    this.defaultInstance = defaultInstance;
  }

  @Override
  public final boolean isInitialized(T message) {
    // Only the extension set is checked here; the schema part is not consulted.
    FieldSet<?> extensions = this.extensions.findExtensionByNumber(message);
    return extensions.isInitialized2();
  }

  @Override
  public final T newInstance() {
    return (T) ((MessageBuilder2.AbstractBuilder) defaultInstance.getPrimary()).build();
  }

  @Override
  public final int getSerializedSize(T message) {
    int size = 0;
    // Size is the schema part plus one MessageSet item size per extension entry, summed over the
    // entries reached by index and then over entries().
    size += ((MessageSchema2) schema).sizeOf((schema.parseFrom(message)));
    if (hasExtensions) {
      FieldSet<?> extensions = this.extensions.findExtensionByNumber(message);
      int extensionsSerializedSize = 0;
      for (int i = 0; i < extensions.fields.arraySize(); i++) {
        extensionsSerializedSize += FieldSet.computeMessageSetItemSize(extensions.fields.entryAt(i));
      }
      for (Map.Entry<?, Object> entry : extensions.fields.entries()) {
        extensionsSerializedSize += FieldSet.computeMessageSetItemSize(entry);
      }
      size += extensionsSerializedSize;
    }
    return size;
  }

  @Override
  public final int computeHashCode(T message) {
    int hashCode = (schema.parseFrom(message)).hashCode();
    if (hasExtensions) {
      // With extensions, the schema hash is multiplied by 53 before the extension set's hash is
      // added.
      hashCode = (hashCode * 53) + extensions.findExtensionByNumber(message).hashCode();
    }
    return hashCode;
  }

  @Override
  public final void writeTo(T message, FieldWriter writer) throws IOException {
    FieldSet<?> extensions = this.extensions.findExtensionByNumber(message);
    // Extensions are written before the schema part.
    Iterator<? extends Map.Entry<?, Object>> iterator = extensions.iterator2();
    while (iterator.hasNext()) {
      Map.Entry<?, Object> entry = iterator.next();
      Message3 extension = (Message3) entry.getKey();
      // Only singular MESSAGE extensions for which isImmutable is false can be written; anything
      // else aborts the write with IllegalStateException.
      if (extension.newBuilderForType() != ProtoFieldType.MESSAGE
          || extension.isRepeated()
          || extension.isImmutable()) {
        throw new IllegalStateException("Found invalid MessageSet item.");
      }
      // A lazy entry is written from the message its LazyField2 holds rather than from the entry
      // value.
      if (entry instanceof LazyEntry) {
        ((CodedStreamWriter) writer).writeMessage(
            extension.getSerializedSize(),
            ((LazyField2) ((LazyEntry) entry).fieldEntry.getValue()).getMessage());
      } else {
        ((CodedStreamWriter) writer).writeMessage(extension.getSerializedSize(), entry.getValue());
      }
    }

    ((MessageSchema2) schema).writeMessage((schema.parseFrom(message)), writer);
  }


  @Override
  public final boolean isEqual(T message, T other) {
    // Schema parts are compared first; extension sets are compared only when hasExtensions is
    // true.
    if (!schema.parseFrom(message).equals(schema.parseFrom(other))) {
      return false;
    }
    if (hasExtensions) {
      return extensions.findExtensionByNumber(message).equals(extensions.findExtensionByNumber(other));
    }
    return true;
  }

  @Override
  public final void mergeFrom(T message, T other) {
    Class<?> generatedClass = ProtoHelper.GENERATED_MESSAGE_CLASS;
    ((MessageSchema2) schema).setToMessage(message,
        ((MessageSchema2) schema).merge(schema.parseFrom(message), schema.parseFrom(other)));
    if (hasExtensions) {
      ProtoHelper.mergeExtensions(extensions, message, other);
    }
  }

  @Override
  public final void makeImmutable(T message) {
    schema.makeImmutable(message);
    extensions.clearExtensionsOf(message);
  }

  @Override
  public final void mergeFromBytes(
      T message,
      byte[] data,
      int offset,
      int limit,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    MessageBuilder2 extendableMessage = (MessageBuilder2) message;
    UnknownFieldSet4 unknownFields = extendableMessage.unknownFields;
    // Unknown fields shared with the default instance are swapped for a new set before anything is
    // stored, so parsing never writes into the shared default.
    if (unknownFields == UnknownFieldSet4.DEFAULT_INSTANCE) {
      unknownFields = UnknownFieldSet4.newInstance();
      extendableMessage.unknownFields = unknownFields;
    }
    ((MessageBuilder2.ExtendableMessage) message).ensureExtensionsAreMutable();

    MessageBuilder2.ExtensionDescriptor extension = null;
    int position = offset;
    // Each pass reads one tag varint, which CollectionFactory leaves in extensionRegistry.tag;
    // later varints and byte fields come back through extensionRegistry the same way.
    while (position < limit) {
      position = CollectionFactory.readVarint(data, position, extensionRegistry);
      final int tag = extensionRegistry.tag;
      // 11 starts a message set item, 12 ends it
      if (tag == 11) {
        int typeId = 0;
        Header2 rawValue = null;
        fieldLoop:
        while (position < limit) {
          position = CollectionFactory.readVarint(data, position, extensionRegistry);
          final int fieldTag = extensionRegistry.tag;
          // Inside an item, field 2 with wire type 0 is the type id and field 3 with wire type 2
          // is the payload bytes. Any other field, or a field with the wrong wire type, is skipped
          // until tag 12 arrives.
          final int fieldNumber = fieldTag >>> 3;
          final int wireType = fieldTag & 7;
          switch (fieldNumber) {
            case 2:
              if (wireType != 0) {
                break;
              }
              position = CollectionFactory.readVarint(data, position, extensionRegistry);
              typeId = extensionRegistry.tag;
              // The type id is looked up as an extension of defaultInstance.
              extension = (MessageBuilder2.ExtensionDescriptor) this.extensions.parseField(extensionRegistry.extensionRegistry, this.defaultInstance, typeId);
              continue;
            case 3:
              if (extension != null) {
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                // always fails with a NullPointerException
                throw null;
              }
              if (wireType == 2) {
                position = CollectionFactory.readBytes(data, position, extensionRegistry);
                rawValue = (Header2) extensionRegistry.value;
                continue;
              }
              break;
          }
          if (fieldTag == 12) {
            break fieldLoop;
          } else {
            position = CollectionFactory.skipField(fieldTag, data, position, limit, extensionRegistry);
          }
        }
        if (rawValue != null) {
          // A payload with no matching extension is kept as a length-delimited unknown field
          // numbered by its type id; for example, type id 5 gives tag 5 << 3 | 2 = 42.
          unknownFields.storeField(typeId << 3 | 2, rawValue);
        }
      } else {
        // Outside items, only length-delimited fields are looked up as extensions by field number;
        // other wire types are skipped.
        if ((tag & 7) == 2) {
          extension = (MessageBuilder2.ExtensionDescriptor) this.extensions.parseField(extensionRegistry.extensionRegistry, this.defaultInstance, tag >>> 3);
          if (extension != null) {
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            // always fails with a NullPointerException
            throw null;
          } else {
            position = CollectionFactory.readUnknownField(tag, data, position, limit, unknownFields, extensionRegistry);
          }
        } else {
          position = CollectionFactory.skipField(tag, data, position, limit, extensionRegistry);
        }
      }
    }
    // A parse that ends anywhere but exactly at limit throws.
    if (position != limit) {
      throw zzin.d();
    }
  }
}
