/*
 * Message interface exposing a builder, a schema, its serialized size and writing itself to a zzfq
 * output, which may throw IOException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzfq;

import java.io.IOException;

public interface ProtoWriter extends PendingOperation {
    ProtoBuilder toBuilder();

    void writeTo(zzfq output) throws IOException;

    MessageSchema getSchema();

    int getSerializedSize();
}
