package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmSeenGameContent;

import java.util.Date;
import java.util.List;

import io.realm.Realm;

/**
 * Records content that a game showed (questions, cards, prompts) as seen for its game type: each
 * content id's row counts one more use and takes the time it was last seen, so the next game of
 * that type deals the least used content first (InRoomGamesController, GameLauncher).
 */
public final class SeenContentTransaction extends RealmTransaction<Void> {
    public final List<String> contentIds;
    public final int gameType;

    public SeenContentTransaction(List<String> contentIds, int gameType) {
        this.contentIds = contentIds;
        this.gameType = gameType;
    }

    @Override
    public Void execute(Realm realm) {
        Date now = new Date();
        for (String contentId : contentIds) {
            // One row per game type and content, keyed by both.
            String recordId = gameType + "_" + contentId;
            RealmSeenGameContent seen = realm.where(RealmSeenGameContent.class).equalTo("id", recordId).findFirst();
            if (seen == null) {
                seen = realm.createObject(RealmSeenGameContent.class, recordId);
                seen.setContentId(contentId);
                seen.setGameType(gameType);
            }
            seen.setUsageCount(seen.getLimit() + 1);
            seen.setLastSeenAt(now);
        }
        return null;
    }
}
