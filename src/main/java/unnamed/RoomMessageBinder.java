/*
 * A TypedBinding for HouseMessages.HouseMessageType that declares no members.
 */
package unnamed;

public final class RoomMessageBinder implements TypedBinding<HouseMessages.HouseMessageType> {

}
