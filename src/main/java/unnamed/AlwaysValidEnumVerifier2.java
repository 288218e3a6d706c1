/*
 * Enum verifier whose isInRange accepts every int, so no enum number is rejected; one shared
 * INSTANCE serves all callers.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

public final class AlwaysValidEnumVerifier2 implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new AlwaysValidEnumVerifier2();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
