package unnamed;

/**
 * {@link StringCombiner} that always yields null.
 */
public final class NullValueResolver implements StringCombiner {
    /**
     * Ignores both arguments and returns null for any input.
     */
    @Override
    public final String combine(String face, String body) {
        return null;
    }

    /**
     * The class holds no state, so one shared instance is enough.
     */
    public static final StringCombiner INSTANCE = new NullValueResolver();
}
