/*
 * Shared protocol-buffer helpers: a same-type message merge, a 32-bit hash of a long, and UTF-8
 * and empty-byte-array constants. The static initializer creates EMPTY_BYTES and runs the size
 * checks of a coded input over it, which cannot fail for a zero-length array.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzer;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class ProtoUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES;

    /**
     * Merges second into a builder from first's newBuilderForType, then builds. second must be an
     * instance of the builder's default-instance class, or an IllegalArgumentException is thrown.
     */
    public static Object mergeFrom3(Object first, Object second) {
        BuilderBase builderBase = ((Message) first).newBuilderForType();
        Message other = (Message) second;
        AbstractBuilder abstractBuilder = (AbstractBuilder) builderBase;
        Objects.requireNonNull(abstractBuilder);
        GeneratedMessage2.MessageBuilder builder = (GeneratedMessage2.MessageBuilder) abstractBuilder;
        if (!builder.defaultInstance.getClass().isInstance(other)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        builder.mergeFrom((GeneratedMessage2) (AbstractMessage) other);
        return builder.build();
    }

    /**
     * Folds the high 32 bits into the low 32 by XOR; for example, 0x100000002 gives 1 ^ 2 = 3.
     */
    public static int hashLong(long j10) {
        return (int) (j10 ^ (j10 >>> 32));
    }

    static {
        Charset.forName("ISO-8859-1");
        byte[] bytes = new byte[0];
        EMPTY_BYTES = bytes;
        ByteBuffer.wrap(bytes);
        // Bounds checks of a coded input over the empty buffer
        int length = bytes.length;
        int i10 = length + 0;
        // Both checks pass for the zero-length array, so class loading does not throw.
        if (length < 0) {
            throw new IllegalArgumentException(new zzer("CodedInputStream encountered an embedded string or message which claimed to have negative size."));
        }
        if (0 - 0 + length > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(new zzer("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."));
        }
        int i11 = i10 + 0 + 0;
    }
}
