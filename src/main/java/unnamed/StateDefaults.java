/*
 * Holds DEFAULT_STATE, which a static initializer sets to 0.
 */
package unnamed;

public final class StateDefaults extends BaseDefaults {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }
}
