/*
 * Contract for objects that expose a text label and an integer priority.
 */
package unnamed;

public interface ValueSource2 {

    String getLabel();
    int getPriority();
}
