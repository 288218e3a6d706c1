/*
 * Prints a throwable's stack trace and then any suppressed exceptions recorded for it in a weak
 * cache. Before the lookup, it drains the reference queue and removes the map entries of
 * references that were enqueued there.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.List;

public final class SuppressedExceptionPrinter  extends StackTracePrinter {
  public final WeakThrowableMap suppressedCache = new WeakThrowableMap();

  @SuppressWarnings("unchecked")
  @Override
  public final void printStackTrace(Throwable throwable) {
    throwable.printStackTrace();
    WeakThrowableMap cache = suppressedCache;
    for (Reference ref = cache.referenceQueue.poll(); ref != null;
        ref = cache.referenceQueue.poll()) {
      cache.map.remove(ref);
    }

    // Looks up the entry using a new ThrowableWeakReference around the throwable. Nothing more is
    // printed when no list was recorded.
    List suppressedExceptions = (List) cache.map.get(new ThrowableWeakReference(throwable, null));
    if (suppressedExceptions == null) {
      return;
    }
    // Iterates while holding the list's monitor, and each suppressed trace is preceded by
    // "Suppressed: " on standard error.
    synchronized (suppressedExceptions) {
      for (Throwable suppressed : (List<Throwable>) suppressedExceptions) {
        System.err.print("Suppressed: ");
        suppressed.printStackTrace();
      }
    }
  }
}
