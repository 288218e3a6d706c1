/*
 * Hands out one MessageCodec per message class, building it on first request from the class's
 * MessageLayout and caching it in typeCache. The codec chosen depends on three things. The first
 * is whether the layout is a message set. The second is whether the class is a lite message or a
 * full-runtime generated one. The third is whether the layout's syntax is 1, which is the only
 * case that gives field codecs an extension handler. The shared factory must be a ProtoFactory2,
 * because the build path casts it.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.ConcurrentMap;

public final class ProtoRegistry {

  public static final ProtoRegistry INSTANCE = new ProtoRegistry();

  public final MessageFactory factory = new ProtoFactory2();
  public final ConcurrentMap<Class<?>, MessageCodec<?>> typeCache =
      new ConcurrentHashMap<>();

  @SuppressWarnings("unchecked")
  public final <T> MessageCodec<T> schemaForMessage(T message) {
    // Looks up by the runtime class, so message must be non-null.
    return (MessageCodec<T>) schemaForClass(message.getClass());
  }

  @SuppressWarnings("unchecked")
  public final <T> MessageCodec<T> schemaForClass(Class<T> messageType) {
    Charset utf8 = ByteUtils.UTF_8;
    Objects.requireNonNull(messageType, "messageType");
    MessageCodec<?> schema = typeCache.get(messageType);
    // Two threads missing at once may both build a codec; the putIfAbsent below settles which one
    // is kept.
    if (schema == null) {
      ProtoFactory2 manifestFactory = (ProtoFactory2) factory;
      // Only lite messages and the full runtime's generated messages are accepted.
      if (!LiteMessageBase.class.isAssignableFrom(messageType)) {
        // When this class is null the check is skipped, so any non-lite class goes on to the
        // layout lookup.
        Class<?> generatedMessageClass = SchemaSupport.GENERATED_MESSAGE_CLASS;
        if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
          throw new IllegalArgumentException(
              "Message classes must extend GeneratedMessage or GeneratedMessageLite");
        }
      }
      MessageLayout layout = manifestFactory.layoutSource.layoutFor(messageType);
      // Message sets always get a MessageSetCodec, with lite or full unknown-field and extension
      // handlers to match the class.
      if (layout.isMessageSet()) {
        if (LiteMessageBase.class.isAssignableFrom(messageType)) {
          schema = new MessageSetCodec<>(SchemaSupport.LITE_UNKNOWN_FIELDS, ExtensionHandlers.LITE,
              layout.getDefaultInstance());
        } else {
          UnknownFieldsHandler unknownFields = SchemaSupport.FULL_UNKNOWN_FIELDS;
          ExtensionHandler fullExtensions = ExtensionHandlers.FULL;
          // The full runtime's extension handler is required here, and a null one stops the build
          // with an exception.
          if (fullExtensions == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          schema = new MessageSetCodec<>(unknownFields, fullExtensions, layout.getDefaultInstance());
        }
      } else if (LiteMessageBase.class.isAssignableFrom(messageType)) {
        // Syntax 1 lite messages get the lite extension handler; other syntaxes get null and so
        // carry no extension handling.
        if (layout.getSyntax() == 1) {
          schema = FieldMessageCodec.create(layout, Instantiators.LITE, ListFieldHandler.LITE,
              SchemaSupport.LITE_UNKNOWN_FIELDS, ExtensionHandlers.LITE, MapHandlers.LITE);
        } else {
          schema = FieldMessageCodec.create(layout, Instantiators.LITE, ListFieldHandler.LITE,
              SchemaSupport.LITE_UNKNOWN_FIELDS, null, MapHandlers.LITE);
        }
      } else if (layout.getSyntax() == 1) {
        UnknownFieldsHandler unknownFields = SchemaSupport.FULL_UNKNOWN_FIELDS;
        ExtensionHandler fullExtensions = ExtensionHandlers.FULL;
        if (fullExtensions == null) {
          throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        schema = FieldMessageCodec.create(layout, Instantiators.FULL, ListFieldHandler.FULL,
            unknownFields, fullExtensions, MapHandlers.FULL);
      } else {
        // Non-lite classes with another syntax use a separate unknown-field handler and no
        // extension handler.
        schema = FieldMessageCodec.create(layout, Instantiators.FULL, ListFieldHandler.FULL,
            SchemaSupport.FULL_UNKNOWN_FIELDS_OTHER_SYNTAX, null, MapHandlers.FULL);
      }
      // If another thread cached a codec first, its instance is returned so every caller shares
      // the same one.
      MessageCodec<?> temp = typeCache.putIfAbsent(messageType, schema);
      if (temp != null) {
        return (MessageCodec<T>) temp;
      }
    }
    return (MessageCodec<T>) schema;
  }
}
