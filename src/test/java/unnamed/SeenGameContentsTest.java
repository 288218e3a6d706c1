/*
 * Feeds two end-of-game reports through the app's room delegate and checks what the seen-content
 * features load from the database. Repeated content raises a count rather than adding a row. Each
 * feature only returns rows for the game type it was created with.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.ralviza.houseparty.core.sync.features.games.HpSeenGameContents;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The content a finished game showed is counted as seen for its game type (HpSeenGameContents, RealmSeenGameContent). */
@RunWith(RobolectricTestRunner.class)
public class SeenGameContentsTest {
    @Test
    public void aFinishedGamesContentIsCountedAsSeenForItsGameType() throws Exception {
        com.herzick.houseparty.server.HousepartyServer server = AppRun.startServer();
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        HousePartyClient app = (HousePartyClient) AppComponentHolder.getInstance();
        // Where a game's end info goes (InRoomGamesController.forwardGameInfo -> InRoomMessageController.dispatch):
        // a trivia game hands over the questions it asked.
        InRoomMessageController.RoomDelegate room = app.new RoomGameSelection();
        room.onRoomInfoUpdated(new SeenContentInfo(Arrays.asList("q1", "q2")));
        // q1 is reported twice and q2 once, so the counts should be 2 and 1, adding up to 3.
        room.onRoomInfoUpdated(new SeenContentInfo(Arrays.asList("q1")));

        HpSeenGameContents trivia = app.syncFeatures.createSeenGameContents(5);
        trivia.addListener(result -> { }, true);
        // Two database rows, not three: the second q1 raises its count.
        AppRun.idleUntil(() -> app.dataStore.featureDispatcher.initialRealm.where(com.ralviza.houseparty.core.sync.realm.RealmSeenGameContent.class).findAll().size() == 2);
        AppRun.idleUntil(() -> trivia.getValues().size() == 2 && trivia.getValues().get(0).usageCount + trivia.getValues().get(1).usageCount == 3);
        for (SeenGameContentModel seen : trivia.getValues()) {
            // q1 has count 2, and every other id has count 1.
            assertEquals(seen.contentId.equals("q1") ? 2 : 1, seen.usageCount);
        }
        // A feature for another type sees none of those rows; the empty list is only checked once
        // getValues is no longer null.
        HpSeenGameContents apples = app.syncFeatures.createSeenGameContents(6);
        apples.addListener(result -> { }, true);
        AppRun.idleUntil(() -> apples.getValues() != null);
        assertEquals(0, apples.getValues().size());
        // This test starts its own server, so it also stops it.
        server.stop();
    }
}
