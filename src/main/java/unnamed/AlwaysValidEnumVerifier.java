/*
 * Enum verifier that reports every integer as in range, and is shared through INSTANCE.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

public final class AlwaysValidEnumVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new AlwaysValidEnumVerifier();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
