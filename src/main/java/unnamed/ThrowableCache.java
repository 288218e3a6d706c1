/*
 * Holds a concurrent map from ThrowableWeakReference2 keys to lists of Throwable, created with
 * concurrency level 10, together with a ReferenceQueue of Throwable.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.ReferenceQueue;
import java.util.List;

public final class ThrowableCache {
    public final ConcurrentHashMap<ThrowableWeakReference2, List<Throwable>> exceptionsByReference =
            new ConcurrentHashMap<>(16, 0.75f, 10);

    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

}
