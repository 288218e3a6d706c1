/*
 * Joins kotlinx's Encoder with Encoder2 and declares no members of its own.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

public interface SerialCompositeEncoder extends Encoder, Encoder2 {
}
