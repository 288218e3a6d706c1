package unnamed;

/**
 * Marker type pairing a containing RowData type with a value type.
 */
public class ProtoExtensionKey<ContainingType extends RowData, Type> {
}
