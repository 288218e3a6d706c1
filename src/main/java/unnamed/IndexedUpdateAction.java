/*
 * A listener event that refreshes an `ActionHandler`'s last item and then notifies its observers.
 */
package unnamed;

public final class IndexedUpdateAction implements ListenerEvent {
    public final long endTime;
    public final int apply;
    public final long startTime;

    public IndexedUpdateAction(int apply, long startTime, long endTime) {
        this.apply = apply;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override // unnamed.ListenerEvent
    public final void invoke(Object it) {
        // The cast fails unless the visitor passed in is an `ActionHandler`.
        ActionHandler actionHandler = (ActionHandler) ((ReactionVisitor) it);
        ActionHandler.ItemList itemList = actionHandler.itemList;
        // An empty list yields null, so `setLastItem` receives null rather than failing.
        ActionHandler.ReactionItem lastItem = itemList.items.isEmpty() ? null : itemList.items.get(itemList.items.size() - 1);
        actionHandler.setLastItem(lastItem);
        // Observers run only after the last item is set, so they see the new value.
        for (ActionObserver actionObserver : actionHandler.observers) {
            actionObserver.onAction();
        }
    }
}
