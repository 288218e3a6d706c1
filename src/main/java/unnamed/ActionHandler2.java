/*
 * Abstract handler with start and stop hooks and a public SpringEngine reference.
 */
package unnamed;

public abstract class ActionHandler2 {
    public SpringEngine delegate;

    public abstract void onStart();

    public abstract void onStop();
}
