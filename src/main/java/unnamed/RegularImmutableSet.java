/*
 * Immutable hash set that keeps its elements in one array, used for iteration and size, and an
 * open-addressed table, used for membership. The hash code is computed by whoever creates the set,
 * and this class only returns the stored value.
 */
package unnamed;

import java.util.Iterator;

public final class RegularImmutableSet<E> extends ImmutableSet<E> {
    /**
     * Shared empty set with no elements and no table, so contains returns false at once and h
     * yields the empty list.
     */
    public static final RegularImmutableSet<Object> EMPTY = new RegularImmutableSet<>(ObjectArrays.a, 0, null, 0);
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] hashTable;
    public final transient int mask;

    public RegularImmutableSet(Object[] elements, int hashCode, Object[] hashTable, int mask) {
        this.elements = elements;
        this.hashTable = hashTable;
        this.mask = mask;
        this.hashCode = hashCode;
    }

    @Override // ImmutableSet, java.util.Collection, java.util.Set
    public boolean contains(Object obj) {
        Object[] table = this.hashTable;
        if (obj == null || table == null) {
            return false;
        }
        // Linear probing starts at the smeared hash masked to the table and steps to the next slot
        // until it reaches a null slot or an equal element. With mask 7 and a smeared hash of 13,
        // slots 5, 6, 7 and then 0 are tried. The table needs at least one empty slot, or a lookup
        // for a missing element never ends.
        int hash = Hashing.b(obj.hashCode());
        while (true) {
            int i = hash & this.mask;
            Object candidate = table[i];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(obj)) {
                return true;
            }
            hash = i + 1;
        }
    }

    @Override // ImmutableSet
    public int g(Object[] target, int offset) {
        Object[] source = this.elements;
        System.arraycopy(source, 0, target, offset, source.length);
        return offset + this.elements.length;
    }

    @Override // ImmutableSet
    public ImmutableList<E> h() {
        // A set without a table gets the shared empty list; otherwise the list view reads the same
        // element array.
        return this.hashTable == null ? (ImmutableList<E>) RegularImmutableList.EMPTY : new RegularImmutableAsList<>(this, this.elements);
    }

    @Override // ImmutableSet
    public boolean i() {
        return false;
    }

    @Override // java.util.Set, java.lang.Object
    public int hashCode() {
        return this.hashCode;
    }

    @Override // ImmutableSet, java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override // ImmutableSet
    public UnmodifiableIterator<E> unmodifiableIterator() {
        return Iterators.b(this.elements, 0, this.elements.length, 0);
    }

    @Override // ImmutableSet
    public boolean q() {
        return true;
    }

    @Override // ImmutableSet, java.util.Collection, java.util.Set
    public int size() {
        return this.elements.length;
    }
}
