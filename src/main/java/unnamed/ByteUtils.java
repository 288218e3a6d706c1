/*
 * Holds shared byte and charset constants, plus static helpers that merge two protobuf-lite
 * messages of one type and fold a long into an int hash. The static initializer builds the empty
 * byte array and checks its length; with a length of zero both checks pass, so the class loads
 * normally.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzgl;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteUtils {
    public static final byte[] EMPTY_BYTES;
    public static final Charset UTF_8;

    static {
        Charset charset = Charset.forName("UTF-8");
        UTF_8 = charset;
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        // Runs the length checks of a coded input over the empty buffer.
        int length = EMPTY_BYTES.length;
        int limit = length + 0;
        checkLength: {
            zzgl error;
            if (length >= 0) {
                if (0 - 0 + length <= Integer.MAX_VALUE) {
                    int end = limit + 0 + 0;
                    break checkLength;
                }
                try {
                    throw new zzgl("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                } catch (zzgl caught) {
                    error = caught;
                }
            } else {
                try {
                    throw new zzgl("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                } catch (zzgl caught) {
                    error = caught;
                }
            }
            // Reached only when a check fails; wrapping the parse error in an unchecked exception
            // lets it escape the static initializer.
            throw new IllegalArgumentException(error);
        }
    }

    /**
     * Merges obj2 into a builder made from obj and returns the partial build. Both arguments must
     * be MessageLite, and obj2 must be an instance of the class of the builder's default instance;
     * otherwise IllegalArgumentException is thrown.
     */
    public static Object mergeMessages(Object obj, Object obj2) {
        MessageLiteBuilder builder = ((MessageLite) obj).toBuilder();
        MessageLite other = (MessageLite) obj2;
        AbstractMessageLiteBuilder abstractBuilder = (AbstractMessageLiteBuilder) builder;
        GeneratedMessageLite.Builder messageBuilder = (GeneratedMessageLite.Builder) abstractBuilder;
        if (!messageBuilder.defaultInstance.getClass().isInstance(other)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        messageBuilder.mergeFrom((GeneratedMessageLite) other);
        return messageBuilder.buildPartial();
    }

    /**
     * XORs the high 32 bits into the low 32 before truncating, so both halves affect the hash; for
     * example, j = 0x100000001 gives 0x100000000, which truncates to 0.
     */
    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }
}
