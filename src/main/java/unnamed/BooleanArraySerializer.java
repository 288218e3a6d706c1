/*
 * Serializes boolean arrays one element at a time through the primitive-array base class, with
 * BooleanArrayBuilder as the growable buffer while decoding. Encoding writes the first i entries
 * of the array under the shared descriptor. Decoding reads one boolean per call and appends it to
 * the builder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public final class BooleanArraySerializer extends PrimitiveArraySerializer implements KSerializer<boolean[]> {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer();

    public BooleanArraySerializer() {
        super(BooleanElementSerializer.INSTANCE);
        SerializerUtils.serializer(BooleanCompanion.INSTANCE);
    }

    @Override
    public int collectionSize(Object obj) {
        boolean[] collectionSize = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(collectionSize, "$this$collectionSize");
        return collectionSize.length;
    }

    @Override
    public Object empty() {
        return new boolean[0];
    }

    @Override
    public Object toBuilder(Object obj) {
        boolean[] builder = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$toBuilder");
        return new BooleanArrayBuilder(builder);
    }

    @Override
    public void writeContent(Encoder2 encoder2, Object obj, int i) {
        boolean[] content = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(encoder2, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only the first i entries are written, so i must not exceed the array length or indexing
        // throws.
        for (int i2 = 0; i2 < i; i2++) {
            encoder2.encodeBooleanElement(descriptor, i2, content[i2]);
        }
    }

    @Override
    public void readElement(Decoder3 decoder, int i, Object obj, boolean z) {
        BooleanArrayBuilder builder = (BooleanArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        boolean element = decoder.decodeBooleanElement(descriptor, i);
        // Room is requested first because the append below writes data[size] directly; data must
        // be at least size + 1 long afterwards.
        BuilderHelper.ensureCapacityDefault(builder, 0, 1, null);
        boolean[] zArr = builder.data;
        int i2 = builder.size;
        // Size is advanced before the store, so each call fills the next free slot: size 2 writes
        // slot 2 and leaves size 3.
        builder.size = i2 + 1;
        zArr[i2] = element;
    }
}
