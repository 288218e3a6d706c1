package unnamed;

/**
 * Something that can report whether it is ready.
 */
public interface Readiness {

    /**
     * @return true if ready or false if not
     */
    boolean isReady();
}
