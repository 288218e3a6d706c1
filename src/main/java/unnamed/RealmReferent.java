/*
 * Exposes a native pointer and a native finalizer pointer as longs.
 */
package unnamed;

public interface RealmReferent
{
    long getNativeFinalizerPtr();
    long getNativePtr();
}
