/*
 * A message with a header, primary and secondary parts, writable to zzhl output and reporting its
 * serialized size.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzhl;

import java.io.IOException;

public interface Snapshot extends Message2 {
    Header2 getHeader();

    Copyable2 getPrimary();

    Copyable2 getSecondary();

    void writeTo(zzhl output) throws IOException;

    int getSerializedSize();
}
