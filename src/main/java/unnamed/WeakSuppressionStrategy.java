/*
 * Records suppressed exceptions per throwable in a map keyed by WeakKey wrappers that report to a
 * reference queue. Each call first drains the queue, removing the map entries it returns. It then
 * appends the suppressed exception to that throwable's list, creating the list on first use.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

public final class WeakSuppressionStrategy extends SuppressionStrategy {
    public final ReferenceMap suppressions = new ReferenceMap();

    @Override // unnamed.SuppressionStrategy
    public final void addSuppressed(Throwable th, Throwable th2) {
        // The identity test comes first, so passing the same throwable twice throws
        // IllegalArgumentException rather than a null error.
        if (th2 != th) {
            Objects.requireNonNull(th2, "The suppressed exception cannot be null.");
            ReferenceMap weakKeys = this.suppressions;
            while (true) {
                Reference<? extends Throwable> poll = weakKeys.queue.poll();
                if (poll == null) {
                    break;
                }
                weakKeys.map.remove(poll);
            }
            // The lookup key has no queue; a queued key is built only for insertion, so both keys
            // must compare equal for the same throwable.
            WeakKey weakKey = new WeakKey(th, null);
            List list = (List) weakKeys.map.get(weakKey);
            if (list == null) {
                list = new Vector(2);
                // If another caller inserted a list first, putIfAbsent returns it, and that list
                // is used instead of the new one.
                List list2 = (List) weakKeys.map.putIfAbsent(new WeakKey(th, weakKeys.queue), list);
                if (list2 != null) {
                    list = list2;
                }
            }
            list.add(th2);
            return;
        }
        throw new IllegalArgumentException("Self suppression is not allowed.", th2);
    }
}
