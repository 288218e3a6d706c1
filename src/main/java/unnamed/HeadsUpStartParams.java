/*
 * Immutable value holding what is needed to start a heads-up game: the guesser, the deck, stats on
 * content already seen, and the game id. It passes GameKind.HEADS_UP to its parent and reports the
 * game id as its name. Equality, hashing and toString all use the four fields, in the style of a
 * Kotlin data class.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HeadsUpStartParams extends NamedTypedItem {
    public final String gameId;
    public final PublicUserModel guesser;
    public final HeadsUpDeckModel deck;
    public final List<SeenGameContentModel> usageStats;

    public HeadsUpStartParams(PublicUserModel guesser, HeadsUpDeckModel deck, List<SeenGameContentModel> usageStats, String gameId) {
        super(GameKind.HEADS_UP, null, 2);
        // Every argument must be non-null; checkNotNull throws with the parameter name as its
        // message.
        Intrinsics.checkNotNull(guesser, "guesser");
        Intrinsics.checkNotNull(deck, "deck");
        Intrinsics.checkNotNull(usageStats, "usageStats");
        Intrinsics.checkNotNull(gameId, "gameId");
        this.guesser = guesser;
        this.deck = deck;
        this.usageStats = usageStats;
        this.gameId = gameId;
    }

    @Override
    public String getName() {
        return this.gameId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HeadsUpStartParams) {
                HeadsUpStartParams headsUpStartParams = (HeadsUpStartParams) obj;
                // Instances are equal only when all four fields are equal; state held by the
                // parent class is not compared.
                if (Intrinsics.areEqual(this.guesser, headsUpStartParams.guesser) && Intrinsics.areEqual(this.deck, headsUpStartParams.deck) && Intrinsics.areEqual(this.usageStats, headsUpStartParams.usageStats) && Intrinsics.areEqual(this.gameId, headsUpStartParams.gameId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        PublicUserModel publicUserModel = this.guesser;
        int hashCode = publicUserModel != null ? publicUserModel.hashCode() : 0;
        HeadsUpDeckModel headsUpDeckModel = this.deck;
        int hashCode2 = headsUpDeckModel != null ? headsUpDeckModel.hashCode() : 0;
        List<SeenGameContentModel> list = this.usageStats;
        int hashCode3 = list != null ? list.hashCode() : 0;
        String str = this.gameId;
        // Combines the field hashes with multiplier 31 in the order guesser, deck, usageStats,
        // gameId, using the same fields as equals.
        return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // Produces text such as HeadsUpStartParams(guesser=..., deck=..., usageStats=[...],
        // gameId=g1).
        return GeneralUtils.appendAndBuild(GeneralUtils.newStringBuilderWithString("HeadsUpStartParams(guesser=").append(this.guesser).append(", deck=").append(this.deck).append(", usageStats=").append(this.usageStats).append(", gameId="), this.gameId, ")");
    }
}
