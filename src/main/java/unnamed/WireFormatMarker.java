/*
 * An empty Callback over SyncEvent.Payload that declares no members of its own.
 */
package unnamed;

public final class WireFormatMarker implements Callback<SyncEvent.Payload> { }
