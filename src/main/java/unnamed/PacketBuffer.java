/*
 * Collects the bytes of one packet whose type matches packetType, behind a three-byte 0, 0, 1
 * prefix at the front of the buffer. onPacketHeader starts collection, append adds bytes while
 * started, and truncate closes the packet and sets finished; reset clears both flags.
 */
package unnamed;

import java.util.Arrays;

public final class PacketBuffer {
    public byte[] buffer;
    public boolean finished;
    public final int packetType;
    public int size;
    public boolean started;

    public PacketBuffer(int packetType, int initialCapacity) {
        this.packetType = packetType;

        byte[] dataArray = new byte[(initialCapacity + 3)];

        this.buffer = dataArray;
        dataArray[2] = 1;
    }

    public void append(byte[] data, int offset, int limit) {
        if (!this.started) {
            return;
        }

        int readLength = limit - offset;
        byte[] dataArray = this.buffer;
        int lengthToAdd = dataArray.length;
        int i = this.size;
        if (lengthToAdd < i + readLength) {
            // Grows to twice the needed size: with size 3, length 131 and 200 new bytes, 203
            // exceeds 131, so the buffer becomes 406 bytes.
            this.buffer = Arrays.copyOf(dataArray, (i + readLength) * 2);
        }

        System.arraycopy(data, offset, this.buffer, this.size, readLength);
        this.size += readLength;
    }

    public boolean truncate(int bytesToRemove) {
        if (!this.started) {
            return false;
        }

        // Drops bytesToRemove bytes from the end of the collected data.
        this.size -= bytesToRemove;
        this.started = false;
        this.finished = true;
        return true;
    }

    public void reset() {
        this.started = false;
        this.finished = false;
    }

    public void onPacketHeader(int type) {
        boolean z = true;
        Checks.checkState(!this.started);
        if (type != this.packetType) {
            z = false;
        }

        this.started = z;
        if (z) {
            this.size = 3;
            this.finished = false;
        }
    }
}
