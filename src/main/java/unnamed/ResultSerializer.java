/*
 * Final class marking itself Boundable over SerializedResult.Payload, with no members of its own.
 */
package unnamed;

public final class ResultSerializer implements Boundable<SerializedResult.Payload> {
}
