/*
 * Declares the read accessors the open-game notification and its builder share: the game type as a
 * raw number or enum, and the optional deck id with its presence check.
 */
package party.stella.proto.api;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

public abstract interface NotificationOpenGameOrBuilder extends MessageOrBuilder{
   public abstract int getGameTypeValue();
   public abstract GameType getGameType();
   public abstract boolean hasDeckId();
   public abstract StringValue getDeckId();
   public abstract StringValueOrBuilder getDeckIdOrBuilder();
}
