/*
 * Serves trivia and heads-up decks from the local server and checks what the house's state manager
 * stores once the game selector or deck picker opens. inARoom has Bob open his own server link and
 * create a room, then signs Ann in, launches the house and joins that room by id. The house is
 * returned only after trivia game players exist. The tests then poll the state manager's deck
 * lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deck content per game: the decks screens download the decks at the configuration's URLs and store them. */
@RunWith(RobolectricTestRunner.class)
public class DeckDownloadTest {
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

    BaseActivity inARoom() throws Exception {
        return inARoom(server, ann);
    }

    /** Signs in as ann (made on the server) and joins bob's room (games are played in a room); returns the house screen. */
    static BaseActivity inARoom(HousepartyServer server, String ann) throws Exception {
        // Bob is made and befriended with Ann before he creates the room.
        server.state.befriend(server.state.addAccount("bob", "pw-bob", "Bob"), ann);
        ServerLinkTest.Frames bob = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob"));
        // The request goes out under id 1, and the reply is cast to the created Room.
        party.stella.proto.api.Room room = (party.stella.proto.api.Room) bob.send(new CreateRoomRequest(false), 1);
        AppRun.signIn("ann", "pw-ann");
        BaseActivity house = (BaseActivity) AppRun.launch();
        // Records the join callback's completion and any error.
        ServerSessionTest.Outcome<Void> joined = new ServerSessionTest.Outcome<>();
        AppComponentHolder.getInstance().joinRoom(room.getId(), joined);
        AppRun.idleUntil(() -> joined.done);
        assertEquals(null, joined.error);
        // Returns only once the trivia game players are known.
        AppRun.idleUntil(() -> house.component.getGamePlayers(GameKind.TRIVIA) != null);
        return house;
    }

    @Test
    public void theTriviaDecksScreenStoresTheServedDecks() throws Exception {
        // One free trivia deck, with one English localized deck holding one question.
        server.gamePaths.addTriviaDeck("{\"id\":\"movies\",\"skus\":[],\"image\":\"m.png\",\"free\":true,\"price_usd_cents\":0,"
                + "\"color_primary\":\"#ff0000\",\"color_secondary\":\"#00ff00\",\"localized_decks\":[{\"id\":\"movies-en\",\"name\":\"Movies\","
                + "\"description\":\"Films\",\"language\":\"en\",\"questions\":[{\"question\":\"Who directed Jaws?\",\"answer_correct\":\"Spielberg\","
                + "\"answer_incorrect_1\":\"Lucas\",\"answer_incorrect_2\":\"Scott\",\"difficulty\":1}]}]}");
        BaseActivity house = inARoom();
        GameLauncher.openGameSelector(house);
        // The null check covers the time before any decks arrive.
        AppRun.idleUntil(() -> house.getStateManager().triviaDecks != null && house.getStateManager().triviaDecks.size() == 1);
        TriviaDeckModel deck = house.getStateManager().triviaDecks.getValues().get(0);
        assertEquals("movies", deck.id);
        assertEquals("Movies", deck.getLocalizedDecks().get(0).name);
        assertEquals("Spielberg", deck.getLocalizedDecks().get(0).questions.get(0).getAnswerCorrect());
    }

    @Test
    public void theHeadsUpDecksScreenStoresTheServedDecksAndOffersOnlyTheFreeOneUnpaid() throws Exception {
        // Two heads-up decks: animals is free with no skus, and movies is paid with one sku.
        server.gamePaths.addHeadsUpDeck("{\"id\":\"animals\",\"name\":\"Animals\",\"cards\":[\"Cat\",\"Owl\"],\"skus\":[],\"free\":true}");
        server.gamePaths.addHeadsUpDeck("{\"id\":\"movies\",\"name\":\"Movies\",\"cards\":[\"Jaws\"],\"skus\":[\"deck.movies\"],\"free\":false}");
        BaseActivity house = inARoom();
        GameLauncher.openDeckPicker(house);
        AppRun.idleUntil(() -> house.getStateManager().headsUpDecks != null && house.getStateManager().headsUpDecks.size() == 2);
        assertEquals("animals", house.getStateManager().headsUpDecks.getValues().get(0).id);
        assertEquals(java.util.Arrays.asList("Cat", "Owl"), house.getStateManager().headsUpDecks.getValues().get(0).cards);
        // Although both decks are stored, getAllHeadsUpDecks ends with a single group holding one
        // deck.
        AppRun.idleUntil(() -> house.getStateManager().getAllHeadsUpDecks().size() == 1);
        assertEquals(1, house.getStateManager().getAllHeadsUpDecks().getValues().get(0).decks.size());
    }
}
