/*
 * A list node that refuses removal: isRemovable answers false, and removeNode always throws
 * IllegalStateException.
 */
package unnamed;

public class SentinelListNode extends ListNode {

        @Override
        public final boolean removeNode() {
                throw new IllegalStateException("head cannot be removed".toString());
        }

        @Override
        public boolean isRemovable() {
                return false;
        }
}
