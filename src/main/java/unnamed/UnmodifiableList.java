/*
 * Read-only List view: the constructor wraps the given list with Collections.unmodifiableList and
 * every method forwards to that wrapper. Reads reflect later changes made to the original list
 * through other references. Every mutating method throws UnsupportedOperationException, including
 * mutators reached through iterators and sublists.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableList<E> implements List<E>, RandomAccess
{

    /**
     * Holds the JDK unmodifiable wrapper, not the caller's list itself.
     */
    public final List<E> delegate;

    public UnmodifiableList(List<E> list)
    {
        // A null list makes Collections.unmodifiableList throw NullPointerException.
        this.delegate = Collections.unmodifiableList(list);
    }

    @Override
    public boolean add(@androidx.annotation.NonNull E e)
    {
        // Throws UnsupportedOperationException from the wrapper; the element is never added.
        return delegate.add(e);
    }

    @Override
    public void add(int index, @androidx.annotation.NonNull E element)
    {
        delegate.add(index, element);
    }

    @Override
    public boolean addAll(@androidx.annotation.NonNull Collection<? extends E> c)
    {
        return delegate.addAll(c);
    }

    @Override
    public boolean addAll(int index, @androidx.annotation.NonNull Collection<? extends E> c)
    {
        // Throws even when c is empty, since the wrapper rejects the call itself.
        return delegate.addAll(index, c);
    }

    @Override
    public void clear()
    {
        delegate.clear();
    }

    @Override
    public boolean contains(@androidx.annotation.Nullable Object o)
    {
        return delegate.contains(o);
    }

    @Override
    public boolean containsAll(@androidx.annotation.NonNull Collection<?> c)
    {
        return delegate.containsAll(c);
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object o)
    {
        // Follows the List contract: true for any List with the same elements in the same order.
        return delegate.equals(o);
    }

    @androidx.annotation.NonNull
    @Override
    public E get(int index)
    {
        // An out-of-range index throws IndexOutOfBoundsException from the backing list.
        return delegate.get(index);
    }

    @Override
    public int hashCode()
    {
        return delegate.hashCode();
    }

    @Override
    public int indexOf(@androidx.annotation.Nullable Object o)
    {
        return delegate.indexOf(o);
    }

    @Override
    public boolean isEmpty()
    {
        return delegate.isEmpty();
    }

    @androidx.annotation.NonNull
    @Override
    public Iterator<E> iterator()
    {
        // The iterator's remove throws UnsupportedOperationException.
        return delegate.iterator();
    }

    @Override
    public int lastIndexOf(@androidx.annotation.Nullable Object o)
    {
        return delegate.lastIndexOf(o);
    }

    @androidx.annotation.NonNull
    @Override
    public ListIterator<E> listIterator()
    {
        // The returned iterator rejects add, set and remove.
        return delegate.listIterator();
    }

    @androidx.annotation.NonNull
    @Override
    public ListIterator<E> listIterator(int index)
    {
        return delegate.listIterator(index);
    }

    @Override
    public E remove(int index)
    {
        return delegate.remove(index);
    }

    @Override
    public boolean remove(@androidx.annotation.Nullable Object o)
    {
        return delegate.remove(o);
    }

    @Override
    public boolean removeAll(@androidx.annotation.NonNull Collection<?> c)
    {
        return delegate.removeAll(c);
    }

    @Override
    public boolean retainAll(@androidx.annotation.NonNull Collection<?> c)
    {
        return delegate.retainAll(c);
    }

    @androidx.annotation.NonNull
    @Override
    public E set(int index, @androidx.annotation.NonNull E element)
    {
        return delegate.set(index, element);
    }

    @Override
    public int size()
    {
        return delegate.size();
    }

    @androidx.annotation.NonNull
    @Override
    public List<E> subList(int fromIndex, int toIndex)
    {
        // The sublist is also unmodifiable and is a view over the same range of the original list.
        return delegate.subList(fromIndex, toIndex);
    }

    @androidx.annotation.Nullable
    @Override
    public Object[] toArray()
    {
        return delegate.toArray();
    }

    @androidx.annotation.Nullable
    @Override
    public <T> T[] toArray(@androidx.annotation.Nullable T[] contents)
    {
        // Fills contents when it is large enough and sets the slot after the last element to null
        // if room remains; otherwise returns a new array of the same runtime type.
        return delegate.toArray(contents);
    }
}
