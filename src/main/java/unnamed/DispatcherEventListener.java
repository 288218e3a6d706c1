/*
 * Declares a Callback over EventMessage.Type with no members of its own.
 */
package unnamed;

public final class DispatcherEventListener implements Callback<EventMessage.Type> {

}
