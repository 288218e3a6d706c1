/*
 * Weakly holds a throwable and caches its identity hash at construction, so hashCode stays the
 * same after the referent is collected. equals compares those cached hashes first and then
 * compares the live referents by identity.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

/*
  A weak reference to a throwable whose equality and hash code are based
  on the identity of the referent.
*/
public final class ThrowableWeakRef extends WeakReference<Throwable>
{
    public final int identityHash;

    public ThrowableWeakRef(
            Throwable e,
            ReferenceQueue<Throwable> queue
    )
    {
        super(e, queue);
        // A null referent is rejected, so every instance starts out pointing at a real throwable.
        Objects.requireNonNull(e, "The referent cannot be null");
        this.identityHash = System.identityHashCode(e);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == null || obj.getClass() != ThrowableWeakRef.class)
        {
            return false;
        }
        if (this == obj)
        {
            return true;
        }
        ThrowableWeakRef that = (ThrowableWeakRef) obj;
        if (this.identityHash != that.identityHash)
        {
            return false;
        }
        // When both references have been cleared, get returns null for both, so two instances with
        // the same cached hash then compare equal.
        return this.get() == that.get();
    }

    @Override
    public final int hashCode()
    {
        return this.identityHash;
    }
}
