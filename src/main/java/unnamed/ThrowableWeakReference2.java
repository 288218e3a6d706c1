/*
 * Weakly holds a Throwable while hashing and comparing by identity, so it can stay usable as a key
 * after the throwable is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ThrowableWeakReference2 extends WeakReference<Throwable> {
    public final int identityHash;

    public ThrowableWeakReference2(Throwable throwable, ReferenceQueue<Throwable> queue) {
        super(throwable, queue);
        Objects.requireNonNull(throwable, "The referent cannot be null");
        // The identity hash is stored because get() returns null once the referent is cleared, and
        // the hash must not change after that.
        this.identityHash = System.identityHashCode(throwable);
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }

    @Override
    public final boolean equals(Object other) {
        ThrowableWeakReference2 o;
        if (other != null && other.getClass() == ThrowableWeakReference2.class) {
            if (this == other) {
                return true;
            }
            o = (ThrowableWeakReference2) other;
            // Two cleared references with the same stored hash compare equal, since both get()
            // calls return null.
            if (this.identityHash == o.identityHash && get() == o.get()) {
                return true;
            }
        }
        return false;
    }
}
