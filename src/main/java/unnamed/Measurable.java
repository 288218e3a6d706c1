/*
 * Reports a size, a metadata message and a cancelled state.
 */
package unnamed;

public interface Measurable {
    int getSize();

    MessageLite2 getMetadata();

    boolean isCancelled();
}
