/*
 * Holds one static atomic flag, starting false, that any thread can read or set atomically.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class StartupFlags {

    public static final AtomicBoolean initialized = new AtomicBoolean();

}
