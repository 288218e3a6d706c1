/*
 * Represents an empty optional through the shared ABSENT instance: b() reports no value, a(t)
 * hands back the caller's non-null fallback, and equality is identity.
 */
package unnamed;

import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class AbsentOptional<T> extends wK<T> {
    public static final AbsentOptional<Object> ABSENT = new AbsentOptional<>();

    @Override
    public T a(T t) {
        // A null fallback fails here with NullPointerException instead of being returned.
        Objects.requireNonNull(t, "use Optional.orNull() instead of Optional.or(null)");
        return t;
    }

    @Override
    public boolean equals(@NullableDecl Object obj) {
        return obj == this;
    }

    @Override
    public int hashCode() {
        return 2040732332;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
