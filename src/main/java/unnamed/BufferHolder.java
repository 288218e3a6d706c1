package unnamed;

public final class BufferHolder {
    public final ByteArrayBuffer buffer;

    public BufferHolder() {
        // Starts with a buffer of initial size 10.
        buffer = new ByteArrayBuffer(10);
    }
}
