package unnamed;

/**
 * Marks a field descriptor that can be named as the second field of a sort.
 */
public interface DescriptorMarker {
}
