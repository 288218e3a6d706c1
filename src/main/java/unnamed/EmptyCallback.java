/*
 * Declares a final Callback for ProtoRecord.Kind with no members of its own.
 */
package unnamed;

public final class EmptyCallback implements Callback<ProtoRecord.Kind> {
}
