/*
 * Holds one shared zero-length Resumable array, so callers do not allocate empty ones.
 */
package unnamed;

import kotlin.Unit;

public final class EmptyDescriptors {
    public static final Resumable<Unit>[] EMPTY_RESUMES = new Resumable[0];
}
