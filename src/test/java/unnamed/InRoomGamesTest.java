package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import party.stella.proto.api.MessageBox;
import party.stella.proto.api.Room;
import party.stella.proto.client.Client;
import party.stella.proto.client.Client.UnoGame.Card;
import party.stella.proto.client.Client.UnoGame.GameState;
import party.stella.proto.client.Client.UnoGame.TurnAction;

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
        server.state.configure(config -> config.setEnableUnoGame(true).setEnableApplesToApples(true).setEnableQuickDraw(true)
                .setEnableMagicEightBallGame(true).setEnableTriviaGame(true).setEnableHeadsUpGame(true)
                .setConfig2(config.getConfig2().toBuilder().setEnableVotingGame(true))); // the party games too (their tests share this room)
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

    /** AppRun.idleUntil for up to 30 s: the database's writes and lists take longer while the machine is busy. */
    static void idleLong(java.util.function.BooleanSupplier condition) {
        for (int attempt = 1; ; attempt++) {
            try {
                AppRun.idleUntil(condition);
                return;
            } catch (AssertionError timedOut) {
                if (attempt == 3) {
                    throw timedOut;
                }
            }
        }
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

    /** The first card of these that may go on the table, a wild draw four never (so no challenge comes up). */
    static Card playable(GameState table, List<Card> cards) {
        for (Card card : cards) {
            if (!UnoRules.isWildDrawFour(card) && UnoRules.canPlay(table, card)) {
                return card;
            }
        }
        return null;
    }

    static TurnAction.Builder action() {
        return TurnAction.newBuilder();
    }

    /** Ann's move in her turn, through the calls that the game screen's card, colour and draw pile views make. */
    void annPlays(UnoGameController game, MyTurnState.TurnType turn) {
        Card card = playable(UnoRules.currentGameState(game.localModel), turn.getPlayableCards());
        if (turn instanceof MyTurnState.TurnType.ChooseWildColor) {
            UnoRules.pickColor(game, Card.Color.red);
        } else if (card != null) {
            UnoRules.playCard(game, card);
        } else if (turn instanceof MyTurnState.TurnType.PlayOrDraw || turn == MyTurnState.TurnType.Draw.INSTANCE) {
            UnoGameFragment screen = (UnoGameFragment) house.getSupportFragmentManager().findFragmentByTag(UnoGameFragment.FRAGMENT_TAG);
            com.ralviza.houseparty.ui.games.uno.controllers.view_controllers.UnoUserTurnViewController drawPile = screen.getUserTurnController().getValue();
            drawPile.new DrawACardListener(drawPile).onDrawClicked();
        } else {
            UnoRules.cancelCardPlay(game);
        }
    }

    /** Bob's client: plays the shared state that Ann sent when the turn is his (a card if he can, else draws and keeps it); answers the turn index he sent, or seen. */
    int bobPlays(String gameId, Client.UnoGame uno, int seen) throws Exception {
        GameState shared = uno.hasSetup() ? uno.getSetup().getGameState() : uno.getGameState();
        GameState table = UnoRules.apply(shared, UnoRules.previousPlayer(shared).getId(), shared.getTurnActionsList());
        if (shared.getTurnIndex() <= seen || !table.getCurrentPlayer().getId().equals(bob) || UnoRules.cardsForPlayer(table, ann).isEmpty()
                || UnoRules.cardsForPlayer(table, bob).isEmpty()) {
            return Math.max(seen, shared.getTurnIndex());
        }
        Card card = playable(table, UnoRules.cardsForPlayer(table, bob));
        List<TurnAction> actions = new ArrayList<>();
        if (card != null) {
            actions.add(action().setPlayCard(TurnAction.PlayCard.newBuilder().setPlayedCard(card)).build());
            if (UnoRules.isWild(card)) {
                actions.add(action().setPickColor(TurnAction.PickColor.newBuilder().setColor(Card.Color.blue)).build());
            }
        } else {
            actions.add(action().setDraw(TurnAction.Draw.newBuilder().setCard(table.getDrawPile(0))).build());
            actions.add(action().setKeepCard(TurnAction.KeepCard.getDefaultInstance()).build());
        }
        GameState.Builder next = table.toBuilder().clearTurnActions().addAllTurnActions(actions).setTurnIndex(shared.getTurnIndex() + 1);
        List<InRoomGamePlayer> seated = new ArrayList<>();
        for (String id : Arrays.asList(ann, bob)) {
            seated.add(new InRoomGamePlayer(com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel.forIdAndPresence(false, id), InRoomGamePlayer.Availability.READY, new ArrayList<>(), null, 8));
        }
        UnoRules.setPlayers(next, seated);
        Client.GameMessage move = Client.GameMessage.newBuilder().setGameId(gameId)
                .setGameUpdate(Client.GameMessage.Update.newBuilder().setUnoGame(Client.UnoGame.newBuilder().setGameState(next))).build();
        InRoomMessageRequest request = new InRoomMessageRequest("bob-" + bobRequests, roomId, Collections.singletonList(ann), Client.InRoomMessageBox.newBuilder().setGameMessage(move).build());
        bobSocket.socket.send(okio.ByteString.of(request.request.toBuilder().setRequestId(bobRequests++).build().toByteArray()));
        // After his skip or draw two the turn is his again.
        return bobPlays(gameId, Client.UnoGame.newBuilder().setGameState(next).build(), next.getTurnIndex() - 1);
    }

    @Test
    public void annAndBobPlayUnoToItsEnd() throws Exception {
        bobAnswersTheDiscovery();
        AppRun.idleUntil(() -> app().getGamePlayers(GameKind.UNO).getValues().size() == 2);
        String gameId = app().getGamesController().startGame(new UnoStartParams(null,
                InRoomGamePlayer.publicUsers(app().getGamePlayers(GameKind.UNO).getValues()), null, 3, false, 0));
        UnoGameController annGame = ((GameHandle.Uno) app().getGamesController().getGameState().getValue().game).unoController;
        int bobSeen = 0;
        int turns = 0;
        Object answered = null;
        long end = System.currentTimeMillis() + 150_000;
        for (int step = 0; System.currentTimeMillis() < end && !(annGame.stateHolder.getState() instanceof UnoGameController.ViewState.GameOver); step++) {
            Object state = annGame.stateHolder.getState();
            if (state instanceof UnoGameController.ViewState.MyTurn && state != answered) {
                answered = state;
                annPlays(annGame, ((UnoGameController.ViewState.MyTurn) state).myTurnState.turnType);
            }
            for (MessageBox box; (box = bobSocket.boxes.poll()) != null; ) {
                if (box.hasInRoomMessage() && box.getInRoomMessage().hasPayload()) {
                    Client.InRoomMessageBox payload = Client.InRoomMessageBox.parseFrom(box.getInRoomMessage().getPayload().getValue());
                    int before = bobSeen;
                    bobSeen = payload.hasGameMessage() ? bobPlays(gameId, payload.getGameMessage().getGameUpdate().getUnoGame(), bobSeen) : bobSeen;
                    turns += bobSeen > before ? 1 : 0;
                }
            }
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(300));
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        Object over = annGame.stateHolder.getState();
        assertTrue("not over: " + over, over instanceof UnoGameController.ViewState.GameOver);
        assertTrue(turns > 0);
    }

    @Test
    public void theGameEntitlementsAreExchangedWithTheRoom() throws Exception {
        // Quick Draw is on, which entitles the user to Quick Draw Pro; Ann tells Bob when he is in her room.
        assertEquals(Arrays.asList(Client.GameEntitlement.QuickDrawPro),
                bobReceives(Client.InRoomMessageBox.PayloadCase.ENTITLEMENTS_MESSAGE).getEntitlementsMessage().getGameEntitlementsList());
        bobSends(Client.InRoomMessageBox.newBuilder().setEntitlementsMessage(Client.EntitlementsMessage.newBuilder()
                .addGameEntitlements(Client.GameEntitlement.QuickDrawPro)).build());
        AppRun.idleUntil(() -> app().inRoomMessages.sessionController.entitlementsState.getValue().containsKey(bob));
        assertEquals(Client.GameEntitlement.QuickDrawPro, app().inRoomMessages.sessionController.entitlementsState.getValue().get(bob).get(0).entitlement);
    }

    @Test
    public void applesWithNoDeckStoredShowsAnErrorAndStartsNothing() {
        house.openGame(GameKind.APPLES);
        assertEquals(house.getString(com.herzick.houseparty.R.string.generic_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(app().getGamesController().getGameState().getValue().game instanceof GameHandle.Empty);
    }

    /** The room's players whom the game's invite list shows, by user id. */
    static List<String> participants(com.ralviza.houseparty.core.sync.features.HPGameInviteFriends invite) {
        List<String> ids = new ArrayList<>();
        for (RoomListItem item : invite.getValues()) {
            if (item instanceof RoomListItem.ParticipantItem) {
                ids.add(((RoomListItem.ParticipantItem) item).inRoomGamePlayer.id);
            }
        }
        return ids;
    }

    @Test
    public void theInviteListShowsTheRoomsPlayersAndWhetherTheyAreEnoughForTheGame() throws Exception {
        bobAnswersTheDiscovery();
        com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers players =
                (com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers) app().getGamePlayers(GameKind.UNO);
        com.ralviza.houseparty.core.sync.features.HPGameInviteFriends invite = app().syncFeatures.createGameInviteFriends(players);
        invite.addListener(result -> { }, true);
        idleLong(() -> players.readyCount == 2 && participants(invite).contains(bob));
        // Uno takes two players, Apples three.
        assertTrue(invite.hasEnoughPlayers(GameKind.UNO));
        assertFalse(invite.hasEnoughPlayers(GameKind.APPLES));
        invite.setQuery("bo");
        idleLong(() -> participants(invite).equals(Collections.singletonList(bob)));
    }

    @Test
    public void purchasesAreNotRestoredWhileClientPaymentsAreOff() {
        ServerSessionTest.Outcome<Void> restored = new ServerSessionTest.Outcome<>();
        house.purchaseManager.restorePurchases(restored);
        assertTrue(restored.done);
        assertEquals("restorePurchases failed due to client payments FF is off.", restored.error.getMessage());
    }
}
