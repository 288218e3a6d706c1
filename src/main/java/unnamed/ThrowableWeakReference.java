/*
 * Weak reference to a throwable whose equality goes by referent identity, so it can act as a hash
 * key and be enqueued once the throwable is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ThrowableWeakReference extends WeakReference<Throwable> {
  public final int identityHash;

  @SuppressWarnings({"ReferenceEquality", "unchecked"}) public ThrowableWeakReference(Throwable throwable,
      ReferenceQueue<Throwable> referenceQueue) {
    super(throwable, referenceQueue);
    // The identity hash is captured at construction, so hashCode stays the same after the referent
    // is cleared; a null throwable throws here.
    identityHash = System.identityHashCode(Objects.requireNonNull(throwable, "The referent cannot be null"));
  }

  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass") @Override public final boolean equals(
      Object object) {
    if (object == null || object.getClass() != ThrowableWeakReference.class) {
      return false;
    }
    if (this == object) {
      return true;
    }

    final ThrowableWeakReference that = (ThrowableWeakReference) object;
    return identityHash == that.identityHash && get() == that.get();
  }

  @Override public final int hashCode() {
    return identityHash;
  }
}
