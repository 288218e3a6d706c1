package unnamed;

/**
 * Adds Cloneable to LiteMessage.
 */
public interface CloneableLite extends LiteMessage, Cloneable {

}
