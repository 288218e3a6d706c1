package unnamed;

/**
 * Three string accessors for an item shown by name.
 */
public interface NamedItem2 {
    String getDisplayName();

    String getKey();

    String getLabel();
}
