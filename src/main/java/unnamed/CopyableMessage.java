package unnamed;

/**
 * Message type that is both px and Cloneable.
 */
public interface CopyableMessage extends px, Cloneable {
}
