/*
 * Listener that takes a work item as its first argument and compares it by name with the item held
 * in slot 0 of the shared array. It calls the abort listener only when that slot is filled and the
 * names differ. The slot is read at call time, so whoever writes the array decides which item
 * counts as current.
 */
package unnamed;

import java.util.logging.Level;

public class AbortOthersCallback implements Emitter.Listener {
    public final WorkItem[] workItems;
    public final Emitter.Listener onAbort;

    public AbortOthersCallback(Scheduler scheduler, WorkItem[] workItems, Emitter.Listener onAbort) {
        this.workItems = workItems;
        this.onAbort = onAbort;
    }

    @Override public void call(Object... args) {
        WorkItem work = (WorkItem) args[0];
        WorkItem currentItem = workItems[0];
        if (currentItem != null && !work.name.equals(currentItem.name)) {
            if (Scheduler.LOG.isLoggable(Level.FINE))
                Scheduler.LOG.fine(String.format("'%s' works - aborting '%s'", work.name, workItems[0].name));
            onAbort.call();
        }
    }
}
