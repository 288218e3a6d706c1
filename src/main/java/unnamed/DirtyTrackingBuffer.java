/*
 * Holds two BufferSegment instances of one size, a 128-entry flag array, a dirty flag and a
 * BlockType state, all public for callers.
 */
package unnamed;

public class DirtyTrackingBuffer extends AacElement {
    public boolean[] flags = new boolean[128];

    public BufferSegment head;
    public BufferSegment tail;

    public boolean dirty;

    public BlockType state;

    public DirtyTrackingBuffer(int size) {
        this.head = new BufferSegment(size);
        this.tail = new BufferSegment(size);
    }
}
