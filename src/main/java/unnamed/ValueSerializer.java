/*
 * Declares a serializer that exposes a SerialDescriptor and writes a value of type T to an
 * Encoder.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface ValueSerializer<T> {

    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, T value);
}
