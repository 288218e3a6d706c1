/*
 * Declares two boolean queries, isEnabled and isVisible, for implementors to answer.
 */
package unnamed;

public interface FrameSource {
    boolean isEnabled();
    boolean isVisible();
}
