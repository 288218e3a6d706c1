/*
 * Protobuf helpers: a shared empty byte array and UTF-8 charset, hash functions for boolean and
 * long fields, and a merge of two messages of one generated type into a new message via a builder.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzco;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ProtoHelpers {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final Charset UTF8 = Charset.forName("UTF-8");

    static {
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES);
        // Size checks for a reader over the empty array; they never fail
        int length = EMPTY_BYTES.length;
        if (length < 0) {
            throw new IllegalArgumentException(new zzco("CodedInputStream encountered an embedded string or message which claimed to have negative size."));
        }
        if (length > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(zzco.a());
        }
    }

    public ProtoHelpers() {
    }

    public static int hashBoolean(boolean z) {
        // Same values as Boolean.hashCode: 1231 for true, 1237 for false.
        return z ? 1231 : 1237;
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits into the low 32, matching Long.hashCode; for example 1L << 32
        // hashes to 1.
        return (int) (j ^ (j >>> 32));
    }

    public static Object mergeFrom2(Object message, Object other) {
        // message becomes a builder first, so the merge writes into the builder and build()
        // returns the merged result.
        ProtoMessageBuilder messageBuilder = ((ProtoMessageImpl) message).toBuilder();
        ProtoMessageImpl otherMessage = (ProtoMessageImpl) other;
        GeneratedProtoMessage.Builder builder = (GeneratedProtoMessage.Builder) (AbstractProtoBuilder) messageBuilder;
        // other must be an instance of the builder's default-instance class; a different type
        // throws IllegalArgumentException.
        if (!builder.defaultInstance.getClass().isInstance(otherMessage)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        builder.mergeFrom((GeneratedProtoMessage) (AbstractProtoMessage) otherMessage);
        return builder.build();
    }
}
