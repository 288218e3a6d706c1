/*
 * Declares two boolean checks, isReady and checkValid, for implementing classes.
 */
package unnamed;

public interface Validatable2 {
    boolean isReady();
    boolean checkValid();
}
