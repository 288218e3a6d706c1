/*
 * Kotlin-style result encoding in which a success is the raw value itself and a failure is wrapped
 * in the nested Failure. exceptionOrNull tells the two apart by type alone, returning the wrapped
 * throwable or null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * A result value: either the value itself or a {@link Failure} holding an exception.
 */
public final class Outcome<T> implements Serializable {

    public static final Throwable exceptionOrNull(Object value) {
        if (value instanceof Outcome.Failure) {
            return ((Outcome.Failure) value).exception;
        }
        return null;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            Intrinsics.checkParameterIsNotNull(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            // Two failures are equal when their exceptions are equal per Intrinsics.areEqual, and
            // hashCode uses the same exception, so equal failures hash alike.
            return (o instanceof Failure && Intrinsics.areEqual(exception, ((Failure) o).exception));
        }

        @Override
        public int hashCode() {
            return exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ')';
        }
    }
}
