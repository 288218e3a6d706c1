/*
 * Marker interface typed by a BindableModel; it declares no methods.
 */
package unnamed;

public interface ModelBound<T extends BindableModel<?>> {
}
