package unnamed;

import static org.junit.Assert.assertEquals;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Trivia's decks: the game selector's decks screen downloads the configuration's trivia decks and stores them (TriviaDeckSync). */
@RunWith(RobolectricTestRunner.class)
public class TriviaDecksTest {
    HousepartyServer server;
    String ann;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void theDecksScreenStoresTheServedDecks() throws Exception {
        server.gamePaths.addTriviaDeck("{\"id\":\"movies\",\"skus\":[],\"image\":\"m.png\",\"free\":true,\"price_usd_cents\":0,"
                + "\"color_primary\":\"#ff0000\",\"color_secondary\":\"#00ff00\",\"localized_decks\":[{\"id\":\"movies-en\",\"name\":\"Movies\","
                + "\"description\":\"Films\",\"language\":\"en\",\"questions\":[{\"question\":\"Who directed Jaws?\",\"answer_correct\":\"Spielberg\","
                + "\"answer_incorrect_1\":\"Lucas\",\"answer_incorrect_2\":\"Scott\",\"difficulty\":1}]}]}");
        server.state.befriend(server.state.addAccount("bob", "pw-bob", "Bob"), ann);
        ServerLinkTest.Frames bob = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob"));
        party.stella.proto.api.Room room = (party.stella.proto.api.Room) bob.send(new CreateRoomRequest(false), 1);
        AppRun.signIn("ann", "pw-ann");
        BaseActivity house = (BaseActivity) AppRun.launch();
        ServerSessionTest.Outcome<Void> joined = new ServerSessionTest.Outcome<>();
        AppComponentHolder.getInstance().joinRoom(room.getId(), joined);
        AppRun.idleUntil(() -> joined.done);
        assertEquals(null, joined.error);
        AppRun.idleUntil(() -> house.component.getGamePlayers(GameKind.TRIVIA) != null);
        GameLauncher.openGameSelector(house);
        AppRun.idleUntil(() -> house.getStateManager().triviaDecks != null && house.getStateManager().triviaDecks.size() == 1);
        TriviaDeckModel deck = house.getStateManager().triviaDecks.getValues().get(0);
        assertEquals("movies", deck.id);
        assertEquals("Movies", deck.getLocalizedDecks().get(0).name);
        assertEquals("Spielberg", deck.getLocalizedDecks().get(0).questions.get(0).getAnswerCorrect());
    }
}
