package unnamed;

/**
 * The shared INSTANCE is meant to be used in place of new instances.
 */
public final class AlwaysValidEnumVerifier2 implements EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new AlwaysValidEnumVerifier2();
}
