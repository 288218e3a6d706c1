/*
 * Singleton Callback, exposed as INSTANCE, that declares no members of its own.
 */
package unnamed;

public final class NoOpCallback implements Callback {
    public static final Callback INSTANCE = new NoOpCallback();
}
