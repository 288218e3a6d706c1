package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesDeckModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;

import java.util.List;

import party.stella.proto.api.ApplesToApplesGameConfig;

/**
 * What an Apples game starts from: the game it continues (or a fresh id), who starts it, the
 * server's game config, the deck (sorted by what the players have seen) and whether the seat
 * order is shuffled.
 */
public final class ApplesStartParams extends NamedTypedItem {
    public final String originalGameId;
    public final String initiatorId;
    public final ApplesToApplesGameConfig config;
    public final ApplesDeckModel deck;
    public final List<SeenGameContentModel> seenContents;
    public final boolean shuffle;

    public ApplesStartParams(String originalGameId, String initiatorId, ApplesToApplesGameConfig config, ApplesDeckModel deck,
                             List<SeenGameContentModel> seenContents, boolean shuffle) {
        super(GameKind.APPLES, null, 2);
        this.originalGameId = originalGameId;
        this.initiatorId = initiatorId;
        this.config = config;
        this.deck = deck;
        this.seenContents = seenContents;
        this.shuffle = shuffle;
    }

    /** A guac card to judge and chip cards for every one of the eight seats. */
    public boolean isValid() {
        return !this.deck.guacCards.isEmpty() && this.deck.chipCards.size() >= 8;
    }

    @Override
    public String toString() {
        return "ApplesStartParams(originalGameId=" + originalGameId + ", initiatorId=" + initiatorId + ", deck=" + deck.id + ", shuffle=" + shuffle + ")";
    }
}
