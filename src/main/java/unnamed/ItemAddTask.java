/*
 * Adds one reaction item for a payload key to an action handler's item list and then tells
 * listeners. The position comes from entry.a. The registry must be an ActionHandler, because run
 * casts it.
 */
package unnamed;

public final class ItemAddTask implements Runnable {
    public final Xi.a entry;
    public final Xi registry;
    public final ActionPayload key;

    public ItemAddTask(Xi.a entry, Xi registry, ActionPayload key) {
        this.entry = entry;
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final void run() {
        Xi.a entry2 = entry;
        Xi registry2 = registry;
        ActionPayload key2 = key;
        int i = entry2.a;
        // The cast fails with ClassCastException if the registry is any other Xi.
        ActionHandler actionHandler = (ActionHandler) registry2;
        ActionHandler.ItemList ItemList = actionHandler.itemList;
        boolean containsKey = ItemList.timeline.indexOf(key2.uid) != -1;
        // The item shares the list's timeline only when that timeline holds the key's uid;
        // otherwise it gets PlaybackTimeline.EMPTY.
        ActionHandler.ReactionItem ReactionItem = new ActionHandler.ReactionItem(key2, containsKey ? ItemList.timeline : PlaybackTimeline.EMPTY, i);
        ItemList.items.add(ReactionItem);
        ItemList.itemsByKey.put(key2, ReactionItem);
        // The list is refreshed only when this add made it hold exactly one item and the timeline
        // has content.
        if (ItemList.items.size() == 1 && !ItemList.timeline.isEmpty()) {
            ItemList.update();
        }
        actionHandler.notifyItemAdded(i, key2);
        for (ActionObserver actionObserver : actionHandler.observers) {
            actionObserver.onItemAdded();
        }
    }
}
