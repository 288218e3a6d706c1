/*
 * Holds a chunk's int tag and long size. readHeader passes the buffer's array to the input with
 * offset 0 and length 8, then builds a header from the buffer's next int and long values.
 */
package unnamed;

import java.io.IOException;

public final class ChunkHeader {
    public final int tag;
    public final long size;

    public ChunkHeader(int i, long j) {
        this.tag = i;
        this.size = j;
    }

    public static ChunkHeader readHeader(Kg extractorInput, bl byteArrayBuffer) throws IOException, InterruptedException {
        extractorInput.d(byteArrayBuffer.a, 0, 8, false);
        byteArrayBuffer.z(0);
        return new ChunkHeader(byteArrayBuffer.d(), byteArrayBuffer.g());
    }
}
