/*
 * List view of the values stored under one key of an AbstractMapBasedMultimap. It keeps the
 * multimap's total size and key map in step with changes made through the view. Most operations
 * call refreshDelegate first so they work on the current backing list. An insert into an empty
 * list puts the key back in the map, and a removal that empties the list takes it out. subList
 * returns another view with the same key and root, so its changes still reach the multimap.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.UnaryOperator;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public class NotifyingList extends SubCollectionView implements List {
    public final AbstractMapBasedMultimap owner2;

    public NotifyingList(AbstractMapBasedMultimap abstractMapBasedMultimap, Object obj, List list, SubCollectionView subCollectionView) {
        super(abstractMapBasedMultimap, obj, list, subCollectionView);
        this.owner2 = abstractMapBasedMultimap;
    }

    @Override // java.util.List
    public void add(int i, Object obj) {
        refreshDelegate();
        // Emptiness is checked before the insert, so the key is registered only when the list goes
        // from empty to non-empty.
        boolean isEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(i, obj);
        AbstractMapBasedMultimap.incrementSize(this.owner2);
        if (isEmpty) {
            putRootIntoMap();
        }
    }

    @Override // java.util.List
    public boolean addAll(int i, Collection collection) {
        // Empty input returns early and touches neither the size nor the map.
        if (collection.isEmpty()) {
            return false;
        }
        // The size before the insert gives the count added; e.g. 3 before and 5 after adds 2 to
        // the multimap size.
        int size = size();
        boolean addAll = ((List) this.delegate).addAll(i, collection);
        if (addAll) {
            AbstractMapBasedMultimap.addToSize(this.owner2, this.delegate.size() - size);
            if (size == 0) {
                putRootIntoMap();
            }
        }
        return addAll;
    }

    @Override // java.util.List
    public Object get(int i) {
        refreshDelegate();
        return ((List) this.delegate).get(i);
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        refreshDelegate();
        return new NotifyingListIterator(this);
    }

    @Override // java.util.List
    public Object remove(int i) {
        refreshDelegate();
        Object remove = ((List) this.delegate).remove(i);
        // A single removal lowers the multimap total by one, then the key is dropped if the list
        // is now empty.
        AbstractMapBasedMultimap.decrementSize(this.owner2);
        removeRootIfEmpty();
        return remove;
    }

    @Override // java.util.List
    public Object set(int i, Object obj) {
        refreshDelegate();
        // set doesn't change the size, so no multimap bookkeeping is needed.
        return ((List) this.delegate).set(i, obj);
    }

    @Override // java.util.List
    public List subList(int fromIndex, int toIndex) {
        refreshDelegate();
        AbstractMapBasedMultimap abstractMapBasedMultimap = this.owner2;
        Object obj = this.key;
        List list = (List) this.delegate;
        List subList = list.subList(fromIndex, toIndex);
        // Sublists report to this list's parent, or to this list when it is top-level, so nested
        // sublists share one root view.
        SubCollectionView subCollectionView = this.parent;
        if (subCollectionView == null) {
            subCollectionView = this;
        }
        Objects.requireNonNull(abstractMapBasedMultimap);
        // A RandomAccess backing sublist gets a RandomAccessSubList, so the view keeps that
        // marker.
        return subList instanceof RandomAccess ? new RandomAccessSubList(abstractMapBasedMultimap, obj, subList, subCollectionView) : new NotifyingList(abstractMapBasedMultimap, obj, subList, subCollectionView);
    }

    @Override // java.util.List
    public ListIterator listIterator(int i) {
        refreshDelegate();
        return new NotifyingListIterator(this, i);
    }

    @Override
    public void replaceAll(UnaryOperator operator) {
        // replaceAll, sort and spliterator use List's default methods, which work through this
        // view's own methods such as listIterator.
        List.super.replaceAll(operator);
    }

    @Override
    public void sort(Comparator comparator) {
        List.super.sort(comparator);
    }

    @Override // j$.util.List, java.util.Collection, java.lang.Iterable
    public Spliterator spliterator() {
        return List.super.spliterator();
    }
}
