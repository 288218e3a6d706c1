package unnamed;

/**
 * A running subscription (a reaction stream, a flow collected in a scope) that its owner stops with
 * dispose().
 */
public interface Disposable2 {
    void dispose();
}
