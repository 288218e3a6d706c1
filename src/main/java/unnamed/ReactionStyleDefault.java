package unnamed;

/**
 * The reaction style for a missing or unknown style: the protocol's StyleType.Default (code 0).
 */
public final class ReactionStyleDefault extends PermissionType {
    public static final ReactionStyleDefault INSTANCE = new ReactionStyleDefault();

    private ReactionStyleDefault() {
        super(0, "default", null);
    }
}
