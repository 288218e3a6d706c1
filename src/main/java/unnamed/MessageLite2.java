package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzdw;

import java.io.IOException;

public interface MessageLite2 extends MessageOrBuilder2 {
    MessageLiteBuilder toBuilder();

    void writeTo(zzdw output) throws IOException;

    ByteSequence toByteSequence();

    int getSerializedSize();
}
