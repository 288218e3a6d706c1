package unnamed;

/**
 * The accessors that DataStore implements.
 */
public interface DataStoreInterface {
}
