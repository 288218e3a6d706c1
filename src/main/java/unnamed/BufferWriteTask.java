/*
 * Runnable that hands a slice of a ByteBuffer to a BufferTarget: run copies the slice into the
 * target's data, records the offset and length on the target, then notifies it.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BufferWriteTask implements Runnable {
    public final BufferTarget owner;
    public final ByteBuffer buffer;
    public final int offset;
    public final int length;

    public BufferWriteTask(BufferTarget bufferTarget, ByteBuffer byteBuffer, int offset, int length) {
        this.owner = bufferTarget;
        this.buffer = byteBuffer;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public void run() {
        this.owner.data = BufferUtils.fillBuffer(this.buffer, this.offset, this.length, this.owner.data);
        BufferTarget bufferTarget = this.owner;
        bufferTarget.offset = this.offset;
        bufferTarget.length = this.length;
        // Called last, so the target already holds its new data, offset and length when notified.
        bufferTarget.onBufferReady();
    }
}
