/*
 * Empty marker interface, marked deprecated, with no methods.
 */
package unnamed;

@Deprecated
public interface LegacyMarker {
}
