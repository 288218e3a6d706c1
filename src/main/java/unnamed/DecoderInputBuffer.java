package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Holds input for a decoder.
 */
public class DecoderInputBuffer extends BaseBuffer {

    public final CryptoInfoHolder supplementalData;
    public final int allocationMode;

    public ByteBuffer data;
    public long timeUs;

    /**
     * Creates a new instance for the given allocation mode.
     *
     * @param bufferReplacementMode 1 for heap buffers, 2 for direct buffers, anything else disables
     *                              reallocation.
     */
    public DecoderInputBuffer(final int bufferReplacementMode) {
        supplementalData = new CryptoInfoHolder();
        allocationMode = bufferReplacementMode;
    }

    /**
     * Clears {@link #data}.
     */
    public void clearBuffer() {
        // size is reset even when no buffer exists yet. clear() resets position and limit but
        // leaves the old bytes in place.
        size = 0;
        if (data != null) {
            ((Buffer) data).clear();
        }
    }

    /**
     * Ensures that {@link #data} is large enough to accommodate a write of a given length at its
     * current position.
     * <p>
     * If the capacity of {@link #data} is sufficient this method does nothing. If the capacity is
     * insufficient then an attempt is made to replace {@link #data} with a new {@link ByteBuffer}
     * whose capacity is sufficient. Data up to the current position is copied to the new buffer.
     *
     * @param capacity The length of the write that must be accommodated, in bytes.
     * @throws IllegalStateException If there is insufficient capacity to accommodate the write.
     */
    public void ensureCapacity(final int capacity) {
        // The first allocation is exactly capacity bytes, because there is no earlier position to
        // add.
        if (data == null) {
            data = allocateBuffer(capacity);
            return;
        }

        // Check whether the current buffer is sufficient.
        final int capacity_ = data.capacity();
        final int position = data.position();
        // Example: position 100, write 50, capacity 120 gives 150 required, so a 150-byte buffer
        // replaces it.
        final int requiredCapacity = position + capacity;
        if (capacity_ >= requiredCapacity) {
            return;
        }

        // Allocate a new buffer and copy the data into it.
        final ByteBuffer newData = allocateBuffer(requiredCapacity);
        // Only bytes before the old position are copied. The new buffer's position ends there, so
        // the next write continues at the same offset.
        if (position > 0) {
            ((Buffer) data).position(0);
            ((Buffer) data).limit(position);
            newData.put(data);
        }

        data = newData;
    }

    public final ByteBuffer allocateBuffer(final int capacity) {
        // Mode 1 gives heap buffers and mode 2 direct buffers. Any other mode throws, even on the
        // first allocation, which then reports a current capacity of 0.
        switch (allocationMode) {
            case 1:
                return ByteBuffer.allocate(capacity);
            case 2:
                return ByteBuffer.allocateDirect(capacity);
            default:
                int currentCapacity = data == null ? 0 : data.capacity();
                throw new IllegalStateException("Buffer too small (" + currentCapacity + " < "
                        + capacity + ")");
        }
    }
}
