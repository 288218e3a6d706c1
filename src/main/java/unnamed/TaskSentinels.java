/*
 * Two Symbol markers, REMOVED_TASK and CLOSED_EMPTY. Each is a unique object, so a slot holding
 * one can be told apart by reference from any ordinary value.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class TaskSentinels {
    public static final Symbol removedTaskSentinel = new Symbol("REMOVED_TASK");
    public static final Symbol closedEmptySentinel = new Symbol("CLOSED_EMPTY");
}
