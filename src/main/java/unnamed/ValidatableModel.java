/*
 * Marker interface for a model type that inherits everything from BaseValidatable.
 */
package unnamed;

public interface ValidatableModel extends
        BaseValidatable {
}
