package unnamed;

/**
 * Has no members; it only tags implementing types.
 */
public interface Marker {
}
