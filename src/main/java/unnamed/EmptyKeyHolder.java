/*
 * Stateless key holder whose single shared instance is created when the class loads.
 */
package unnamed;

public final class EmptyKeyHolder implements KeyHolder {
    public static final KeyHolder INSTANCE;

    static {
        KeyHolder instance = (KeyHolder)(new EmptyKeyHolder());
        INSTANCE = instance;
    }
}
