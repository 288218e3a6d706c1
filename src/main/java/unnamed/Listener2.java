package unnamed;

/** The type of the shared, stateless listener singletons (INSTANCE). */
public interface Listener2 {
}
