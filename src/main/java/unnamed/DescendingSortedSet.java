/*
 * Presents another m00 set in reverse order without copying it. Every query is answered by the
 * forward set with the direction swapped, so lower maps to higher and floor maps to ceiling. t_2
 * and descendingSet return the forward set itself, so reversing twice gives back the original
 * object.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.util.Iterator;
import java.util.NavigableSet;

public class DescendingSortedSet<E> extends m00<E> {
    public final m00<E> forward;

    public DescendingSortedSet(m00<E> immutableSortedSet) {
        super(Ordering.a(immutableSortedSet.comparator()).b());
        this.forward = immutableSortedSet;
    }

    @Override // java.util.NavigableSet
    public E lower(E e) {
        return this.forward.higher(e);
    }

    @Override // java.util.NavigableSet
    public E floor(E e) {
        return this.forward.ceiling(e);
    }

    @Override // java.util.NavigableSet
    public E ceiling(E e) {
        return this.forward.floor(e);
    }

    @Override // java.util.NavigableSet
    public E higher(E e) {
        return this.forward.lower(e);
    }

    @Override
    public int indexOf(Object obj) {
        int indexOf = this.forward.indexOf(obj);
        // Mirrors the position: in a set of 5 where the forward index is 1, this returns 5 - 1 - 1
        // = 3, while -1 for a missing element passes through unchanged.
        return indexOf == -1 ? indexOf : (size() - 1) - indexOf;
    }

    @Override
    public m00<E> A(E e, boolean z) {
        return this.forward.w(e, z).t_2();
    }

    @Override
    public m00<E> y(E e, boolean z, E e2, boolean z2) {
        // The bounds swap places because the low end in this order is the high end in the forward
        // set.
        return this.forward.subSet(e2, z2, e, z).t_2();
    }

    @Override
    public m00<E> w(E e, boolean z) {
        return this.forward.A(e, z).t_2();
    }

    @Override
    public m00<E> r() {
        throw new AssertionError("should never be called");
    }

    @Override
    public NavigableSet descendingSet() {
        return this.forward;
    }

    @Override
    public m00<E> t_2() {
        return this.forward;
    }

    @Override
    public DescendingIterator<E> descendingIterator() {
        return this.forward.k_3();
    }

    @Override
    public Iterator iterator() {
        return k_3();
    }

    @Override
    public DescendingIterator<E> k_3() {
        return this.forward.descendingIterator();
    }

    @Override
    public boolean contains(Object obj) {
        return this.forward.contains(obj);
    }

    @Override
    public int size() {
        return this.forward.size();
    }

    @Override
    public boolean i() {
        return this.forward.i();
    }
}
