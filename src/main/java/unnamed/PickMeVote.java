package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.client.Client;

/**
 * One player's line in the Pick Me final votes: the player, the room's users (to find the
 * player's name and picture) and the questions of the rounds the player won.
 */
public final class PickMeVote {
    public final Client.PickMeGame.Player player;
    public final List<PublicUserModel> players;
    public final List<Client.PickMeGame.BallotQuestion> wonQuestions;

    public PickMeVote(Client.PickMeGame.Player player, List<PublicUserModel> players, List<Client.PickMeGame.BallotQuestion> wonQuestions) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(players, "players");
        Intrinsics.checkNotNullParameter(wonQuestions, "wonQuestions");
        this.player = player;
        this.players = players;
        this.wonQuestions = wonQuestions;
    }

    /**
     * The room user this player is, or null when the player has left the room.
     */
    public final PublicUserModel user() {
        for (PublicUserModel user : this.players) {
            if (Intrinsics.areEqual(user.id, this.player.getPlayerId())) {
                return user;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PickMeVote)) {
            return false;
        }
        PickMeVote other = (PickMeVote) o;
        return Intrinsics.areEqual(this.player, other.player) && Intrinsics.areEqual(this.players, other.players)
                && Intrinsics.areEqual(this.wonQuestions, other.wonQuestions);
    }

    @Override
    public int hashCode() {
        return (this.player.hashCode() * 31 + this.players.hashCode()) * 31 + this.wonQuestions.hashCode();
    }

    @Override
    public String toString() {
        return "PickMeVote(player=" + this.player + ", players=" + this.players + ", wonQuestions=" + this.wonQuestions + ")";
    }
}
