/*
 * Read access to a game-playing state: the game type as a constant or raw number, and optional
 * game and content identifiers as wrapped strings with presence checks.
 */
package party.stella.proto.api;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

public interface PlayingGameStateOrBuilder extends MessageOrBuilder {
    StringValue getGameContentId();

    StringValueOrBuilder getGameContentIdOrBuilder();

    StringValue getGameId();

    StringValueOrBuilder getGameIdOrBuilder();

    GameType getGameType();

    int getGameTypeValue();

    boolean hasGameContentId();

    boolean hasGameId();
}
