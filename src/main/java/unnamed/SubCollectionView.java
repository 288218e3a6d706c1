package unnamed;

import java.util.AbstractCollection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A collection view of the values stored under one key of a {@link CM} multimap. A view may belong
 * to a parent view, in which case it checks that the parent's delegate has not been replaced.
 */
public class SubCollectionView extends AbstractCollection {
    public final CM owner;

    @NullableDecl
    public final SubCollectionView parent;

    @NullableDecl
    public final Object key;
    public java.util.Collection delegate;
    public final @NullableDecl java.util.Collection ancestorDelegate;

    public SubCollectionView(
            CM owner, Object key, java.util.Collection delegate, @NullableDecl SubCollectionView parent) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        this.ancestorDelegate = (parent == null) ? null : parent.delegate;
    }

    /**
     * If the delegate collection is empty, but the multimap has values for the key, replace the
     * delegate with the new collection for the key.
     *
     * <p>For a subcollection, refresh its ancestors and validate that the ancestor delegate has not
     * changed.
     */
    public final void refreshDelegate() {
        if (parent != null) {
            parent.refreshDelegate();
            if (parent.delegate != ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (delegate.isEmpty()) {
            java.util.Collection newDelegate = (java.util.Collection) owner.g.get(key);
            if (newDelegate != null) {
                delegate = newDelegate;
            }
        }
    }

    /**
     * Removes the root view's key from the owner's map when the root's delegate is empty.
     */
    public final void removeRootIfEmpty() {
        SubCollectionView root = this;
        while (root.parent != null) {
            root = root.parent;
        }

        if (root.delegate.isEmpty()) {
            root.owner.g.remove(root.key);
        }
    }

    @Override
    public int size() {
        refreshDelegate();
        return delegate.size();
    }

    @Override
    public boolean equals(@NullableDecl Object object) {
        if (object == this) {
            return true;
        }
        refreshDelegate();
        return delegate.equals(object);
    }

    @Override
    public int hashCode() {
        refreshDelegate();
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        refreshDelegate();
        return delegate.toString();
    }

    @Override
    public Iterator iterator() {
        refreshDelegate();
        return new JM(this);
    }

    @Override
    public boolean add(Object value) {
        refreshDelegate();
        boolean wasEmpty = delegate.isEmpty();
        boolean changed = delegate.add(value);
        if (changed) {
            CM.j(owner);
            if (wasEmpty) {
                putRootIntoMap();
            }
        }
        return changed;
    }

    /**
     * Puts the root view's delegate into the owner's map under its key.
     */
    public final void putRootIntoMap() {
        SubCollectionView root = this;
        while (root.parent != null) {
            root = root.parent;
        }

        root.owner.g.put(root.key, root.delegate);
    }

    @Override
    public boolean addAll(java.util.Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size(); // calls refreshDelegate
        boolean changed = delegate.addAll(collection);
        if (changed) {
            int newSize = delegate.size();
            CM.c(owner, newSize - oldSize);
            if (oldSize == 0) {
                putRootIntoMap();
            }
        }
        return changed;
    }

    @Override
    public boolean contains(Object o) {
        refreshDelegate();
        return delegate.contains(o);
    }

    @Override
    public boolean containsAll(java.util.Collection c) {
        refreshDelegate();
        return delegate.containsAll(c);
    }

    @Override
    public void clear() {
        int oldSize = size(); // calls refreshDelegate
        if (oldSize == 0) {
            return;
        }
        delegate.clear();
        CM.i(owner, oldSize);
        removeRootIfEmpty();
    }

    @Override
    public boolean remove(Object o) {
        refreshDelegate();
        boolean changed = delegate.remove(o);
        if (changed) {
            CM.h(owner);
            removeRootIfEmpty();
        }
        return changed;
    }

    @Override
    public boolean removeAll(java.util.Collection c) {
        if (c.isEmpty()) {
            return false;
        }
        int oldSize = size(); // calls refreshDelegate
        boolean changed = delegate.removeAll(c);
        if (changed) {
            int newSize = delegate.size();
            CM.c(owner, newSize - oldSize);
            removeRootIfEmpty();
        }
        return changed;
    }

    @Override
    public boolean retainAll(java.util.Collection c) {
        Objects.requireNonNull(c);
        int oldSize = size(); // calls refreshDelegate
        boolean changed = delegate.retainAll(c);
        if (changed) {
            int newSize = delegate.size();
            CM.c(owner, newSize - oldSize);
            removeRootIfEmpty();
        }
        return changed;
    }
}
