/*
 * Error subclass whose message must not be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationError extends Error {

    public ValidationError(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
