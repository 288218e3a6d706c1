/*
 * Serializer for JSON arrays that handles a JsonArray as a list of JSON elements. Both directions
 * first pass the encoder or decoder through a verify step, then hand off to a list serializer
 * built over ElementSerializer. The nested descriptor reports the JsonArray serial name but
 * forwards everything else to the descriptor for List<JsonElement>, so its structure matches a
 * plain list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class JsonArraySerializer implements KSerializer {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();
    public static final SerialDescriptor descriptor = JsonArrayDescriptor.INSTANCE;

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ViewExtensions.verifyDecoder(decoder);
        // The decoded list is wrapped in a new JsonArray.
        return new JsonArray((List) ((CollectionReader) ViewExtensions.listSerializer(ElementSerializer.INSTANCE)).deserialize(decoder));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        JsonArray jsonArray = (JsonArray) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(jsonArray, "value");
        ViewExtensions.verifyEncoder(encoder);
        ((CollectionWriter) ViewExtensions.listSerializer(ElementSerializer.INSTANCE)).serialize(encoder, jsonArray);
    }

    /**
     * Every member except f forwards to the list descriptor built in the constructor; only the
     * serial name differs.
     */
    public static final class JsonArrayDescriptor implements SerialDescriptor {
        public final SerialDescriptor delegate;
        public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
        public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";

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
        public String f() {
            // Returns the JsonArray name instead of the delegate's, so the array gets its own
            // serial name while keeping the list structure.
            return SERIAL_NAME;
        }

        @Override
        public SyncStateBase getKind() {
            return this.delegate.getKind();
        }

        public JsonArrayDescriptor() {
            // Builds the type List<JsonElement> reflectively, with a single invariant JsonElement
            // argument, and takes the descriptor of the serializer found for that type.
            TypeProjection projection = TypeProjection.Companion.invariant(Reflection.typeOf(JsonElement.class));
            KotlinClass listClass = Reflection.getOrCreateKotlinClass(List.class);
            List singletonList = Collections.singletonList(projection);
            this.delegate = ViewExtensions.serializerFor(new TypeRef(listClass, singletonList, false)).getDescriptor();
        }
    }
}
