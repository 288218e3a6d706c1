/*
 * isAvailable throws a NullPointerException on every call instead of returning a value.
 */
package unnamed;

public final class UnavailableStub {
    public final boolean isAvailable() {
        throw null;
    }
}
