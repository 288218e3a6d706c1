/*
 * Final class implementing Callback for MessageHolder events; it declares no members of its own.
 */
package unnamed;

public final class MessageParser implements Callback<MessageHolder.Event> {
}
