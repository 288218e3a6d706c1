/*
 * Mutable holder: a count, index and node arrays, two flags and a nine-byte buffer.
 */
package unnamed;

public final class SyncFlags {

    public int count;

    public int[] indices;

    public BitNode[] nodes;

    public boolean isReady;

    public boolean isClosed;

    public byte[] buffer = new byte[9];
}
