package unnamed;

public final class AlwaysValidEnumVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new AlwaysValidEnumVerifier();
}
