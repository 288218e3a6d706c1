package unnamed;

import java.util.ArrayDeque;

/** Keeps the last {@code capacity} items added, dropping the oldest. */
public final class BoundedQueue<T> {
    public final int capacity;
    public final ArrayDeque<T> items = new ArrayDeque<>();

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void add(T item) {
        items.addLast(item);
        if (items.size() > capacity) {
            items.removeFirst();
        }
    }
}
