/*
 * Serializes kotlinx JsonObject values as a map from String to JsonElement. In both directions the
 * code first calls the JSON-specific require helper on the encoder or decoder. It then hands the
 * work to a map serializer built from StringKeySerializer and JsonElementSerializer. The nested
 * descriptor forwards every structural query to the descriptor of a HashMap<String, JsonElement>
 * serializer and reports only its own serial name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectSerializer implements KSerializer {
    /**
     * Taken from the nested descriptor's singleton, so every use of this serializer shares one
     * descriptor.
     */
    public static final SerialDescriptor descriptor = JsonObjectDescriptor.INSTANCE;
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();

    public static final class JsonObjectDescriptor implements SerialDescriptor {
        public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
        public static final String NAME = "kotlinx.serialization.json.JsonObject";
        public final SerialDescriptor delegate;

        public JsonObjectDescriptor() {
            // The delegate comes from a type reference for HashMap with String keys and
            // JsonElement values, so element counts, names and kinds mirror that map.
            this.delegate = ViewExtensions.serializerForType(new ParameterizedTypeRef(TypeFactory.classOf(HashMap.class), Arrays.asList(TypeArgument.Companion.of(TypeFactory.typeOf(String.class)), TypeArgument.Companion.of(TypeFactory.typeOf(JsonElement.class))), false)).getDescriptor();
        }

        @Override
        public boolean a() {
            return this.delegate.a();
        }

        @Override
        public int b(String str) {
            Intrinsics.checkNotNullParameter(str, "name");
            return this.delegate.b(str);
        }

        @Override
        public int c() {
            return this.delegate.c();
        }

        @Override
        public String d(int i) {
            return this.delegate.d(i);
        }

        @Override
        public SerialDescriptor e(int i) {
            return this.delegate.e(i);
        }

        @Override
        public DescriptorKind getKind() {
            return this.delegate.getKind();
        }

        /**
         * The name is the only value not forwarded, so the descriptor has the shape of a map but
         * identifies itself as JsonObject.
         */
        @Override
        public String f() {
            return NAME;
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ViewExtensions.requireJsonDecoder(decoder);
        ViewExtensions.serializerOf(EmptyHolder3.INSTANCE);
        // The decoded map is wrapped in a new JsonObject.
        return new JsonObject((Map) ((ValueDeserializer) ViewExtensions.mapSerializer(StringKeySerializer.INSTANCE, JsonElementSerializer.INSTANCE)).deserialize(decoder));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonObject jsonObject = (JsonObject) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(jsonObject, "value");
        // The JsonObject itself is handed to the map serializer, since JsonObject implements
        // Map<String, JsonElement>.
        ViewExtensions.requireJsonEncoder(encoder);
        ViewExtensions.serializerOf(EmptyHolder3.INSTANCE);
        ((ValueSerializer) ViewExtensions.mapSerializer(StringKeySerializer.INSTANCE, JsonElementSerializer.INSTANCE)).serialize(encoder, jsonObject);
    }
}
