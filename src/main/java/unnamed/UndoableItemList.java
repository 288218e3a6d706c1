/*
 * Keeps HistoryItems added at either side. Each add records the item in its side list, rebuilds
 * items as the prepended items in insertion order followed by the appended ones, and pushes it on
 * history. A later addToStart item therefore sits after an earlier one, and every add rebuilds
 * items in full.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Stack;

public class UndoableItemList implements Serializable {
    public ArrayList<HistoryItem> items;
    public ArrayList<HistoryItem> appendedItems;
    public ArrayList<HistoryItem> prependedItems;
    /**
     * Every added item in add order, whichever side it went to; nothing here pops it.
     */
    public Stack<HistoryItem> history;

    public UndoableItemList() {
        this.items = new ArrayList<>();
        this.appendedItems = new ArrayList<>();
        this.prependedItems = new ArrayList<>();
        this.history = new Stack<>();
    }

    public void addToStart(HistoryItem data) {
        this.prependedItems.add(data);
        this.items.clear();
        this.items.addAll(this.prependedItems);
        this.items.addAll(this.appendedItems);
        this.history.add(data);
    }

    public int getSize() {
        return this.items.size();
    }

    public void addToEnd(HistoryItem data) {
        this.appendedItems.add(data);
        this.items.clear();
        this.items.addAll(this.prependedItems);
        this.items.addAll(this.appendedItems);
        this.history.add(data);
    }
}
