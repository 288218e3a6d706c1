/*
 * Implements Marker2 without adding any members of its own.
 */
package unnamed;

public class EmptyMarkerImpl implements Marker2 {
}
