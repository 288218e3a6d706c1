/*
 * Serialises double arrays element by element through kotlinx-style encoders and decoders.
 * Decoding fills a growing builder; encoding writes each element with its index. All elements use
 * the double serializer's descriptor passed to the base class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public final class DoubleArraySerializer extends PrimitiveArraySerializer implements KSerializer<double[]> {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer();

    public DoubleArraySerializer() {
        super(DoubleSerializer.INSTANCE);
    }

    @Override
    public int collectionSize(Object obj) {
        double[] collectionSize = (double[]) obj;
        // The Intrinsics checks throw at once on a null argument, naming the parameter.
        Intrinsics.checkParameterIsNotNull(collectionSize, "$this$collectionSize");
        return collectionSize.length;
    }

    @Override
    public void readElement(Decoder3 decoder3, int index, Object obj, boolean checkIndex) {
        DoubleArrayBuilder doubleArrayBuilder = (DoubleArrayBuilder) obj;
        Intrinsics.checkParameterIsNotNull(decoder3, "decoder");
        Intrinsics.checkParameterIsNotNull(doubleArrayBuilder, "builder");
        // The decoded value is appended at the builder's own position, not at index, so elements
        // must come in order.
        double decodeDoubleElement = decoder3.decodeDoubleElement(this.descriptor, index);
        // Room for one more element is ensured before the write, so the next store stays inside
        // the buffer.
        PrimitiveArrayBuilder.ensureCapacity$default(doubleArrayBuilder, 0, 1, null);
        double[] dArr = doubleArrayBuilder.buffer;
        int i2 = doubleArrayBuilder.position;
        // Moving the position after reading it appends one value: from position 2 the value goes
        // to slot 2 and the position becomes 3.
        doubleArrayBuilder.position = i2 + 1;
        dArr[i2] = decodeDoubleElement;
    }

    @Override
    public Object toBuilder(Object obj) {
        double[] dArr = (double[]) obj;
        Intrinsics.checkParameterIsNotNull(dArr, "$this$toBuilder");
        // Starts a builder from an existing array, so decoding can add to it.
        return new DoubleArrayBuilder(dArr);
    }

    @Override
    public void writeContent(Encoder2 encoder2, Object obj, int size) {
        double[] dArr = (double[]) obj;
        Intrinsics.checkParameterIsNotNull(encoder2, "encoder");
        Intrinsics.checkParameterIsNotNull(dArr, "content");
        // Only the first size elements are written, with indices 0 to size - 1.
        for (int i2 = 0; i2 < size; i2++) {
            encoder2.encodeDoubleElement(this.descriptor, i2, dArr[i2]);
        }
    }

    @Override
    public Object empty() {
        // A zero-length array is the result when there is nothing to decode.
        return new double[0];
    }
}
