/*
 * Receives ContactProto.Bundle responses and declares no members of its own.
 */
package unnamed;

public final class PublicUserMessageInfo implements ResponseReceiver<ContactProto.Bundle> {
}
