/*
 * Empty implementation of ClientConnection.Callback that declares no members of its own.
 */
package unnamed;

public class ClientCallbackStub implements ClientConnection.Callback {
}
