/*
 * Binds Callback to EventProto.Type and declares no members of its own.
 */
package unnamed;

public final class EventTypeConverter implements Callback<EventProto.Type>
{
}
