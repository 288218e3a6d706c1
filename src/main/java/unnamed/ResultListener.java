/*
 * Empty marker whose only role is its TypedMarker link to ResultSource.Listener.
 */
package unnamed;

public final class ResultListener implements TypedMarker<ResultSource.Listener> {
}
