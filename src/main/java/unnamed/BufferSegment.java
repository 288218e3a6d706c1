package unnamed;

/**
 * A segment of a buffer.
 *
 * <p>Each segment in a buffer is a circularly-linked list node referencing the following and
 * preceding segments in the buffer.
 *
 * <p>The underlying byte arrays of segments may be shared between segments. When a segment's byte
 * array is shared it may not be moved or resized.
 */
public final class BufferSegment {
  /** Data in this segment. */
  public final byte[] data;

  /** The next byte of application data byte to read in this segment. */
  public int pos;

  /** The first byte of available data ready to be written to. */
  public int limit;

  /** True if other segments use the same byte array. */
  public boolean shared;

  /** True if this segment owns the byte array and can append to it, extending {@code limit}. */
  public boolean owner;

  /** Next segment in a linked or circularly-linked list. */
  public BufferSegment next;

  /** Previous segment in a circularly-linked list. */
  public BufferSegment prev;

  public BufferSegment() {
    // 8192 is the capacity that the limit checks in writeTo assume.
    this.data = new byte[8192];
    this.owner = true;
    this.shared = false;
  }

  public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = owner;
  }

  /**
   * Returns a new segment that shares the underlying byte array with this and does not own it.
   * This also marks the current segment as shared.
   */
  public BufferSegment split() {
    // Mark the existing segment as shared and shallow copy it.
    shared = true;
    // The copy starts with the same pos and limit. Because owner is false, nothing can be appended
    // to it.
    return new BufferSegment(data, pos, limit, true, false);
  }

  /** Removes this segment of a circularly-linked list and returns its successor. */
  public BufferSegment pop() {
    // The result is null when this was the ring's only segment. Both links must be set before
    // calling.
    BufferSegment result = next != this ? next : null;
    prev.next = next;
    next.prev = prev;
    next = null;
    prev = null;
    return result;
  }

  /**
   * Appends {@code segment} after this segment in the circularly-linked list. Returns the pushed
   * segment.
   */
  public BufferSegment push(BufferSegment segment) {
    // This segment must already be in a ring. The pushed segment's old links are overwritten.
    segment.prev = this;
    segment.next = next;
    next.prev = segment;
    next = segment;
    return segment;
  }

  /**
   * Moves {@code byteCount} bytes from this segment to {@code sink}.
   */
  public void writeTo(BufferSegment sink, int byteCount) {
    // Only a segment that owns its array can have bytes appended.
    if (!sink.owner) throw new IllegalArgumentException();

    if (sink.limit + byteCount > 8192) {
      // We can't fit byteCount bytes at the sink's current position. Shift sink first.
      if (sink.shared) throw new IllegalArgumentException();
      // Compaction cannot help here. For example pos 100, limit 8000 and byteCount 300 need 8200
      // bytes. With pos 500 the data would shrink to 7500 and then grow to 7800.
      if (sink.limit + byteCount - sink.pos > 8192) throw new IllegalArgumentException();
      // Compaction moves the unread bytes to index 0, which is why a shared array is refused
      // above.
      System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
      sink.limit -= sink.pos;
      sink.pos = 0;
    }

    System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
    sink.limit += byteCount;
    pos += byteCount;
  }
}
