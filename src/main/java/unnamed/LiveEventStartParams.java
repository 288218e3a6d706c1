package unnamed;

import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.client.Client;

/**
 * Start parameters of a live event watched together in the room (InRoomGamesController.startGame):
 * the event's data and the mode it was opened from; the name doubles as the game id.
 */
public final class LiveEventStartParams extends NamedTypedItem {
    public final String gameId;
    public final Client.LiveEventGame.EventData eventData;
    public final String mode;

    public LiveEventStartParams(String gameId, Client.LiveEventGame.EventData eventData, String mode) {
        super(GameKind.LIVE_EVENT, gameId, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(eventData, "eventData");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.gameId = gameId;
        this.eventData = eventData;
        this.mode = mode;
    }

    @Override
    public String getName() {
        return this.gameId;
    }
}
