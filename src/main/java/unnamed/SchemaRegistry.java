/*
 * Builds and caches one ProtoSchema per protobuf message class. getSerializer looks the class up
 * in a concurrent map, and on a miss createSerializer picks a schema from the class's
 * ProtoMessageInfo. An empty info gives a message-set schema; otherwise the schema is reflective,
 * wired with lite handlers for LiteMessage subclasses and full handlers for the rest. A syntax
 * value of 1 adds an extension schema.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Objects;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {

	public static final SchemaRegistry INSTANCE = new SchemaRegistry();

	public final ProtoProvider messageInfoFactory;
	/**
	 * Shared across threads; each entry, once stored, is never replaced.
	 */
	public final ConcurrentMap<Class<?>, ProtoSchema<?>> serializerCache = new ConcurrentHashMap<>();

	public SchemaRegistry() {
		this.messageInfoFactory = new ProtoFactoryProvider();
	}

	public final <T> ProtoSchema<T> getSerializer(Class<T> messageType) {
		Objects.requireNonNull(messageType, "messageType");

		ProtoSchema<T> serializer = (ProtoSchema<T>) this.serializerCache.get(messageType);
		if (serializer == null) {
			serializer = this.createSerializer(messageType);

			// Two threads can both miss and each build a schema. putIfAbsent keeps whichever was
			// stored first, and both callers return that one, so the other instance is dropped.
			ProtoSchema<T> existing = (ProtoSchema<T>) this.serializerCache.putIfAbsent(messageType, serializer);

			return existing != null ? existing : serializer;
		}

		return serializer;
	}

	/**
	 * Uses the runtime class, so a subclass instance gets the subclass's schema. message must be
	 * non-null because getClass is called on it.
	 */
	public final <T> ProtoSchema<T> getSerializerFor(T message) {
		return this.getSerializer((Class<T>) message.getClass());
	}

	private <T> ProtoSchema<T> createSerializer(Class<T> messageType) {
		ProtoSchema<T> serializer;

		final ProtoFactoryProvider javaProvider = (ProtoFactoryProvider) this.messageInfoFactory;

		// Only generated message classes can get a schema
		if (!LiteMessage.class.isAssignableFrom(messageType)) {
			final Class<?> fullMessageClass = SchemaSupport.fullMessageClass;
			// When fullMessageClass is null, this check is skipped and the class goes on to
			// infoFor.
			if (fullMessageClass != null && !fullMessageClass.isAssignableFrom(messageType)) {
				throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
			}
		}

		final ProtoMessageInfo info = javaProvider.factory.infoFor(messageType);

		// An empty info yields a MessageSetProtoSchema built from the default instance, using lite
		// or full unknown-field and extension handlers to match the class.
		if (info.isEmpty()) {
			if (LiteMessage.class.isAssignableFrom(messageType)) {
				serializer = new MessageSetProtoSchema<>(
						SchemaSupport.liteUnknownFieldSchema,
						ExtensionSchemaHolder.liteSchema,
						info.getDefaultInstance()
				);
			} else {
				final ExtensionHandler fullSchema = ExtensionSchemaHolder.fullSchema;
				if (fullSchema == null) {
					// With no full extension handler loaded, full-runtime message-set classes fail
					// here instead of getting a schema.
					throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
				}
				serializer = new MessageSetProtoSchema<>(
						SchemaSupport.fullUnknownFieldSchema,
						fullSchema,
						info.getDefaultInstance()
				);
			}
		} else if (LiteMessage.class.isAssignableFrom(messageType)) {
			// Syntax 1 gets the lite extension schema; any other value passes null for extensions.
			if (info.getSyntax() == 1) {
				serializer = ReflectiveProtoSchema.create(info, InstanceFactories.lite, ListFieldHandler.lite, SchemaSupport.liteUnknownFieldSchema, ExtensionSchemaHolder.liteSchema, MapFieldHandlers.lite);
			} else {
				serializer = ReflectiveProtoSchema.create(info, InstanceFactories.lite, ListFieldHandler.lite, SchemaSupport.liteUnknownFieldSchema, null, MapFieldHandlers.lite);
			}
		} else if (info.getSyntax() == 1) {
			final ExtensionHandler fullSchema = ExtensionSchemaHolder.fullSchema;
			if (fullSchema == null) {
				// The same missing-handler failure applies to full-runtime classes with syntax 1.
				throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
			}
			serializer = ReflectiveProtoSchema.create(info, InstanceFactories.full, ListFieldHandler.full, SchemaSupport.fullUnknownFieldSchema, fullSchema, MapFieldHandlers.full);
		} else {
			// Non-lite classes with a syntax other than 1 use proto3UnknownFieldSchema and no
			// extension schema.
			serializer = ReflectiveProtoSchema.create(info, InstanceFactories.full, ListFieldHandler.full, SchemaSupport.proto3UnknownFieldSchema, null, MapFieldHandlers.full);
		}

		return serializer;
	}

}
