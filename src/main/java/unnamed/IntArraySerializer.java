/*
 * Serializes int arrays for kotlinx.serialization through the PrimitiveArraySerializer base, with
 * one shared INSTANCE. On encoding, e reports the array length and m writes elements one by one.
 * On decoding, i wraps an array in an ArrayBuilder and h appends each decoded element to it. l
 * supplies an empty array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends PrimitiveArraySerializer implements KSerializer<int[]> {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer();

    @Override // PrimitiveArraySerializer
    public int e(Object obj) {
        int[] array = (int[]) obj;
        Intrinsics.checkNotNullParameter(array, "$this$collectionSize");
        return array.length;
    }

    @Override // PrimitiveArraySerializer
    public Object l() {
        return new int[0];
    }

    @Override // PrimitiveArraySerializer
    public void m(Encoder2 encoder, Object obj, int i) {
        int[] array = (int[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(array, "content");
        // Writes elements 0 to i-1 in order, so i must not exceed the array length. Passing the
        // length from e writes the whole array, and i of 0 writes nothing.
        for (int index = 0; index < i; index++) {
            encoder.encodeIntElement(b, index, array[index]);
        }
    }

    @Override // PrimitiveArraySerializer
    public Object i(Object obj) {
        Intrinsics.checkNotNullParameter((int[]) obj, "$this$toBuilder");
        return new ArrayBuilder((int[]) obj);
    }

    @Override // PrimitiveArraySerializer
    public void h(Decoder3 decoder, int i, Object obj, boolean z) {
        ArrayBuilder builder = (ArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        int c0 = decoder.decodeIntElement(b, i);
        BuilderHelper.ensureCapacity(builder, 0, 1, null);
        // Stores at the current position and then advances it by one, so successive calls append
        // values in decoding order. For example, decoding 4 and then 9 leaves buffer[0]=4,
        // buffer[1]=9 and position 2.
        builder.buffer[builder.position++] = c0;
    }

    public IntArraySerializer() {
        super(IntArrayDescriptor.INSTANCE);
        ViewExtensions.serializerFor(IntType.INSTANCE);
    }
}
