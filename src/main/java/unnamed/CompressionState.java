/*
 * Holds an enabled flag fixed at construction and a mutable BlockState of per-block arrays; state
 * stays null until it is assigned.
 */
package unnamed;

public class CompressionState extends AacElement {
    public final boolean enabled;
    public BlockState state;

    public CompressionState(boolean enabled) {
        this.enabled = enabled;
    }

    public static class BlockState {
        /**
         * Seven flags are allocated with each BlockState, while codes, offsets and flags start
         * null.
         */
        public final boolean[] visited = new boolean[7];
        public int size;
        public int[] codes;
        public int[] offsets;
        public boolean[] flags;
    }
}
