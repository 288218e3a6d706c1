/*
 * Contract for a serializer that exposes the descriptor of its payload and rebuilds a T from a
 * Decoder.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface PayloadSerializer<T> {

	SerialDescriptor getDescriptor();

	T deserialize(Decoder decoder);
}
