package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Marker type pairing a containing MessageLite type with a value type.
 */
public class ProtoExtensionKey<ContainingType extends MessageLite, Type> {
}
