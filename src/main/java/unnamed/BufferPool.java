/*
 * Pools spare Allocation2 buffers of one fixed size. release returns buffers to the pool and
 * lowers the in-use count, while setTargetSize and trim drop spare buffers above a target byte
 * size. Every method shown synchronizes on the pool, and release wakes any thread waiting on it.
 */
package unnamed;

import java.util.Arrays;

public final class BufferPool implements BufferAllocator {
    public final boolean allowRecycling;
    public final int individualAllocationSize;
    public int availableCount;
    public Allocation2[] availableBuffers;
    public final Allocation2[] singleBuffer;
    public int totalAllocated;
    public int targetSize;

    public BufferPool(boolean allowRecycling, int individualAllocationSize) {
        TrackUtils.checkArgument(individualAllocationSize > 0);
        TrackUtils.checkArgument(true);
        this.allowRecycling = allowRecycling;
        this.individualAllocationSize = individualAllocationSize;
        this.availableCount = 0;
        this.availableBuffers = new Allocation2[100];
        this.singleBuffer = new Allocation2[1];
    }

    public synchronized void release(Allocation2[] buffers) {
        // Grows to double the capacity, or to exactly the needed size if that is larger; the >=
        // check leaves at least one free slot.
        if (this.availableCount + buffers.length >= this.availableBuffers.length) {
            this.availableBuffers = (Allocation2[]) Arrays.copyOf(this.availableBuffers, Math.max(this.availableBuffers.length * 2, this.availableCount + buffers.length));
        }

        Allocation2[] toRelease = buffers;
        int count = buffers.length;

        for (int index = 0; index < count; ++index) {
            Allocation2 allocation = toRelease[index];
            this.availableBuffers[this.availableCount++] = allocation;
        }

        // Released buffers no longer count as in use, which lowers what trim must keep.
        this.totalAllocated -= buffers.length;
        this.notifyAll();
    }

    public synchronized void setTargetSize(int targetSize) {
        // Trimming happens only when the target shrinks.
        boolean targetSizeReduced = targetSize < this.targetSize;
        this.targetSize = targetSize;
        if (targetSizeReduced) {
            this.trim();
        }
    }

    public synchronized void trim() {
        // With targetSize 1000 and a size of 64, 16 buffers are wanted; if 10 are in use, 6 spares
        // are kept and the slots above are nulled.
        int targetAllocationCount = PcmEncodingUtil.ceilDivide(this.targetSize, this.individualAllocationSize);
        int targetAvailableCount = Math.max(0, targetAllocationCount - this.totalAllocated);
        if (targetAvailableCount >= this.availableCount) {
            return;
        }

        Arrays.fill(this.availableBuffers, targetAvailableCount, this.availableCount, null);
        this.availableCount = targetAvailableCount;
    }
}
