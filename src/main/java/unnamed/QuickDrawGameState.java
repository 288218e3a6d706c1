/*
 * Holds the client-side state of a quick draw game: the game's All builder, end-game data, artist,
 * hidden players, finished flag and canvases, plus the current user's id for artist checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.StringValue;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import party.stella.proto.client.Client;

public final class QuickDrawGameState {
    public boolean finished;
    public final HashSet<String> hiddenPlayers;
    /**
     * Not final, so the whole builder can be replaced; getDeckId and isCurrentUserArtist read the
     * setup from it.
     */
    public Client.QuickDrawGame.All.Builder all;
    public PublicUserModel artistUser;
    public Client.QuickDrawGame.EndGame endGame;
    public final List<Client.QuickDrawGame.Canvas> canvases;
    public final String className;
    public final String currentUserId;

    /**
     * No bit is tested for currentUserId, so it is always required; for example, defaults 0x30
     * gives a new HashSet of hidden players and finished false, while the other arguments keep the
     * values passed.
     */
    public QuickDrawGameState(String currentUserId, Client.QuickDrawGame.All.Builder all, Client.QuickDrawGame.EndGame endGame, PublicUserModel artistUser, HashSet hiddenPlayers, boolean finished, List canvases, int defaults) {
        // Each set bit in defaults replaces the matching argument with its default value
        if ((defaults & 2) != 0) {
            all = Client.QuickDrawGame.All.newBuilder();
            Intrinsics.checkNotNullExpressionValue(all, "Client.QuickDrawGame.All.newBuilder()");
        }
        if ((defaults & 4) != 0) {
            endGame = null;
        }
        if ((defaults & 8) != 0) {
            artistUser = null;
        }
        if ((defaults & 0x10) != 0) {
            hiddenPlayers = new HashSet<>();
        }
        if ((defaults & 0x20) != 0) {
            finished = false;
        }
        if ((defaults & 0x40) != 0) {
            canvases = new ArrayList<>();
        }
        // These checks run after defaults are applied, so a null currentUserId always throws,
        // while a null all, hiddenPlayers or canvases throws only when its bit was clear.
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        Intrinsics.checkNotNullParameter(all, "all");
        Intrinsics.checkNotNullParameter(hiddenPlayers, "hiddenPlayers");
        Intrinsics.checkNotNullParameter(canvases, "canvases");
        this.currentUserId = currentUserId;
        this.all = all;
        this.endGame = endGame;
        this.artistUser = artistUser;
        this.hiddenPlayers = hiddenPlayers;
        this.finished = finished;
        this.canvases = canvases;
        // Records the presenter class name, not this class's name.
        this.className = QuickDrawGamePresenter.class.getName();
    }

    public final String getDeckId() {
        String str = null;
        // Returns null when the setup has no deck id, rather than the wrapper's default value.
        if (this.all.getSetup().hasDeckId()) {
            Client.QuickDrawGame.Setup setup = this.all.getSetup();
            Intrinsics.checkNotNullExpressionValue(setup, "all.setup");
            StringValue deckId = setup.getDeckId();
            Intrinsics.checkNotNullExpressionValue(deckId, "all.setup.deckId");
            str = deckId.getValue();
        }
        return str;
    }

    public final boolean isCurrentUserArtist() {
        String str = this.currentUserId;
        Client.QuickDrawGame.Setup setup = this.all.getSetup();
        Intrinsics.checkNotNullExpressionValue(setup, "all.setup");
        // True only when the setup's artist id equals currentUserId.
        return Intrinsics.areEqual(str, setup.getArtistId());
    }
}
