package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import party.stella.proto.client.Client;

/**
 * A games discovery message received in the room, with the participant who sent it.
 */
public final class InRoomGamesDiscovery {
  public final PublicUserModel fromUser;
  public final Client.GamesDiscovery message;

  public InRoomGamesDiscovery(PublicUserModel fromUser, Client.GamesDiscovery message) {
    Intrinsics.checkNotNullParameter(fromUser, "fromUser");
    Intrinsics.checkNotNullParameter(message, "message");
    this.fromUser = fromUser;
    this.message = message;
  }
}
