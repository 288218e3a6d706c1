/*
 * Immutable value object pairing a HeadsUpGame proto with a player list and a seen-card list.
 * equals and hashCode compare it field by field, and toString prints the label
 * HeadsUpGameOverInfo.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import party.stella.proto.client.Client;

public final class GameUpdateEvent extends ParamsBase {
    public final Client.HeadsUpGame gameData;

    public final List<String> players;

    public final List<String> seenCards;

    public GameUpdateEvent(Client.HeadsUpGame gameData, List<String> players, List<String> seenCards) {
        super(null);
        // Null arguments fail here, before any field is set.
        Intrinsics.checkNotNullParameter(gameData, "gameData");
        Intrinsics.checkNotNullParameter(players, "players");
        Intrinsics.checkNotNullParameter(seenCards, "seenCards");
        this.gameData = gameData;
        // The lists are stored as passed, not copied, so later changes by the caller alter equals
        // and hashCode results.
        this.players = players;
        this.seenCards = seenCards;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof GameUpdateEvent) {
                GameUpdateEvent event = (GameUpdateEvent)other;
                return Intrinsics.areEqual(this.gameData, event.gameData) && Intrinsics.areEqual(this.players, event.players) && Intrinsics.areEqual(this.seenCards, event.seenCards);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Client.HeadsUpGame gameData = this.gameData;
        // Combines the three hashes as (g*31+p)*31+s; for example hashes 1, 2 and 3 give
        // (31+2)*31+3 = 1026.
        int result = (gameData != null ? gameData.hashCode() : 0) * 31;
        List<String> players = this.players;
        result = (result + (players != null ? players.hashCode() : 0)) * 31;
        List<String> seenCards = this.seenCards;
        return result + (seenCards != null ? seenCards.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label differs from the class name, which matters when searching logs.
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("HeadsUpGameOverInfo(gameData=");
        builder.append(this.gameData);
        builder.append(", players=");
        builder.append(this.players);
        builder.append(", seenCards=");
        return GeneralUtils.appendListAndBuild(builder, this.seenCards, ")");
    }
}
