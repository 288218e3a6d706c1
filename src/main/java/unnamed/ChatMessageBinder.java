/*
 * A TypedBinding for ChatMessages.ChatMessageType that declares no members.
 */
package unnamed;

public final class ChatMessageBinder implements TypedBinding<ChatMessages.ChatMessageType> {

}
