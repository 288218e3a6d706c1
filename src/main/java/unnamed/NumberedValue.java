/*
 * Interface for values that give an integer through getNumber.
 */
package unnamed;

public interface NumberedValue {
    int getNumber();
}
