/*
 * Array-backed binary min-heap ordered by compareTo. The parent of slot i is (i - 1) / 2 and its
 * children are 2i + 1 and 2i + 2. Every stored node keeps its heap and its current slot through
 * setHeap and setIndex, and swap keeps that slot number up to date, which lets removeAt delete
 * from any position. The array is created on the first add with four slots and doubles when full.
 * Nothing here synchronizes callers, even though _size is volatile.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public class ScheduledHeap<T extends HeapNode & Comparable<? super T>> {
    /**
     * Number of live entries; every slot from _size upward is null.
     */
    public volatile int _size;
    /**
     * Null until the first add, so peek returns null before then. After the last removal slot 0 is
     * null, so peek also returns null.
     */
    public T[] heap = null;

    public ScheduledHeap() {
        this._size = 0;
    }

    /**
     * Returns the smallest node without removing it.
     */
    public final T peek() {
        T[] items = this.heap;
        return items != null ? items[0] : null;
    }

    /**
     * The node is cast to EventLoopBase.ScheduledTask, so any other HeapNode type fails with
     * ClassCastException before it is stored.
     */
    public final void add(T node) {
        EventLoopBase.ScheduledTask task = (EventLoopBase.ScheduledTask) node;
        task.setHeap(this);
        HeapNode[] items = this.heap;
        if (items == null) {
            items = new HeapNode[4];
            this.heap = (T[]) items;
        } else if (this._size >= items.length) {
            // Doubles when full: a full heap of 4 grows to 8, then 16.
            items = Arrays.copyOf(items, this._size * 2);
            this.heap = (T[]) items;
        }

        // The new node goes in the first free slot and is then moved toward the root.
        int index = this._size++;
        items[index] = node;
        task.index = index;
        this.siftUp(index);
    }

    /**
     * Requires a created heap and an index below the current size. The last node is swapped into
     * the hole, then moved up if it is smaller than its parent, otherwise down. For example,
     * removing slot 1 from five nodes drops the size to 4, swaps slots 1 and 4, and restores order
     * among slots 0 to 3.
     */
    public final T removeAt(int index) {
        T[] items = this.heap;
        Intrinsics.checkNotNull(items);
        this._size--;
        reorder:
        {
            if (index < this._size) {
                this.swap(index, this._size);
                // For index 0 this is also 0, but it is only used when index > 0.
                int parent = (index - 1) / 2;
                if (index > 0) {
                    T current = items[index];
                    Intrinsics.checkNotNull(current);
                    T parentNode = items[parent];
                    Intrinsics.checkNotNull(parentNode);
                    if (current.compareTo(parentNode) < 0) {
                        this.swap(index, parent);
                        this.siftUp(parent);
                        break reorder;
                    }
                }

                // Sift the moved element down towards the leaves.
                while (true) {
                    // Moves toward the smaller child each step and stops when there is no child
                    // below _size or the node is no larger than that child.
                    int child = index * 2 + 1;
                    if (child >= this._size) {
                        break;
                    }

                    T[] currentItems = this.heap;
                    Intrinsics.checkNotNull(currentItems);
                    int rightChild = child + 1;
                    if (rightChild < this._size) {
                        T right = currentItems[rightChild];
                        Intrinsics.checkNotNull(right);
                        T left = currentItems[child];
                        Intrinsics.checkNotNull(left);
                        if (right.compareTo(left) < 0) {
                            child = rightChild;
                        }
                    }

                    T current = currentItems[index];
                    Intrinsics.checkNotNull(current);
                    T smallest = currentItems[child];
                    Intrinsics.checkNotNull(smallest);
                    if (current.compareTo(smallest) <= 0) {
                        break;
                    }

                    this.swap(index, child);
                    index = child;
                }
            }
        }

        // After the swap the removed node sits in the old last slot; it is detached with a null
        // heap and index -1, and the slot is cleared.
        T removed = items[this._size];
        Intrinsics.checkNotNull(removed);
        removed.setHeap(null);
        removed.setIndex(-1);
        items[this._size] = null;
        return removed;
    }

    /**
     * Swaps only while the parent is strictly greater, so equal keys stay where they are; the loop
     * ends at the root.
     */
    public final void siftUp(int index) {
        while (true) {
            if (index > 0) {
                T[] items = this.heap;
                Intrinsics.checkNotNull(items);
                int parent = (index - 1) / 2;
                T parentNode = items[parent];
                Intrinsics.checkNotNull(parentNode);
                T node = items[index];
                Intrinsics.checkNotNull(node);
                if (parentNode.compareTo(node) > 0) {
                    this.swap(index, parent);
                    index = parent;
                    continue;
                }
            }

            return;
        }
    }

    /**
     * Both nodes' stored slots are updated to match their new positions, which removeAt depends
     * on.
     */
    public final void swap(int i, int j) {
        T[] items = this.heap;
        Intrinsics.checkNotNull(items);
        T second = items[j];
        Intrinsics.checkNotNull(second);
        T first = items[i];
        Intrinsics.checkNotNull(first);
        items[i] = second;
        items[j] = first;
        second.setIndex(i);
        first.setIndex(j);
    }
}
