/*
 * Serializes short[] values through ArraySerializerBase. Writing encodes each element at its
 * index. Reading appends each decoded element to a GrowableShortBuffer, which toBuilder can seed
 * from an existing array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public final class ShortArrayKSerializer extends ArraySerializerBase implements KSerializer<short[]> {
    public static final ShortArrayKSerializer INSTANCE = new ShortArrayKSerializer();

    public ShortArrayKSerializer() {
        super(ShortElementSerializer.INSTANCE);
    }

    @Override
    public int collectionSize(Object obj) {
        short[] array = (short[]) obj;
        Intrinsics.checkNotNullParameter(array, "$this$collectionSize");
        // The length is the element count reported to the encoder.
        return array.length;
    }

    @Override
    public Object toBuilder(Object obj) {
        GrowableShortBuffer growableShortBuffer;
        short[] array = (short[]) obj;
        Intrinsics.checkNotNullParameter(array, "$this$toBuilder");
        // The builder starts from the given array's contents.
        growableShortBuffer = new GrowableShortBuffer(array);
        return growableShortBuffer;
    }

    @Override
    public void writeContent(ElementEncoder encoder, Object obj, int i) {
        short[] array = (short[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(array, "content");
        // Writes only the first i elements, where the count i comes from the caller, for example
        // from collectionSize.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeShort(elementSerializer, i2, array[i2]);
        }
    }

    @Override
    public Object empty() {
        // A new zero-length array for each call.
        return new short[0];
    }

    @Override
    public void readElement(ElementDecoder decoder, int i, Object obj, boolean z) {
        GrowableShortBuffer growableShortBuffer = (GrowableShortBuffer) obj;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(growableShortBuffer, "builder");
        // The index i selects what to decode, but the value is stored at builder.size. Elements
        // therefore land in the order they are read.
        short value = decoder.decodeShort(elementSerializer, i);
        // Room for one more entry is needed before buffer[size] is written.
        BuilderHelper.ensureCapacityDefault(growableShortBuffer, 0, 1, null);
        growableShortBuffer.buffer[growableShortBuffer.size] = value;
        growableShortBuffer.size = growableShortBuffer.size + 1;
    }
}
