/*
 * Pools values in groups keyed by PoolableKey: a HashMap finds each group's Entry and a circular
 * list through the sentinel head orders the groups. get moves the requested group to the front and
 * pops its newest value. put appends new groups at the back, and removeLast walks from the back,
 * dropping empty groups until it finds a value. When a passed key matches one already in the map,
 * the passed key is offered.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stores several values per key; keys are kept in a doubly linked list ordered by use.
public class GroupedLinkedMap<K extends PoolableKey, V> {
    /**
     * Sentinel with a null key; an empty map has head linked to itself in both directions.
     */
    public final Entry<K, V> head = new Entry<>(null);
    public final Map<K, Entry<K, V>> keyToEntry = new HashMap();

    public static class Entry<K, V> {
        public final K key;
        public Entry<K, V> next;
        public Entry<K, V> prev;
        public List<V> values;

        public Entry() {
            this(null);
        }

        /**
         * A new entry links to itself, so the unlink steps in get and put leave it unchanged
         * before it is inserted.
         */
        public Entry(K key) {
            this.prev = this;
            this.next = this;
            this.key = key;
        }

        @Nullable
        public V pop() {
            List<V> list = this.values;
            int itemCount = list != null ? list.size() : 0;
            if (itemCount > 0) {
                return this.values.remove(itemCount - 1);
            }
            return null;
        }
    }

    @Nullable
    public V get(K key) {
        // A missing key still gets an entry, which sits empty at the front until a value is put;
        // for example after put(A, 1) and put(B, 2), get(B) returns 2 and reorders the list to B,
        // A.
        Entry<K, V> entry = this.keyToEntry.get(key);
        if (entry == null) {
            entry = new Entry<>(key);
            this.keyToEntry.put(key, entry);
        } else {
            key.offer();
        }
        // unlink the entry and move it to the front
        Entry<K, V> prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        entry.prev = this.head;
        entry.next = this.head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        return entry.pop();
    }

    public void put(K key, V value) {
        // An existing key keeps its place in the list; only new keys are appended just before
        // head.
        Entry<K, V> entry = this.keyToEntry.get(key);
        if (entry == null) {
            entry = new Entry<>(key);
            // unlink the entry and append it at the back
            Entry<K, V> prev = entry.prev;
            prev.next = entry.next;
            entry.next.prev = prev;
            Entry<K, V> headEntry = this.head;
            entry.prev = headEntry.prev;
            entry.next = headEntry;
            headEntry.prev = entry;
            entry.prev.next = entry;
            this.keyToEntry.put(key, entry);
        } else {
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    @Nullable
    public V removeLast() {
        // After put(A, 1), put(B, 2) and get(B), the list is B, A, so removeLast returns 1 from A;
        // a second call finds A empty, unlinks it, removes and offers its key, then pops 2 from B.
        for (Entry<K, V> entry = this.head.prev; !entry.equals(this.head); entry = entry.prev) {
            V value = (V) entry.pop();
            if (value != null) {
                return value;
            }
            Entry<K, V> prev = entry.prev;
            prev.next = entry.next;
            entry.next.prev = prev;
            this.keyToEntry.remove(entry.key);
            ((PoolableKey) entry.key).offer();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupedLinkedMap( ");
        boolean hasEntries = false;
        // Lists groups front to back with their value counts, for example GroupedLinkedMap( {B:0},
        // {A:1} ), trimming the trailing comma and space.
        for (Entry<K, V> entry = this.head.next; !entry.equals(this.head); entry = entry.next) {
            hasEntries = true;
            sb.append('{');
            sb.append((Object) entry.key);
            sb.append(':');
            List<V> values = entry.values;
            sb.append(values != null ? values.size() : 0);
            sb.append("}, ");
        }
        if (hasEntries) {
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }
}
