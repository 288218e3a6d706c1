/*
 * Callback implementation for StatusMessage.Code that declares no members, so its behaviour comes
 * from the Callback interface.
 */
package unnamed;

public final class StatusVerifier implements Callback<StatusMessage.Code> {
}
