package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import party.stella.proto.api.MessageBox;
import party.stella.proto.api.Room;
import party.stella.proto.client.Client;

/**
 * The room's games between Ann (the app) and Bob (a second client on the server replacement's
 * socket): Bob answers the games discovery, Ann starts a game from the games picker, and the game
 * messages travel as in-room messages between them.
 */
@RunWith(RobolectricTestRunner.class)
public class InRoomGamesTest {
    HousepartyServer server;
    String ann;
    String bob;
    String roomId;
    ServerLinkTest.Frames bobSocket;
    int bobRequests = 1;
    HouseActivity house;

    @Before
    public void annJoinsBobsRoom() throws Exception {
        server = AppRun.startServer();
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        server.state.configure(config -> config.setEnableUnoGame(true).setEnableApplesToApples(true));
        org.robolectric.shadows.ShadowLog.stream = System.out;
        bobSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob"));
        roomId = ((Room) bobSocket.send(new CreateRoomRequest(false), bobRequests++)).getId();
        AppRun.signIn("ann", "pw-ann");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        house = (HouseActivity) AppRun.launch();
        ServerSessionTest.Outcome<Void> joined = new ServerSessionTest.Outcome<>();
        house.component.joinRoom(roomId, null, joined, null);
        AppRun.idleUntil(() -> joined.done && app().inRoomMessages != null);
        assertEquals(null, joined.error);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    static HousePartyClient app() {
        return (HousePartyClient) AppComponentHolder.getInstance();
    }

    /** The next in-room message box that Bob receives from Ann with the given payload. */
    Client.InRoomMessageBox bobReceives(Client.InRoomMessageBox.PayloadCase kind) throws Exception {
        while (true) {
            AppRun.idleUntil(() -> !bobSocket.boxes.isEmpty());
            MessageBox box = bobSocket.next();
            if (box.hasInRoomMessage() && box.getInRoomMessage().hasPayload()) {
                Client.InRoomMessageBox payload = Client.InRoomMessageBox.parseFrom(box.getInRoomMessage().getPayload().getValue());
                if (payload.getPayloadCase() == kind) {
                    return payload;
                }
            }
        }
    }

    void bobSends(Client.InRoomMessageBox payload) throws Exception {
        bobSocket.send(new InRoomMessageRequest("bob-" + bobRequests, roomId, Collections.singletonList(ann), payload), bobRequests++);
    }

    /** A game's players are asked for (as its invite screen does), which asks Bob which games he has; he has every game asked about. */
    void bobAnswersTheDiscovery() throws Exception {
        app().getGamePlayers(GameKind.UNO);
        Client.GamesDiscovery request = bobReceives(Client.InRoomMessageBox.PayloadCase.GAMES_DISCOVERY).getGamesDiscovery();
        Client.GamesDiscovery.Response.Builder response = Client.GamesDiscovery.Response.newBuilder();
        for (Client.GamesDiscovery.Game game : request.getRequest().getGamesList()) {
            response.addAvailability(Client.GamesDiscovery.Availability.newBuilder().setGameTypeValue(game.getGameTypeValue())
                    .setGameVersion(game.getGameVersion()).setDeclineReason(Client.GamesDiscovery.Availability.DeclineReason.None));
        }
        bobSends(Client.InRoomMessageBox.newBuilder().setGamesDiscovery(request.toBuilder().setResponse(response)).build());
    }

    @Test
    public void annStartsUnoFromTheGamesPickerAndBobIsDealtIn() throws Exception {
        bobAnswersTheDiscovery();
        AppRun.idleUntil(() -> app().getGamePlayers(GameKind.UNO).getValues().size() == 2);

        house.openGame(GameKind.UNO);

        Client.GameMessage deal = bobReceives(Client.InRoomMessageBox.PayloadCase.GAME_MESSAGE).getGameMessage();
        Client.UnoGame.GameState state = deal.getGameUpdate().getUnoGame().getSetup().getGameState();
        assertEquals(2, state.getPlayerHandsCount());
        assertEquals(7, state.getPlayerHands(0).getCardsCount());
        GameHandle shown = app().getGamesController().getGameState().getValue().game;
        assertTrue(shown instanceof GameHandle.Uno);
        assertEquals(deal.getGameId(), ((GameHandle.Uno) shown).unoController.gameId);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container) instanceof UnoGameFragment);
    }
}
