/*
 * Boolean callback whose evaluation may throw any exception.
 */
package unnamed;

public interface ThrowingBooleanSupplier {
    boolean evaluate() throws Exception;
}
