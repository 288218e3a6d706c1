package unnamed;

/**
 * Empty marker interface.
 */
public interface Marker {}
