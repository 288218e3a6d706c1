/*
 * Serializes byte arrays on top of ArraySerializerBase, handling each byte through
 * ByteElementSerializer. Decoding copies an existing array into a ByteArrayWriter and appends
 * bytes one at a time. Encoding writes the first i bytes of the array as indexed elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer extends ArraySerializerBase implements KSerializer<byte[]> {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer();

    public ByteArraySerializer() {
        super(ByteElementSerializer.INSTANCE);
    }

    @Override
    public int collectionSize(Object obj) {
        byte[] bArr = (byte[]) obj;
        return bArr.length;
    }

    @Override
    public void readElement(ElementDecoder decoder, int i, Object obj, boolean z) {
        ByteArrayWriter byteArrayWriter = (ByteArrayWriter) obj;
        byte value = decoder.decodeByteElement(descriptor, i);
        ArrayBuilders.ensureCapacity(byteArrayWriter, 0, 1, null);
        // Stores the decoded byte at the current size and then advances size by one.
        byteArrayWriter.buffer[byteArrayWriter.size++] = value;
    }

    @Override
    public Object toBuilder(Object obj) {
        byte[] bArr = (byte[]) obj;
        return new ByteArrayWriter(bArr);
    }

    @Override
    public Object empty() {
        return new byte[0];
    }

    @Override
    public void writeContent(ElementEncoder encoder, Object obj, int i) {
        byte[] bArr = (byte[]) obj;
        // Each byte is written with its array index as its element index; an i larger than the
        // array length throws ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeByteElement(descriptor, i2, bArr[i2]);
        }
    }
}
