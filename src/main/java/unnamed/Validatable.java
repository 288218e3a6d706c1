/*
 * Contract reporting an object's validity and whether it has pending changes.
 */
package unnamed;

public interface Validatable {
    boolean isValid();

    boolean hasPendingChanges();
}
