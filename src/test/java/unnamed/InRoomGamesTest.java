/*
 * Runs in-room games end to end between the app, signed in as Ann, and clients driven by hand over
 * raw server sockets. Before each test, a fresh server gets accounts and every game flag switched
 * on. Bob opens a socket and creates a room, and Ann launches the house screen and joins it. The
 * card game is driven either by a hand-written Bob (bobPlays) or by SocketSeat instances running
 * the app's own UnoGameController for Bob and Cal, dealt rigged hands by bobDeals; the Apples
 * tests drive each seat's ApplesGameViewModel through the pick and judge helpers. One counter,
 * bobRequests, numbers every request sent on any socket, and unoTableOfThree must run before
 * bobDeals because it sets the seats that bobDeals uses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
    /**
     * Started afresh for each test in annJoinsBobsRoom and stopped in stop, so no server state
     * carries over between tests.
     */
    HousepartyServer server;
    String ann;
    String bob;
    String roomId;
    /**
     * Bob's socket; its boxes queue collects the frames the server pushes to him, which the
     * helpers below drain.
     */
    ServerLinkTest.Frames bobSocket;
    /**
     * Request id for the next frame on any test socket, Bob's or Cal's, post-incremented on every
     * send so that ids never repeat within a test; the room creation takes 1, and sends reuses the
     * same number inside its message id.
     */
    int bobRequests = 1;
    /**
     * Ann's house screen, launched at setup; the tests reach its fragments, buttons and component
     * through it.
     */
    HouseActivity house;

    /**
     * Order matters here: the accounts and friendship must exist before either client signs in,
     * and the room must exist before Ann can join it.
     */
    @Before
    public void annJoinsBobsRoom() throws Exception {
        server = AppRun.startServer();
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        bob = server.state.addAccount("bob", "pw-bob", "Bob");
        // GameTable.user reads display names from this map, as bobDeals does when it fills in each
        // player's full name.
        GameTable.names.put(ann, "Ann");
        GameTable.names.put(bob, "Bob");
        server.state.befriend(ann, bob);
        // The Apples config needs one win and gives its announcement phases half a second each, so
        // rounds move on quickly, while picking and judging get 60 seconds so the helpers have
        // time to act.
        server.state.configure(config -> config.setEnableUnoGame(true).setEnableApplesToApples(true).setEnableQuickDraw(true).setEnableQuickDrawDecks(true)
                .setEnableMagicEightBallGame(true).setEnableTriviaGame(true).setEnableHeadsUpGame(true).setEnableWordRaceGame(true)
                .setConfig2(config.getConfig2().toBuilder().setEnableVotingGame(true)) // the party games too (their tests share this room)
                .setApplesToApplesGameConfig(party.stella.proto.api.ApplesToApplesGameConfig.newBuilder().setRequiredWinsCount(1)
                        .setDurations(party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations.newBuilder().setIntroSeconds(0.5)
                                .setJudgeAnnouncementSeconds(0.5).setGuacCardAnnouncementSeconds(0.5).setPickingSeconds(60).setJudgingSeconds(60)
                                .setPointGoesToSeconds(0.5).setTooSlowSeconds(0.5).setSummarySeconds(0.5).setJudgeNetworkExpirySeconds(60))));
        // Bob signs in and opens his socket before Ann starts, so the room he creates already
        // exists when Ann joins.
        bobSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob"));
        // The reply to the room creation is the Room itself; its id is what Ann joins and what
        // every in-room message below addresses.
        roomId = ((Room) bobSocket.send(new CreateRoomRequest(false), bobRequests++)).getId();
        AppRun.signIn("ann", "pw-ann");
        // Camera and microphone permissions are granted before launch, so the activity starts with
        // them already held.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        house = (HouseActivity) AppRun.launch();
        // The Outcome records done and error from the join callback; both are checked after the
        // looper has run.
        ServerSessionTest.Outcome<Void> joined = new ServerSessionTest.Outcome<>();
        house.component.joinRoom(roomId, null, joined, null);
        // The wait also covers inRoomMessages because later helpers and assertions read it through
        // app(), for instance the entitlements test.
        AppRun.idleUntil(() -> joined.done && app().inRoomMessages != null);
        assertEquals(null, joined.error);
    }

    @After
    public void stop() throws Exception {
        // Each test started its own server in setup, so each one stops it here.
        server.stop();
    }

    /**
     * The app's component holder singleton, cast to the client type whose game controllers and
     * sync features the tests read.
     */
    static HousePartyClient app() {
        return (HousePartyClient) AppComponentHolder.getInstance();
    }

    /** The next in-room message box that Bob receives from Ann with the given payload. */
    Client.InRoomMessageBox bobReceives(Client.InRoomMessageBox.PayloadCase kind) throws Exception {
        return receives(bobSocket, kind);
    }

    /** The next in-room message box that the client on socket receives from Ann with the given payload. */
    Client.InRoomMessageBox receives(ServerLinkTest.Frames socket, Client.InRoomMessageBox.PayloadCase kind) throws Exception {
        // Frames that aren't in-room messages with a payload, or that carry another kind of
        // payload, are taken off the queue and dropped, so a later call can't see them.
        while (true) {
            // The app keeps running while this waits, so whatever Ann sends in the meantime can
            // arrive.
            AppRun.idleUntil(() -> !socket.boxes.isEmpty());
            MessageBox box = socket.next();
            if (box.hasInRoomMessage() && box.getInRoomMessage().hasPayload()) {
                // The in-room message carries the box serialized in its payload's value bytes, so
                // it is parsed back before its kind is checked.
                Client.InRoomMessageBox payload = Client.InRoomMessageBox.parseFrom(box.getInRoomMessage().getPayload().getValue());
                if (payload.getPayloadCase() == kind) {
                    return payload;
                }
            }
        }
    }

    void bobSends(Client.InRoomMessageBox payload) throws Exception {
        sends(bobSocket, "bob", payload);
    }

    void sends(ServerLinkTest.Frames socket, String from, Client.InRoomMessageBox payload) throws Exception {
        // The message id and the request id share one counter value: with bobRequests at 5, for
        // example, the message goes as "bob-5" with request id 5 and the counter moves on to 6.
        // Only Ann is addressed.
        socket.send(new InRoomMessageRequest(from + "-" + bobRequests, roomId, Collections.singletonList(ann), payload), bobRequests++);
    }

    /** A game's players are asked for (as its invite screen does), which asks Bob which games he has; he has every game asked about. */
    void bobAnswersTheDiscovery() throws Exception {
        // The returned player list is discarded; the call is made because asking for a game's
        // players is what sends the discovery to Bob.
        app().getGamePlayers(GameKind.UNO);
        Client.GamesDiscovery request = bobReceives(Client.InRoomMessageBox.PayloadCase.GAMES_DISCOVERY).getGamesDiscovery();
        Client.GamesDiscovery.Response.Builder response = Client.GamesDiscovery.Response.newBuilder();
        // Each game in the request is answered with its own type and version and no decline
        // reason, so Bob accepts every game Ann asks about.
        for (Client.GamesDiscovery.Game game : request.getRequest().getGamesList()) {
            response.addAvailability(Client.GamesDiscovery.Availability.newBuilder().setGameTypeValue(game.getGameTypeValue())
                    .setGameVersion(game.getGameVersion()).setDeclineReason(Client.GamesDiscovery.Availability.DeclineReason.None));
        }
        // The response is set on a copy of the request, so the reply still carries the request's
        // fields.
        bobSends(Client.InRoomMessageBox.newBuilder().setGamesDiscovery(request.toBuilder().setResponse(response)).build());
    }

    @Test
    public void annStartsUnoFromTheGamesPickerAndBobIsDealtIn() throws Exception {
        bobAnswersTheDiscovery();
        // A player count of 2 means Ann's app counts both herself and Bob for the game.
        AppRun.idleUntil(() -> app().getGamePlayers(GameKind.UNO).getValues().size() == 2);

        house.openGame(GameKind.UNO);

        // The first game message Bob gets is the deal, whose setup carries the starting state.
        Client.GameMessage deal = bobReceives(Client.InRoomMessageBox.PayloadCase.GAME_MESSAGE).getGameMessage();
        Client.UnoGame.GameState state = deal.getGameUpdate().getUnoGame().getSetup().getGameState();
        assertEquals(2, state.getPlayerHandsCount());
        // Each of the two hands is dealt seven cards.
        assertEquals(7, state.getPlayerHands(0).getCardsCount());
        GameHandle shown = app().getGamesController().getGameState().getValue().game;
        assertTrue(shown instanceof GameHandle.Uno);
        // The game the app shows must be the one whose deal Bob received, matched by game id.
        assertEquals(deal.getGameId(), ((GameHandle.Uno) shown).unoController.gameId);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container) instanceof UnoGameFragment);
    }

    /** The view under root (itself included) that shows text, or null. */
    static android.view.View withText(android.view.View root, String text) {
        // Depth-first search: the root is checked first, then each child subtree in index order,
        // and the first view whose text equals the string exactly is returned.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the games picker's cell of the game, found by the name it shows. */
    void pickInGamesPicker(GameKind game) {
        // The picker popup's value is the picker's root view; the recycler inside it is the list
        // that gets scrolled.
        android.view.View picker = (android.view.View) house.topButtonsController.popupsController.gamesPickerPopup.getValue();
        android.view.View list = picker.findViewById(com.herzick.houseparty.R.id.game_picker_recycler_view);
        // A game further down the list shows once a finger swipes the list up.
        AppRun.idleUntil(() -> {
            // Each poll swipes only while the name is absent and the list can still scroll down
            // (direction 1); a negative dy moves the finger up, by half the list's height each
            // time.
            if (withText(picker, ViewExtensions.gameNameOf(game)) == null && list.canScrollVertically(1)) {
                AppRun.swipe(list, 0, -list.getHeight() / 2f);
            }
            return withText(picker, ViewExtensions.gameNameOf(game)) != null;
        });
        android.view.View cell = withText(picker, ViewExtensions.gameNameOf(game));
        // The name's text view may not be the clickable part, so the search climbs to the nearest
        // ancestor with a click listener and taps that.
        while (!cell.hasOnClickListeners()) {
            cell = (android.view.View) cell.getParent();
        }
        AppRun.tap(cell);
    }

    /** Whom a seat's Uno table waits on. */
    static String currentPlayer(SocketSeat seat) {
        // Reads the current player's id from the state that
        // UnoRules.gameStateWithPreviousTurnActions builds from the seat controller's local model,
        // so both seats can be compared on whose turn it is.
        return UnoRules.gameStateWithPreviousTurnActions(((UnoGameController) seat.controller).localModel).getCurrentPlayer().getId();
    }

    /** Whether a seat's Uno game has heard that the user left it (hid it). */
    static boolean hasLeft(SocketSeat seat, String user) {
        Client.UnoGame.ToggleHidden hidden = ((UnoGameController) seat.controller).localModel.hiddenStateByUserId.get(user);
        // A user with no entry in hiddenStateByUserId hasn't been heard hiding the game, so this
        // returns false.
        return hidden != null && hidden.getIsHidden();
    }

    @Test
    public void annPicksUnoWithTheGamesButtonAndHerQuitReachesBobAndCal() throws Exception {
        String cal = server.state.addAccount("cal", "pw-cal", "Cal");
        server.state.befriend(ann, cal);
        // Cal's socket is opened and joins Bob's room with the next request id, so the room holds
        // all three before the game starts.
        ServerLinkTest.Frames calSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "cal", "pw-cal"));
        calSocket.send(new JoinRoomRequest(roomId), bobRequests++);
        // Each seat builds an UnoGameController for whatever game id it hears, with the seat's
        // players Ann, Bob and Cal.
        SocketSeat bobSeat = new SocketSeat(this, bob, bobSocket, (id, seat) -> new UnoGameController(id, seat, seat.players), ann, bob, cal);
        SocketSeat calSeat = new SocketSeat(this, cal, calSocket, (id, seat) -> new UnoGameController(id, seat, seat.players), ann, bob, cal);
        // Bob answers the discovery for the game and is given calSeat, so Cal's client is handled
        // in the same step.
        bobSeat.answerDiscovery(GameKind.UNO, calSeat);

        // Games can start in the room: a tap on the games button opens the picker, where Ann picks Uno.
        com.ralviza.houseparty.ui.house.GamesButton button = house.topButtonsView.binding.gamesButton;
        // The button must reach its active state before the tap, or the tap wouldn't open the
        // picker.
        AppRun.idleUntil(() -> button.state instanceof com.ralviza.houseparty.ui.house.GamesButton.GameButtonState.ActiveState);
        AppRun.tap(button);
        AppRun.idleUntil(() -> house.topButtonsController.isGamesPickerVisible());
        pickInGamesPicker(GameKind.UNO);
        // The wait ends only when Bob's and Cal's controllers exist, agree on whose turn it is,
        // and Ann's button has turned into the quit button; until is given calSeat as well, so
        // both sockets are read while it waits.
        bobSeat.until(() -> bobSeat.controller != null && calSeat.controller != null && currentPlayer(bobSeat).equals(currentPlayer(calSeat))
                && button.state instanceof com.ralviza.houseparty.ui.house.GamesButton.GameButtonState.QuitGamesState, calSeat);
        assertEquals(house.getString(com.herzick.houseparty.R.string.game_quit), button.textView.getText().toString());

        // Ann quits with the button: Bob and Cal hear it and play on without her (whoever's turn it was).
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        AppRun.tap(button);
        // Checked without idling: the tap itself ends the game in Ann's app.
        assertTrue(app().getGamesController().getGameState().getValue().game instanceof GameHandle.Empty);
        // Both other clients must mark Ann as hidden, and on neither may she be the player whose
        // turn it is.
        bobSeat.until(() -> hasLeft(bobSeat, ann) && hasLeft(calSeat, ann) && !currentPlayer(bobSeat).equals(ann) && !currentPlayer(calSeat).equals(ann), calSeat);
        AppRun.idleUntil(() -> button.state instanceof com.ralviza.houseparty.ui.house.GamesButton.GameButtonState.ActiveState);
        assertEquals(android.view.View.GONE, button.textView.getVisibility());
    }

    @Test
    public void theGamesButtonIsBusyWhileBobAndCalPlayWithoutAnn() throws Exception {
        String cal = server.state.addAccount("cal", "pw-cal", "Cal");
        server.state.befriend(ann, cal);
        ServerLinkTest.Frames calSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "cal", "pw-cal"));
        calSocket.send(new JoinRoomRequest(roomId), bobRequests++);
        com.ralviza.houseparty.ui.house.GamesButton button = house.topButtonsView.binding.gamesButton;
        // Three users in the current room means Cal's join has reached Ann's app before the others
        // announce their game.
        AppRun.idleUntil(() -> ((RoomState) app().syncFeatures.currentRoom.getValue()).room.users.size() == 3
                && button.state instanceof com.ralviza.houseparty.ui.house.GamesButton.GameButtonState.ActiveState);
        // Bob and Cal start a game of their own, each telling the room as the app's game selection does.
        bobSocket.send(new InRoomStateRequest(GameKind.UNO, "bob-and-cal", null, true), bobRequests++);
        calSocket.send(new InRoomStateRequest(GameKind.UNO, "bob-and-cal", null, true), bobRequests++);
        AppRun.idleUntil(() -> button.state instanceof com.ralviza.houseparty.ui.house.GamesButton.GameButtonState.DefaultState);
        // Once they stop, Ann may start a game again.
        bobSocket.send(new InRoomStateRequest(GameKind.UNO, "bob-and-cal", null, false), bobRequests++);
        calSocket.send(new InRoomStateRequest(GameKind.UNO, "bob-and-cal", null, false), bobRequests++);
        AppRun.idleUntil(() -> button.state instanceof com.ralviza.houseparty.ui.house.GamesButton.GameButtonState.ActiveState);
    }

    /** The first card of these that may go on the table, a wild draw four never (so no challenge comes up). */
    static Card playable(GameState table, List<Card> cards) {
        // Cards are tried in list order, and a wild draw four is skipped even when it could be
        // played; null means no card qualifies, and annPlays then draws instead.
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
        // The card is chosen against the current state before the branch, but a wild colour choice
        // takes priority and always picks red. The order of the branches is: colour choice, then
        // playing a card, then drawing on a play-or-draw or draw-only turn, else cancelling the
        // card play. For example, a hand whose only playable card is a wild draw four gives null
        // here, so she draws.
        Card card = playable(UnoRules.currentGameState(game.localModel), turn.getPlayableCards());
        if (turn instanceof MyTurnState.TurnType.ChooseWildColor) {
            UnoRules.pickColor(game, Card.Color.red);
        } else if (card != null) {
            UnoRules.playCard(game, card);
        } else if (turn instanceof MyTurnState.TurnType.PlayOrDraw || turn == MyTurnState.TurnType.Draw.INSTANCE) {
            // The draw goes through the game fragment's user-turn view controller, so the app's
            // own draw path is exercised and not a rules call.
            UnoGameFragment screen = (UnoGameFragment) house.getSupportFragmentManager().findFragmentByTag(UnoGameFragment.FRAGMENT_TAG);
            com.ralviza.houseparty.ui.games.uno.controllers.view_controllers.UnoUserTurnViewController drawPile = screen.getUserTurnController().getValue();
            drawPile.new DrawACardListener(drawPile).onDrawClicked();
        } else {
            UnoRules.cancelCardPlay(game);
        }
    }

    /** Bob's client: plays the shared state that Ann sent when the turn is his (a card if he can, else draws and keeps it); answers the turn index he sent, or seen. */
    int bobPlays(String gameId, Client.UnoGame uno, int seen) throws Exception {
        // The first message carries the state inside its setup, and later ones carry it directly.
        GameState shared = uno.hasSetup() ? uno.getSetup().getGameState() : uno.getGameState();
        // The shared state's turn actions are those of the move that was just sent; applying them,
        // as the previous player's, gives the table as it stands now.
        GameState table = UnoRules.apply(shared, UnoRules.previousPlayer(shared).getId(), shared.getTurnActionsList());
        // Bob does nothing when the turn index isn't newer than the one he last handled, when the
        // turn isn't his, or when either hand is empty. The return never lowers seen: with seen at
        // 3 and a message at turn 2, for example, it returns 3.
        if (shared.getTurnIndex() <= seen || !table.getCurrentPlayer().getId().equals(bob) || UnoRules.cardsForPlayer(table, ann).isEmpty()
                || UnoRules.cardsForPlayer(table, bob).isEmpty()) {
            return Math.max(seen, shared.getTurnIndex());
        }
        Card card = playable(table, UnoRules.cardsForPlayer(table, bob));
        List<TurnAction> actions = new ArrayList<>();
        if (card != null) {
            actions.add(action().setPlayCard(TurnAction.PlayCard.newBuilder().setPlayedCard(card)).build());
            // A wild card is always followed by picking blue.
            if (UnoRules.isWild(card)) {
                actions.add(action().setPickColor(TurnAction.PickColor.newBuilder().setColor(Card.Color.blue)).build());
            }
        } else {
            // An empty draw pile is refilled from the discard pile first, as the app's player does.
            TurnAction refill = CollectionUtils2.findTurnAction(table, 1, false);
            if (refill != null) {
                actions.add(refill);
                table = UnoRules.apply(table, bob, actions);
            }
            // Bob draws the top card of the draw pile and keeps it, so a turn without a playable
            // card still moves on.
            actions.add(action().setDraw(TurnAction.Draw.newBuilder().setCard(table.getDrawPile(0))).build());
            actions.add(action().setKeepCard(TurnAction.KeepCard.getDefaultInstance()).build());
        }
        // Bob's state replaces the table's turn actions with his own and moves the turn index on
        // by one: a shared turn 4 goes out as turn 5.
        GameState.Builder next = table.toBuilder().clearTurnActions().addAllTurnActions(actions).setTurnIndex(shared.getTurnIndex() + 1);
        List<InRoomGamePlayer> seated = new ArrayList<>();
        // Both Ann and Bob are listed as ready players on the state he sends back.
        for (String id : Arrays.asList(ann, bob)) {
            seated.add(new InRoomGamePlayer(com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel.forIdAndPresence(false, id), InRoomGamePlayer.Availability.READY, new ArrayList<>(), null, 8));
        }
        UnoRules.setPlayers(next, seated);
        Client.GameMessage move = Client.GameMessage.newBuilder().setGameId(gameId)
                .setGameUpdate(Client.GameMessage.Update.newBuilder().setUnoGame(Client.UnoGame.newBuilder().setGameState(next))).build();
        InRoomMessageRequest request = new InRoomMessageRequest("bob-" + bobRequests, roomId, Collections.singletonList(ann), Client.InRoomMessageBox.newBuilder().setGameMessage(move).build());
        // The request is written straight to the underlying socket as bytes, with the next request
        // id, so no reply is read here.
        bobSocket.socket.send(okio.ByteString.of(request.request.toBuilder().setRequestId(bobRequests++).build().toByteArray()));
        // After his skip or draw two the turn is his again.
        return bobPlays(gameId, Client.UnoGame.newBuilder().setGameState(next).build(), next.getTurnIndex() - 1);
    }

    @Test
    public void annAndBobPlayUnoToItsEnd() throws Exception {
        bobAnswersTheDiscovery();
        AppRun.idleUntil(() -> app().getGamePlayers(GameKind.UNO).getValues().size() == 2);
        // The game is started through the games controller directly and not through the picker,
        // and its id addresses every message Bob sends back.
        String gameId = app().getGamesController().startGame(new UnoStartParams(null,
                InRoomGamePlayer.publicUsers(app().getGamePlayers(GameKind.UNO).getValues()), null, 3, false, 0));
        UnoGameController annGame = ((GameHandle.Uno) app().getGamesController().getGameState().getValue().game).unoController;
        int bobSeen = 0;
        int turns = 0;
        Object answered = null;
        // The loop stops at the game's end or after 150 seconds of wall-clock time, whichever
        // comes first; the assertion below then reports the state it ended in.
        long end = System.currentTimeMillis() + 150_000;
        for (int step = 0; System.currentTimeMillis() < end && !(annGame.stateHolder.getState() instanceof UnoGameController.ViewState.GameOver); step++) {
            Object state = annGame.stateHolder.getState();
            // Ann plays once for each MyTurn state object; answered holds the last one she acted
            // on, so a turn that hasn't yet produced a new state isn't played twice.
            if (state instanceof UnoGameController.ViewState.MyTurn && state != answered) {
                answered = state;
                annPlays(annGame, ((UnoGameController.ViewState.MyTurn) state).myTurnState.turnType);
            }
            // poll never blocks: each step handles only the frames already queued for Bob, and the
            // step repeats until the game ends or time runs out.
            for (MessageBox box; (box = bobSocket.boxes.poll()) != null; ) {
                if (box.hasInRoomMessage() && box.getInRoomMessage().hasPayload()) {
                    Client.InRoomMessageBox payload = Client.InRoomMessageBox.parseFrom(box.getInRoomMessage().getPayload().getValue());
                    int before = bobSeen;
                    bobSeen = payload.hasGameMessage() ? bobPlays(gameId, payload.getGameMessage().getGameUpdate().getUnoGame(), bobSeen) : bobSeen;
                    // A message counts as a turn of Bob's only if it raised bobSeen.
                    turns += bobSeen > before ? 1 : 0;
                }
            }
            // Each step advances the shadow clock by 300 ms and runs the main looper, so the app's
            // timers fire; the short real sleep gives the other threads a chance to run.
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(300));
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        Object over = annGame.stateHolder.getState();
        assertTrue("not over: " + over, over instanceof UnoGameController.ViewState.GameOver);
        assertTrue(turns > 0);
        // The finished game no longer offers quitting on the games button, nor shows its label.
        com.ralviza.houseparty.ui.house.GamesButton button = house.topButtonsView.binding.gamesButton;
        AppRun.idleUntil(() -> button.state instanceof com.ralviza.houseparty.ui.house.GamesButton.GameButtonState.ActiveState);
        assertEquals(android.view.View.GONE, button.textView.getVisibility());
        // End game on the game-over screen closes it and ends the game here.
        AppRun.idleUntil(() -> house.findViewById(com.herzick.houseparty.R.id.uno_game_fragment_game_over_view) != null);
        com.ralviza.houseparty.ui.games.uno.views.UnoGameOverView gameOver = house.findViewById(com.herzick.houseparty.R.id.uno_game_fragment_game_over_view);
        // The first view referenced by the game-over view's right action group is the button being
        // tapped.
        AppRun.tap(gameOver.findViewById(gameOver.rightActionGroup.getReferencedIds()[0]));
        AppRun.idleUntil(() -> !(house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container) instanceof UnoGameFragment));
        assertTrue(app().getGamesController().getGameState().getValue().game instanceof GameHandle.Empty);
    }

    /**
     * Set by unoTableOfThree before any deal; bobDeals starts Bob's game on bobUno and waits for
     * calUno's controller.
     */
    SocketSeat bobUno;
    SocketSeat calUno;
    /**
     * Set by unoTableOfThree and applesTableOfThree; the tests that add Cal themselves keep a
     * local of their own.
     */
    String cal;

    /** Cal joins the room; Bob and Cal run Uno's own controller on their sockets, and Ann's app counts all three ready for Uno. */
    void unoTableOfThree() throws Exception {
        cal = server.state.addAccount("cal", "pw-cal", "Cal");
        server.state.befriend(ann, cal);
        ServerLinkTest.Frames calSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "cal", "pw-cal"));
        calSocket.send(new JoinRoomRequest(roomId), bobRequests++);
        // Ann's app must count all three players for the game before the seats are set up and the
        // discovery is answered.
        AppRun.idleUntil(() -> app().getGamePlayers(GameKind.UNO).getValues().size() == 3);
        bobUno = new SocketSeat(this, bob, bobSocket, (id, seat) -> new UnoGameController(id, seat, seat.players), ann, bob, cal);
        calUno = new SocketSeat(this, cal, calSocket, (id, seat) -> new UnoGameController(id, seat, seat.players), ann, bob, cal);
        bobUno.answerDiscovery(GameKind.UNO, calUno);
    }

    /** The card of that colour and rank, taken out of the deck. */
    static Card take(List<Card> deck, Card.Color color, Card.Rank rank) {
        // Matches on colour and rank, removes the first match from the list passed in, and throws
        // NoSuchElementException when none is left.
        Card card = deck.stream().filter(c -> c.getColor() == color && c.getRank() == rank).findFirst().get();
        deck.remove(card);
        return card;
    }

    /**
     * Bob's client deals as the games picker's start does (a red five turned up, the first drawPile cards of the rest to
     * draw), with these hands in seat order; first plays first. Returns Ann's game once her screen shows it.
     */
    UnoGameController bobDeals(String first, List<Card> deck, int drawPile, List<String> seats, List<List<Card>> hands) {
        // The state starts at turn index 1, turning clockwise, with Bob as initiator; its one turn
        // action is the deal, whose first card is a red five taken out of the deck.
        GameState.Builder state = GameState.newBuilder().setClockwise(true).setTurnIndex(1).setInitiatorId(bob)
                .addTurnActions(action().setDeal(TurnAction.Deal.newBuilder().setFirstCard(take(deck, Card.Color.red, Card.Rank.five))));
        // Hands go in seat order, and the current player is set to the seat whose id equals first;
        // if first isn't among the seats, no current player is set.
        for (int i = 0; i < seats.size(); i++) {
            Client.UnoGame.Player player = Client.UnoGame.Player.newBuilder().setId(seats.get(i)).setFullName(GameTable.user(seats.get(i), bob).fullName).build();
            state.addPlayerHands(Client.UnoGame.PlayerHand.newBuilder().setPlayer(player).addAllCards(hands.get(i)));
            if (seats.get(i).equals(first)) {
                state.setCurrentPlayer(player);
            }
        }
        // The draw pile takes the first drawPile cards left in the deck, or all of them if fewer
        // remain: with drawPile 1, for example, exactly one card is left to draw.
        state.addAllDrawPile(deck.subList(0, Math.min(drawPile, deck.size())));
        // Bob's seat creates his controller under a fresh random game id, and the setup is sent
        // through that controller.
        UnoGameController dealer = bobUno.start(java.util.UUID.randomUUID().toString());
        GameSender.sendGameState(dealer, Client.UnoGame.newBuilder().setSetup(Client.UnoGame.Setup.newBuilder()
                .setStartedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new java.util.Date())))
                .setConfig(Client.UnoGame.Config.newBuilder().setLeftRoomTimeoutSeconds(1.0)).setGameState(state)).build());
        // Ann's controller is returned only once Cal's seat has its controller and Ann's app shows
        // the game with its fragment's view created, so callers can look at her screen straight
        // away.
        unoUntil(() -> calUno.controller != null && app().getGamesController().getGameState().getValue().game instanceof GameHandle.Uno
                && unoScreen() != null && unoScreen().getView() != null);
        return ((GameHandle.Uno) app().getGamesController().getGameState().getValue().game).unoController;
    }

    UnoGameFragment unoScreen() {
        return (UnoGameFragment) house.getSupportFragmentManager().findFragmentByTag(UnoGameFragment.FRAGMENT_TAG);
    }

    /** Runs the three clients until condition holds; Bob's and Cal's see each turn's result through, as their game screen does once it has shown it. */
    void unoUntil(java.util.function.BooleanSupplier condition) {
        // Each poll first moves any of Bob's or Cal's controllers that sit on a turn result past
        // it, then checks the condition. Ann's controller is left to her own screen.
        bobUno.until(() -> {
            for (SocketSeat seat : Arrays.asList(bobUno, calUno)) {
                if (seat.controller != null && seat.controller.stateHolder.getState() instanceof UnoGameController.ViewState.TurnResult) {
                    UnoViewRulesKt.acknowledgeTurnResult((UnoGameController) seat.controller);
                }
            }
            return condition.getAsBoolean();
        }, calUno);
    }

    static boolean myTurn(UnoGameController game) {
        return game.stateHolder.getState() instanceof UnoGameController.ViewState.MyTurn;
    }

    /** How many cards the player holds as the game's client sees the table now. */
    static int cards(UnoGameController game, String player) {
        // Counts from the current state of that client's local model, so each client's view of a
        // hand can be compared with the others'.
        return UnoRules.cardsForPlayer(UnoRules.currentGameState(game.localModel), player).size();
    }

    @Test
    public void aPlayerCaughtWithOneCardDrawsTwoOnEveryClient() throws Exception {
        // This trace starts from a red five, with Ann holding 2 cards, Bob 2 and Cal 3, and one
        // card left to draw. Bob drops to 1 card, is caught and draws 2, ending with 3. Cal's
        // second card leaves him 1 card at turn index 5: the deal is 1, then Cal, Ann, Bob and Cal
        // make 2 to 5.
        unoTableOfThree();
        List<Card> deck = UnoRules.buildDeck(UnoStartParams.Companion);
        Card calsNine = take(deck, Card.Color.yellow, Card.Rank.nine);
        Card calsEight = take(deck, Card.Color.yellow, Card.Rank.eight);
        Card annsTwo = take(deck, Card.Color.yellow, Card.Rank.two);
        Card bobsThree = take(deck, Card.Color.yellow, Card.Rank.three);
        // In turn order Ann, Bob, Cal, with one card left to draw; Cal plays first, then Ann.
        UnoGameController annGame = bobDeals(cal, deck, 1, Arrays.asList(ann, bob, cal), Arrays.asList(
                Arrays.asList(annsTwo, take(deck, Card.Color.blue, Card.Rank.one)),
                Arrays.asList(bobsThree, take(deck, Card.Color.green, Card.Rank.seven)),
                Arrays.asList(calsNine, calsEight, take(deck, Card.Color.green, Card.Rank.four))));
        UnoGameController bobGame = (UnoGameController) bobUno.controller;
        UnoGameController calGame = (UnoGameController) calUno.controller;
        unoUntil(() -> myTurn(calGame));
        UnoRules.playCard(calGame, calsNine);
        unoUntil(() -> myTurn(annGame));
        UnoRules.playCard(annGame, annsTwo);
        // Bob plays down to one card without calling Uno; on Cal's turn Ann calls it on him from her screen.
        unoUntil(() -> myTurn(bobGame));
        UnoRules.playCard(bobGame, bobsThree);
        // The call-UNO button on Ann's screen; its state tells whether she may call it on another
        // player.
        com.ralviza.houseparty.ui.games.uno.views.UnoCallUnoButton call = unoScreen().getCallUnoView().callButton;
        unoUntil(() -> call.state == com.ralviza.houseparty.ui.games.uno.views.UnoCallUnoButton.State2.CAN_CALL_UNO_ON_SOMEONE_ELSE);
        // The button says UNO, readable on its fill.
        android.widget.TextView word = (android.widget.TextView) withText(call, house.getString(com.herzick.houseparty.R.string.uno_call));
        assertNotNull(word);
        // The word must be visible, and its text colour must have a contrast ratio of at least 4.5
        // against the button's solid background colour.
        assertTrue(word.isShown() && androidx.core.graphics.ColorUtils.calculateContrast(word.getCurrentTextColor(), ((android.graphics.drawable.ColorDrawable) call.getBackground()).getColor()) >= 4.5);
        AppRun.tap(call);
        // Ann's and Bob's local states must both hold the confirmation among their turn actions
        // before the hand sizes are compared.
        unoUntil(() -> Arrays.asList(annGame, bobGame).stream().allMatch(game -> game.localModel.gameState.getTurnActionsList().stream().anyMatch(TurnAction::hasUnoConfirmation)));
        // He draws two, the played cards under the top one shuffled in to draw from.
        for (UnoGameController game : Arrays.asList(annGame, bobGame, calGame)) {
            assertEquals(3, cards(game, bob));
        }
        // The button must settle as called before Cal plays on, so his move comes after the
        // penalty.
        unoUntil(() -> call.state == com.ralviza.houseparty.ui.games.uno.views.UnoCallUnoButton.State2.CALLED && myTurn(calGame));
        UnoRules.playCard(calGame, calsEight);
        unoUntil(() -> Arrays.asList(annGame, bobGame, calGame).stream().allMatch(game -> game.localModel.gameState.getTurnIndex() == 5));
        for (UnoGameController game : Arrays.asList(annGame, bobGame, calGame)) {
            assertEquals(3, cards(game, bob));
            assertEquals(1, cards(game, cal));
            assertTrue(game.stateHolder.getState().isGameInProgress());
        }
    }

    @Test
    public void aLostWildDrawFourChallengeCostsTheChallengerSixOnEveryClient() throws Exception {
        // This trace starts from hands of Bob 3, Ann 2 and Cal 2, in that seat order. Cal's red
        // six leaves Bob with no red card, so his wild draw four stands. Ann's lost challenge
        // costs her six cards, 2 + 6 = 8, while Bob keeps 3 - 1 = 2. Turn index 4 follows the
        // deal, Cal, Bob and Ann's resolved turn.
        unoTableOfThree();
        List<Card> deck = UnoRules.buildDeck(UnoStartParams.Companion);
        Card redSix = take(deck, Card.Color.red, Card.Rank.six);
        Card wild = take(deck, Card.Color.none, Card.Rank.wild_draw_four);
        // In turn order Bob, Ann, Cal; Cal plays first, a red six; then Bob, who holds no red card, plays the wild draw four.
        UnoGameController annGame = bobDeals(cal, deck, deck.size(), Arrays.asList(bob, ann, cal), Arrays.asList(
                Arrays.asList(wild, take(deck, Card.Color.green, Card.Rank.seven), take(deck, Card.Color.yellow, Card.Rank.two)),
                Arrays.asList(take(deck, Card.Color.blue, Card.Rank.one), take(deck, Card.Color.blue, Card.Rank.two)),
                Arrays.asList(redSix, take(deck, Card.Color.yellow, Card.Rank.nine))));
        UnoGameController bobGame = (UnoGameController) bobUno.controller;
        UnoGameController calGame = (UnoGameController) calUno.controller;
        unoUntil(() -> myTurn(calGame));
        UnoRules.playCard(calGame, redSix);
        unoUntil(() -> myTurn(bobGame));
        UnoRules.playCard(bobGame, wild);
        UnoRules.pickColor(bobGame, Card.Color.blue);
        // Ann taps Challenge on her screen, and loses.
        unoUntil(() -> myTurn(annGame) && ((UnoGameController.ViewState.MyTurn) annGame.stateHolder.getState()).myTurnState.turnType instanceof MyTurnState.TurnType.ChallengeOrAcceptWild4
                && shown(com.herzick.houseparty.R.id.uno_play_a_card_negative_label_view, house.getString(com.herzick.houseparty.R.string.uno_challenge)) != null);
        AppRun.tap(shown(com.herzick.houseparty.R.id.uno_play_a_card_negative_label_view, house.getString(com.herzick.houseparty.R.string.uno_challenge)));
        // Bob's and Cal's states must record the challenge before the hand sizes are checked on
        // all three clients.
        unoUntil(() -> Arrays.asList(bobGame, calGame).stream().allMatch(game -> game.localModel.gameState.getTurnActionsList().stream().anyMatch(TurnAction::hasChallengeWildDrawFour)));
        for (UnoGameController game : Arrays.asList(annGame, bobGame, calGame)) {
            assertEquals(8, cards(game, ann));
            assertEquals(2, cards(game, bob));
        }
        // A tap on the result's pill closes it, which ends her turn.
        unoUntil(() -> shown(com.herzick.houseparty.R.id.uno_game_fragment_player_move_annotation_view, null) != null);
        AppRun.tap(shown(com.herzick.houseparty.R.id.uno_game_fragment_player_move_annotation_view, null));
        unoUntil(() -> Arrays.asList(annGame, bobGame, calGame).stream().allMatch(game -> game.localModel.gameState.getTurnIndex() == 4));
        for (UnoGameController game : Arrays.asList(annGame, bobGame, calGame)) {
            assertEquals(8, cards(game, ann));
            assertEquals(2, cards(game, bob));
        }
    }

    /** The view of Ann's Uno screen with that id that shows on screen (with that text, unless null), once its scene's fade is over; or null. */
    android.view.View shown(int id, String text) {
        // Nothing is found until the fragment and its view exist; the view is looked up under
        // unoContainerRoot by id.
        android.view.View view = unoScreen() == null || unoScreen().getView() == null ? null : unoScreen().unoContainerRoot.findViewById(id);
        boolean showsText = text == null || view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString());
        // A view still fading in, with an alpha below 1, counts as not shown, so taps wait until
        // the scene has settled.
        return view != null && view.isShown() && view.getAlpha() == 1f && showsText ? view : null;
    }

    @Test
    public void annDrawsAPlayableCardAndKeepsItWithTheKeepButton() throws Exception {
        unoTableOfThree();
        List<Card> deck = UnoRules.buildDeck(UnoStartParams.Companion);
        // Ann gets blue cards and the others green ones; none of them can go on the red five, so
        // she must draw.
        List<Card> annsHand = Arrays.asList(take(deck, Card.Color.blue, Card.Rank.one), take(deck, Card.Color.blue, Card.Rank.two));
        List<Card> bobsHand = Arrays.asList(take(deck, Card.Color.green, Card.Rank.one));
        List<Card> calsHand = Arrays.asList(take(deck, Card.Color.green, Card.Rank.two));
        // Ann plays first with no card for the red five; the two cards to draw are red, either one playable.
        deck.add(0, take(deck, Card.Color.red, Card.Rank.seven));
        deck.add(1, take(deck, Card.Color.red, Card.Rank.eight));
        UnoGameController annGame = bobDeals(ann, deck, 2, Arrays.asList(ann, bob, cal), Arrays.asList(annsHand, bobsHand, calsHand));
        unoUntil(() -> shown(com.herzick.houseparty.R.id.uno_draw_a_card_button, null) != null);
        AppRun.tap(shown(com.herzick.houseparty.R.id.uno_draw_a_card_button, null));
        String keep = house.getString(com.herzick.houseparty.R.string.uno_keep);
        unoUntil(() -> shown(com.herzick.houseparty.R.id.uno_play_a_card_positive_label_view, keep) != null);
        // Both labels stand out from the dim layer under them.
        int dim = ((android.graphics.drawable.ColorDrawable) shown(com.herzick.houseparty.R.id.uno_game_fragment_dim_background_view, null).getBackground()).getColor();
        for (int label : new int[] {com.herzick.houseparty.R.id.uno_play_a_card_positive_label_view, com.herzick.houseparty.R.id.uno_play_a_card_negative_label_view}) {
            // Each label's text colour must be more than 0.5 brighter in luminance than the dim
            // layer's colour.
            assertTrue(android.graphics.Color.luminance(((android.widget.TextView) shown(label, null)).getCurrentTextColor()) - android.graphics.Color.luminance(dim) > 0.5f);
        }
        AppRun.tap(shown(com.herzick.houseparty.R.id.uno_play_a_card_positive_label_view, keep));
        // She keeps the drawn card: every client sees her hold three cards, the red five still on top, and Bob's turn.
        UnoGameController bobGame = (UnoGameController) bobUno.controller;
        UnoGameController calGame = (UnoGameController) calUno.controller;
        // Turn index 2 on Ann's and Cal's clients means her draw and keep made exactly one move
        // after the deal.
        unoUntil(() -> myTurn(bobGame) && Arrays.asList(annGame, calGame).stream().allMatch(game -> game.localModel.gameState.getTurnIndex() == 2));
        for (UnoGameController game : Arrays.asList(annGame, bobGame, calGame)) {
            assertEquals(3, cards(game, ann));
            // One card on the discard pile, the red five, shows the drawn card was kept and not
            // played.
            assertEquals(1, UnoRules.currentGameState(game.localModel).getDiscardPileCount());
        }
    }

    @Test
    public void aGameAnnQuitDoesNotComeBackWithTheOthersNextMove() throws Exception {
        unoTableOfThree();
        List<Card> deck = UnoRules.buildDeck(UnoStartParams.Companion);
        Card redSeven = take(deck, Card.Color.red, Card.Rank.seven);
        bobDeals(bob, deck, deck.size(), Arrays.asList(ann, bob, cal), Arrays.asList(
                Arrays.asList(take(deck, Card.Color.blue, Card.Rank.one), take(deck, Card.Color.blue, Card.Rank.two)),
                Arrays.asList(redSeven, take(deck, Card.Color.green, Card.Rank.seven)),
                Arrays.asList(take(deck, Card.Color.yellow, Card.Rank.nine), take(deck, Card.Color.yellow, Card.Rank.two))));
        UnoGameController bobGame = (UnoGameController) bobUno.controller;
        UnoGameController calGame = (UnoGameController) calUno.controller;
        com.ralviza.houseparty.ui.house.GamesButton button = house.topButtonsView.binding.gamesButton;
        // Bob goes first, so the wait holds until Ann's button offers quitting and Bob's client
        // has his turn.
        unoUntil(() -> button.state instanceof com.ralviza.houseparty.ui.house.GamesButton.GameButtonState.QuitGamesState && myTurn(bobGame));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        AppRun.tap(button);
        unoUntil(() -> hasLeft(bobUno, ann) && hasLeft(calUno, ann));
        // Bob plays on; his move reaches Ann's app too, and her game stays closed.
        UnoRules.playCard(bobGame, redSeven);
        unoUntil(() -> myTurn(calGame));
        // After Bob's move reaches the room, Ann's app still shows no game and has no fragment for
        // it.
        assertTrue(app().getGamesController().getGameState().getValue().game instanceof GameHandle.Empty);
        assertNull(unoScreen());
    }

    @Test
    public void theDealsFirstCardStartsTheDiscardPileAndOnlyCardsMatchingItMayGoOn() throws Exception {
        unoTableOfThree();
        List<Card> deck = UnoRules.buildDeck(UnoStartParams.Companion);
        Card redTwo = take(deck, Card.Color.red, Card.Rank.two);
        Card greenFive = take(deck, Card.Color.green, Card.Rank.five);
        Card blueOne = take(deck, Card.Color.blue, Card.Rank.one);
        // A red five is turned up; Ann plays first.
        UnoGameController annGame = bobDeals(ann, deck, deck.size(), Arrays.asList(ann, bob, cal), Arrays.asList(
                Arrays.asList(blueOne, redTwo, take(deck, Card.Color.yellow, Card.Rank.nine), greenFive),
                Arrays.asList(take(deck, Card.Color.blue, Card.Rank.two)), Arrays.asList(take(deck, Card.Color.blue, Card.Rank.three))));
        unoUntil(() -> myTurn(annGame));
        MyTurnState turn = ((UnoGameController.ViewState.MyTurn) annGame.stateHolder.getState()).myTurnState;
        // From a hand of blue one, red two, yellow nine and green five, only the red two (same
        // colour) and the green five (same rank) may go on the red five, and they are listed in
        // hand order.
        assertEquals(Arrays.asList(redTwo, greenFive), turn.turnType.getPlayableCards());
        assertEquals(Card.Rank.five, turn.table.topCardOfDiscardPile.getRank());
        assertEquals(Card.Color.red, turn.table.currentColor);
        // Her blue one shows the blue picture in her hand.
        unoUntil(() -> handCard(blueOne) != null);
        // The card view's drawable is checked by the resource id it was created from.
        assertEquals(com.herzick.houseparty.R.drawable.vector_blue_1, org.robolectric.Shadows.shadowOf(handCard(blueOne).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTapOnAnUnplayableCardFallsOnTheDimLayerAndTheNextOnAPlayableCardPlaysIt() throws Exception {
        unoTableOfThree();
        List<Card> deck = UnoRules.buildDeck(UnoStartParams.Companion);
        Card redTwo = take(deck, Card.Color.red, Card.Rank.two);
        Card blueOne = take(deck, Card.Color.blue, Card.Rank.one);
        // A red five is turned up; Ann plays first, her blue one in the hand under the dim layer, her red two above it.
        UnoGameController annGame = bobDeals(ann, deck, deck.size(), Arrays.asList(ann, bob, cal), Arrays.asList(
                Arrays.asList(blueOne, redTwo, take(deck, Card.Color.yellow, Card.Rank.nine)),
                Arrays.asList(take(deck, Card.Color.blue, Card.Rank.two)), Arrays.asList(take(deck, Card.Color.blue, Card.Rank.three))));
        // The blue one sits in the hand view under the dim layer, while the red two sits in the
        // playable cards view above it.
        unoUntil(() -> handCard(blueOne) != null && handCard(com.herzick.houseparty.R.id.uno_game_fragment_playable_cards_view, redTwo) != null);
        // AppRun.tap fails with an AssertionError naming the view that a tap lands on; here that
        // has to be the dim background view and not the card.
        AssertionError tap = org.junit.Assert.assertThrows(AssertionError.class, () -> AppRun.tap(handCard(blueOne)));
        assertTrue(tap.getMessage(), tap.getMessage().endsWith("lands on android.view.View (uno_game_fragment_dim_background_view)"));
        // The stray tap must not open a profile sheet in the overlay container.
        assertFalse(house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.overlay_container) instanceof ProfileSheetFragment);
        AppRun.tap(handCard(com.herzick.houseparty.R.id.uno_game_fragment_playable_cards_view, redTwo));
        unoUntil(() -> myTurn((UnoGameController) bobUno.controller));
        GameState table = UnoRules.currentGameState(annGame.localModel);
        // The last card of the discard pile is the top one, and it must be the red two she played.
        assertEquals(redTwo, table.getDiscardPile(table.getDiscardPileCount() - 1));
        assertEquals(2, cards(annGame, ann));
    }

    /** The view of that card in Ann's hand as her screen shows it, or null. */
    com.ralviza.houseparty.ui.games.uno.views.UnoCardView handCard(Card card) {
        return handCard(com.herzick.houseparty.R.id.uno_game_fragment_player_hand_view, card);
    }

    /** The view of that card in the hand view with that id on Ann's screen, or null. */
    com.ralviza.houseparty.ui.games.uno.views.UnoCardView handCard(int handId, Card card) {
        com.ralviza.houseparty.ui.games.uno.views.UnoPlayerHandView hand =
                (com.ralviza.houseparty.ui.games.uno.views.UnoPlayerHandView) shown(handId, null);
        // Only the hand layout's direct children are searched, and a card matches by proto
        // equality, so colour and rank must both agree; a hand that isn't shown gives null.
        for (int i = 0; hand != null && i < hand.handLayout.getChildCount(); i++) {
            android.view.View child = hand.handLayout.getChildAt(i);
            if (child instanceof com.ralviza.houseparty.ui.games.uno.views.UnoCardView && card.equals(((com.ralviza.houseparty.ui.games.uno.views.UnoCardView) child).card)) {
                return (com.ralviza.houseparty.ui.games.uno.views.UnoCardView) child;
            }
        }
        return null;
    }

    /** Bob deals a game (he plays first), which Ann quits with the games button; returns Bob's game once he and Cal hear it. */
    UnoGameController bobDealsAGameAnnQuits() throws Exception {
        // Cal's old controller is cleared, so that bobDeals waits for the controller Cal builds
        // for this new game and not the previous one.
        calUno.controller = null;
        List<Card> deck = UnoRules.buildDeck(UnoStartParams.Companion);
        // Each player holds one blue card, with Bob first; the game exists only to be quit.
        bobDeals(bob, deck, deck.size(), Arrays.asList(ann, bob, cal), Arrays.asList(Arrays.asList(take(deck, Card.Color.blue, Card.Rank.one)),
                Arrays.asList(take(deck, Card.Color.blue, Card.Rank.two)), Arrays.asList(take(deck, Card.Color.blue, Card.Rank.four))));
        UnoGameController bobs = (UnoGameController) bobUno.controller;
        com.ralviza.houseparty.ui.house.GamesButton button = house.topButtonsView.binding.gamesButton;
        unoUntil(() -> button.state instanceof com.ralviza.houseparty.ui.house.GamesButton.GameButtonState.QuitGamesState);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        AppRun.tap(button);
        // Ann's app must show no game, and Bob's and Cal's controllers must both mark her hidden.
        unoUntil(() -> app().getGamesController().getGameState().getValue().game instanceof GameHandle.Empty && hasLeft(bobUno, ann) && hasLeft(calUno, ann));
        return bobs;
    }

    @Test
    public void aGameAnnQuitStaysClosedAfterSheQuitsALaterOne() throws Exception {
        unoTableOfThree();
        List<String> arrived = new ArrayList<>();
        ((InRoomGamesController) app().getGamesController()).inRoomGameMessages.liveData.observeForever(message -> arrived.add(message.message.getGameId()));
        UnoGameController first = bobDealsAGameAnnQuits();
        bobDealsAGameAnnQuits();
        // Bob's client sends its state of the first game again; it leaves Ann's games closed.
        sends(bobSocket, "bob", Client.InRoomMessageBox.newBuilder().setGameMessage(Client.GameMessage.newBuilder().setGameId(first.gameId)
                .setGameUpdate(Client.GameMessage.Update.newBuilder().setUnoGame(Client.UnoGame.newBuilder().setGameState(first.localModel.gameState)))).build());
        // bobUno.gameId now names the second game, so the wait ends once the resent state of the
        // first game has arrived after the second game's last message.
        AppRun.idleUntil(() -> arrived.lastIndexOf(first.gameId) > arrived.lastIndexOf(bobUno.gameId));
        assertTrue(app().getGamesController().getGameState().getValue().game instanceof GameHandle.Empty);
        assertNull(unoScreen());
    }

    @Test
    public void theGameEntitlementsAreExchangedWithTheRoom() throws Exception {
        // Quick Draw is on, which entitles the user to Quick Draw Pro; Ann tells Bob when he is in her room.
        assertEquals(Arrays.asList(Client.GameEntitlement.QuickDrawPro),
                bobReceives(Client.InRoomMessageBox.PayloadCase.ENTITLEMENTS_MESSAGE).getEntitlementsMessage().getGameEntitlementsList());
        bobSends(Client.InRoomMessageBox.newBuilder().setEntitlementsMessage(Client.EntitlementsMessage.newBuilder()
                .addGameEntitlements(Client.GameEntitlement.QuickDrawPro)).build());
        // The entitlements state is keyed by user id; Bob's entry appears once his message is
        // handled.
        AppRun.idleUntil(() -> app().inRoomMessages.sessionController.entitlementsState.getValue().containsKey(bob));
        assertEquals(Client.GameEntitlement.QuickDrawPro, app().inRoomMessages.sessionController.entitlementsState.getValue().get(bob).get(0).entitlement);
    }

    @Test
    public void applesWithNoDeckServedShowsAnErrorAndStartsNothing() {
        house.openGame(GameKind.APPLES);
        // No deck has been served, so opening the game ends in a toast and not a deck sheet.
        AppRun.idleUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals(house.getString(com.herzick.houseparty.R.string.generic_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(app().getGamesController().getGameState().getValue().game instanceof GameHandle.Empty);
    }

    @Test
    public void applesDownloadsTheServedDecksAndOpensTheDeckSheet() {
        // The served deck has one guac card and two chip cards, which the counts below check.
        server.gamePaths.addApplesDeck("{\"id\":\"default\",\"skus\":[],\"name\":\"Classic\",\"free\":true,\"priceUsdCents\":0,"
                + "\"guacCards\":[{\"id\":\"g1\",\"name\":\"Spicy\",\"description\":\"Hot\"}],"
                + "\"chipCards\":[{\"id\":\"c1\",\"name\":\"Salsa\",\"description\":\"Red\"},{\"id\":\"c2\",\"name\":\"Lava\",\"description\":\"Molten\"}]}");
        house.openGame(GameKind.APPLES);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(ApplesDeckSheetFragment.class.getName()) != null);
        // The deck sheet opening means the decks were downloaded; the first one in the state
        // manager is the served deck.
        com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesDeckModel deck = house.getStateManager().getApplesDecks().getValues().get(0);
        assertEquals("Classic", deck.name);
        assertEquals(1, deck.getGuacCards().size());
        assertEquals(2, deck.getChipCards().size());
    }

    /** A deck of guac cards and 16 chip cards (two for each of the table's eight seats). */
    void serveApplesDeck() {
        StringBuilder chips = new StringBuilder();
        // A comma goes before every entry but the first, so the loop builds c0 to c15, for example
        // {"id":"c0","name":"Chip 0","description":""}.
        for (int i = 0; i < 16; i++) {
            chips.append(i == 0 ? "" : ",").append("{\"id\":\"c").append(i).append("\",\"name\":\"Chip ").append(i).append("\",\"description\":\"\"}");
        }
        server.gamePaths.addApplesDeck("{\"id\":\"default\",\"skus\":[],\"name\":\"Classic\",\"free\":true,\"priceUsdCents\":0,"
                + "\"guacCards\":[{\"id\":\"g1\",\"name\":\"Spicy\",\"description\":\"Hot\"},{\"id\":\"g2\",\"name\":\"Cool\",\"description\":\"Cold\"}],"
                + "\"chipCards\":[" + chips + "]}");
    }

    /** A player's pick in the picking phase, as the play screen's pick button sends it (the first card of the hand). */
    static void pick(ApplesGameViewModel game, String user) {
        // Acts only while the state is SelectingPick and the user has no pick yet in the current
        // round's picks, so calling it on every poll sends at most one pick per round.
        Object state = game.stateHolder.getValue();
        if (state instanceof GameUiState.Picking && ((GameUiState.Picking) state).pickingPhase.state instanceof PickingPhase.State.SelectingPick
                && game.localModel.getCurrentPicks().stream().noneMatch(p -> p.getPlayer().getId().equals(user))) {
            com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel me = InRoomGamePlayer.currentUser(game.players.getValues());
            Client.ApplesGame.PlayerPick pick = Client.ApplesGame.PlayerPick.newBuilder().setRoundIndex(game.localModel.getCurrentRound())
                    .setChipCard(((PickingPhase.State.SelectingPick) ((GameUiState.Picking) state).pickingPhase.state).chipCards.get(0))
                    .setPlayer(GameProtoUtils.toPlayerProto(me)).setTimestamp(DateUtilsKt.protobuf(new java.util.Date())).build();
            // The update is sent to the ready players and also applied to the local model as from
            // the current user, as the pick button does.
            game.onGameUpdate(game.sendGameUpdate(Client.ApplesGame.newBuilder().setPlayerPick(pick).build(), game.readyPlayers), me);
        }
    }

    /** The judge's choice in the judging phase, as the play screen's select button sends it (the first pick). */
    static void judge(ApplesGameViewModel game) {
        Object state = game.stateHolder.getValue();
        // Acts only while the judging phase is JudgingPicks; the point always goes to the first
        // pick shown.
        if (state instanceof GameUiState.Judging && ((GameUiState.Judging) state).judgingPhase.state instanceof JudgingPhase.JudgingPhaseState.JudgingPicks) {
            List<Client.ApplesGame.PlayerPick> picks = ((JudgingPhase.JudgingPhaseState.JudgingPicks) ((GameUiState.Judging) state).judgingPhase.state).playerPicks;
            com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel me = InRoomGamePlayer.currentUser(game.players.getValues());
            // The round is completed with a point awarded, and the table's seats are copied into
            // the judge message.
            Client.ApplesGame.RoundCompleted round = game.localModel.buildRoundCompleted(new java.util.Date(), me.id, picks.get(0),
                    Client.ApplesGame.RoundCompleted.EndType.PointAwarded, game.readyPlayers);
            game.onGameUpdate(game.sendGameUpdate(Client.ApplesGame.newBuilder().setJudgeMessage(Client.ApplesGame.JudgeMessage.newBuilder()
                    .addAllSeats(game.localModel.table.getSeatsList()).setRoundCompleted(round)).build(), game.readyPlayers), me);
        }
    }

    @Test
    public void annBobAndCalPlayApplesUntilTheJudgeGivesTheWinningPoint() throws Exception {
        serveApplesDeck();
        String cal = server.state.addAccount("cal", "pw-cal", "Cal");
        server.state.befriend(ann, cal);
        ServerLinkTest.Frames calSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "cal", "pw-cal"));
        calSocket.send(new JoinRoomRequest(roomId), bobRequests++);
        // Ann's app must count all three players for Apples before the seats answer the discovery.
        AppRun.idleUntil(() -> app().getGamePlayers(GameKind.APPLES).getValues().size() == 3);
        SocketSeat bobSeat = new SocketSeat(this, bob, bobSocket, (id, seat) -> new ApplesGameViewModel(id, seat, seat.players, new ArrayList<>()), ann, bob, cal);
        SocketSeat calSeat = new SocketSeat(this, cal, calSocket, (id, seat) -> new ApplesGameViewModel(id, seat, seat.players, new ArrayList<>()), ann, bob, cal);
        bobSeat.answerDiscovery(GameKind.APPLES, calSeat);

        house.openGame(GameKind.APPLES);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(ApplesDeckSheetFragment.class.getName()) != null);
        androidx.fragment.app.Fragment sheet = house.getSupportFragmentManager().findFragmentByTag(ApplesDeckSheetFragment.class.getName());
        // The play button must be enabled before the tap, or the game wouldn't start.
        AppRun.idleUntil(() -> sheet.getView() != null && sheet.getView().findViewById(com.herzick.houseparty.R.id.apples_deck_fragment_play_button).isEnabled());
        AppRun.tap(sheet.getView().findViewById(com.herzick.houseparty.R.id.apples_deck_fragment_play_button));
        AppRun.idleUntil(() -> app().getGamesController().getGameState().getValue().game instanceof GameHandle.Apples);
        ApplesGameViewModel annGame = ((GameHandle.Apples) app().getGamesController().getGameState().getValue().game).applesController;

        // This until is given no second seat, so Cal's socket is read here on each poll through
        // calSeat.receive; its checked exception is rethrown as an AssertionError because the
        // lambda can't throw it.
        bobSeat.until(() -> {
            try {
                calSeat.receive();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // Each seat that has a controller gets both a pick and a judge attempt on every poll;
            // each helper does nothing unless its phase matches.
            for (Object[] seat : new Object[][] {{annGame, ann}, {bobSeat.controller, bob}, {calSeat.controller, cal}}) {
                if (seat[0] != null) {
                    pick((ApplesGameViewModel) seat[0], (String) seat[1]);
                    judge((ApplesGameViewModel) seat[0]);
                }
            }
            return annGame.stateHolder.getValue() instanceof GameUiState.GameSummary;
        });
        // The judge gave the point to one of the two others, whom every client counts as the winner.
        Client.ApplesGame.RoundCompleted round = annGame.localModel.table.getRounds(0);
        assertEquals(Client.ApplesGame.RoundCompleted.EndType.PointAwarded, round.getEndType());
        assertTrue(Arrays.asList(ann, bob, cal).contains(round.getPointGoesToId()));
        // With one win required, the single round decides the game, and its point went to someone
        // other than the first judge.
        assertFalse(round.getPointGoesToId().equals(annGame.localModel.table.getFirstJudge().getId()));
        assertTrue(annGame.localModel.buildScoreboard().getHasWinningScore());
        // Ann's summary stores the cards she was dealt as seen Apples content if she picked (what a judge saw: theCardsAnnSawJudgingTheOnlyApplesRoundAreStoredAsSeen).
        if (!ann.equals(annGame.localModel.table.getFirstJudge().getId())) {
            // The seen-contents feature gets a listener, then the wait lasts until its stored
            // entries match the distinct contents Ann's game recorded as seen.
            com.ralviza.houseparty.core.sync.features.games.HpSeenGameContents seen = app().syncFeatures.createSeenGameContents(6);
            seen.addListener(result -> { }, true);
            AppRun.idleUntil(() -> seen.getValues() != null && seen.getValues().size() == new java.util.HashSet<>(annGame.seenGameContent).size());
            assertTrue(seen.getValues().size() > 1);
        }
    }

    /** Cal joins the room; Bob and Cal run Apples' own controller on their sockets, ready for it; Ann opens its deck sheet. Returns their seats. */
    SocketSeat[] applesTableOfThree() throws Exception {
        serveApplesDeck();
        cal = server.state.addAccount("cal", "pw-cal", "Cal");
        // Cal's display name is registered too, unlike in unoTableOfThree.
        GameTable.names.put(cal, "Cal");
        server.state.befriend(ann, cal);
        ServerLinkTest.Frames calSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "cal", "pw-cal"));
        calSocket.send(new JoinRoomRequest(roomId), bobRequests++);
        SocketSeat bobSeat = new SocketSeat(this, bob, bobSocket, (id, seat) -> new ApplesGameViewModel(id, seat, seat.players, new ArrayList<>()), ann, bob, cal);
        SocketSeat calSeat = new SocketSeat(this, cal, calSocket, (id, seat) -> new ApplesGameViewModel(id, seat, seat.players, new ArrayList<>()), ann, bob, cal);
        bobSeat.answerDiscovery(GameKind.APPLES, calSeat);
        house.openGame(GameKind.APPLES);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(ApplesDeckSheetFragment.class.getName()) != null);
        // Bob's seat comes first; the callers run seats[0].until with seats[1], so both sockets
        // are read.
        return new SocketSeat[] {bobSeat, calSeat};
    }

    @Test
    public void theCardsAnnSawJudgingTheOnlyApplesRoundAreStoredAsSeen() throws Exception {
        SocketSeat[] seats = applesTableOfThree();
        // Ann starts the game with the players unshuffled, herself first: she judges its only round.
        String id = app().getGamesController().startGame(new ApplesStartParams(app().getGamesController().newGameId(), ann,
                HPClientConfigurationRealmSync.getConfiguration().applesToApplesGameConfig, house.getStateManager().getApplesDecks().getValues().get(0), new ArrayList<>(), false));
        AppRun.idleUntil(() -> app().getGamesController().getGame(id) != null);
        ApplesGameViewModel annGame = ((GameHandle.Apples) app().getGamesController().getGame(id)).applesController;
        assertEquals(ann, annGame.localModel.table.getFirstJudge().getId());
        // Bob and Cal pick on each poll while Ann judges, until her game reaches the summary.
        seats[0].until(() -> {
            for (SocketSeat seat : seats) {
                if (seat.controller != null) {
                    pick((ApplesGameViewModel) seat.controller, seat.user);
                }
            }
            judge(annGame);
            return annGame.stateHolder.getValue() instanceof GameUiState.GameSummary;
        }, seats[1]);
        com.ralviza.houseparty.core.sync.features.games.HpSeenGameContents seen = app().syncFeatures.createSeenGameContents(6);
        seen.addListener(result -> { }, true);
        AppRun.idleUntil(() -> seen.getValues() != null && seen.getValues().size() == new java.util.HashSet<>(annGame.seenGameContent).size());
        // The guac card and the two chip cards picked for it.
        assertEquals(3, seen.getValues().size());
    }

    @Test
    public void annJudgingTheRoundIsToldToChooseTheWinningCard() throws Exception {
        SocketSeat[] seats = applesTableOfThree();
        // Ann starts the game with the players unshuffled, herself first: she judges its first round.
        String id = app().getGamesController().startGame(new ApplesStartParams(app().getGamesController().newGameId(), ann,
                HPClientConfigurationRealmSync.getConfiguration().applesToApplesGameConfig, house.getStateManager().getApplesDecks().getValues().get(0), new ArrayList<>(), false));
        AppRun.idleUntil(() -> app().getGamesController().getGame(id) != null);
        ApplesGameViewModel annGame = ((GameHandle.Apples) app().getGamesController().getGame(id)).applesController;
        List<String> banner = new ArrayList<>();
        seats[0].until(() -> {
            for (SocketSeat seat : seats) {
                if (seat.controller != null) {
                    pick((ApplesGameViewModel) seat.controller, seat.user);
                }
            }
            // Once the picks show on her screen, the banner reads its title and subtitle.
            ApplesPlayFragment screen = (ApplesPlayFragment) house.getSupportFragmentManager().findFragmentByTag(ApplesPlayFragment.class.getName());
            // The banner is read once the judging state is on and the selection button is visible,
            // which means the picks have reached her screen.
            if (screen != null && screen.getView() != null && annGame.stateHolder.getValue() instanceof GameUiState.Judging && screen.chipCardSelectionButton.isShown()) {
                for (int text : new int[] {com.herzick.houseparty.R.id.apples_status_info_title_textview, com.herzick.houseparty.R.id.apples_status_info_subtitle_textview}) {
                    android.widget.TextView view = screen.getView().findViewById(text);
                    // A hidden text view is recorded as an empty string, so the assertion fails if
                    // either line doesn't show.
                    banner.add(view.isShown() ? view.getText().toString() : "");
                }
                return true;
            }
            return false;
        }, seats[1]);
        assertEquals(Arrays.asList("Choose the winning card", "Pick the best match"), banner);
    }

    @Test
    public void annSelectsTheWinningCardAsJudgeAndPicksACardAsPlayerWithTheButton() throws Exception {
        SocketSeat[] seats = applesTableOfThree();
        // Ann starts a game of two winning points with the players unshuffled: she judges the first round, Bob the second.
        String id = app().getGamesController().startGame(new ApplesStartParams(app().getGamesController().newGameId(), ann,
                HPClientConfigurationRealmSync.getConfiguration().applesToApplesGameConfig.toBuilder().setRequiredWinsCount(2).build(),
                house.getStateManager().getApplesDecks().getValues().get(0), new ArrayList<>(), false));
        AppRun.idleUntil(() -> app().getGamesController().getGame(id) != null);
        ApplesGameViewModel annGame = ((GameHandle.Apples) app().getGamesController().getGame(id)).applesController;
        List<String> tapped = new ArrayList<>();
        java.util.Set<String> picksSeen = new java.util.HashSet<>(); // the picks that reach Bob's and Cal's clients: player id and round
        List<String> cardToMatch = new ArrayList<>(); // the card that Ann's judging and pick screens show, each with the round's guac card
        List<Boolean> titleOnTrapezoid = new ArrayList<>();
        seats[0].until(() -> {
            for (SocketSeat seat : seats) {
                if (seat.controller != null) {
                    pick((ApplesGameViewModel) seat.controller, seat.user);
                    judge((ApplesGameViewModel) seat.controller);
                    ((ApplesGameViewModel) seat.controller).localModel.getCurrentPicks().forEach(p -> picksSeen.add(p.getPlayer().getId() + p.getRoundIndex()));
                }
            }
            // Ann taps the button once the cards show on her screen: the picks she judges, or the chip cards she picks from.
            ApplesPlayFragment screen = (ApplesPlayFragment) house.getSupportFragmentManager().findFragmentByTag(ApplesPlayFragment.class.getName());
            Object state = annGame.stateHolder.getValue();
            // Each key joins the state's class name and the round number, so "Judging0" and
            // "Picking1" record one tap per phase and round.
            String round = state.getClass().getSimpleName() + annGame.localModel.getCurrentRound();
            // On a picking turn, her cards count as shown only once the list adapter holds exactly
            // the chip cards of her current SelectingPick state.
            boolean cardsShown = screen != null && screen.getView() != null && (state instanceof GameUiState.Judging || state instanceof GameUiState.Picking
                    && ((GameUiState.Picking) state).pickingPhase.state instanceof PickingPhase.State.SelectingPick
                    && ((ApplesChipCardAdapter) screen.chipCardsList.getAdapter()).chipCards.equals(((PickingPhase.State.SelectingPick) ((GameUiState.Picking) state).pickingPhase.state).chipCards));
            if (cardsShown && screen.chipCardSelectionButton.isShown() && !tapped.contains(round)) {
                tapped.add(round);
                android.widget.TextView name = screen.getView().findViewById(com.herzick.houseparty.R.id.apples_status_banner_name_textview);
                // Entries go in pairs: the banner's name text, then the guac card name of the
                // current phase; the assertion below checks each pair matches.
                cardToMatch.add(name.isShown() ? name.getText().toString() : "");
                cardToMatch.add(state instanceof GameUiState.Picking ? ((GameUiState.Picking) state).pickingPhase.guacCard.getName() : ((GameUiState.Judging) state).judgingPhase.guacCard.getName());
                if (state instanceof GameUiState.Picking) {
                    // "Pick the best match" lies on the trapezoid's top edge, a sixth of its width in from each side.
                    android.view.View title = screen.getView().findViewById(com.herzick.houseparty.R.id.apples_status_info_title_textview);
                    android.view.View trapezoid = screen.getView().findViewById(com.herzick.houseparty.R.id.apples_status_info_trapezoid_view);
                    // The bounds use integer division: for a trapezoid 600 pixels wide, for
                    // example, the title must start at 100 or later and end at 500 or earlier.
                    titleOnTrapezoid.add(title.getLeft() >= trapezoid.getWidth() / 6 && title.getRight() <= trapezoid.getWidth() * 5 / 6);
                }
                AppRun.tap(screen.chipCardSelectionButton);
            }
            // The loop ends only when a summary carries a game-over reason.
            return state instanceof GameUiState.GameSummary && ((GameUiState.GameSummary) state).gameSummaryInfo.gameOverReason != null;
        }, seats[1]);
        // Her choice as judge gave the first point, and her pick reached the others in the second round, which Bob judged.
        Client.ApplesGame.RoundCompleted first = annGame.localModel.table.getRounds(0);
        assertEquals(Client.ApplesGame.RoundCompleted.EndType.PointAwarded, first.getEndType());
        assertEquals(ann, first.getJudgeId());
        assertEquals(bob, annGame.localModel.table.getRounds(1).getJudgeId());
        // The keys are a player id followed by a round index, so ann + "1" means her round-one
        // pick reached Bob's or Cal's client.
        assertTrue(picksSeen.toString(), picksSeen.contains(ann + "1"));
        assertEquals(Arrays.asList("Judging0", "Picking1"), tapped);
        assertEquals(Arrays.asList(cardToMatch.get(1), cardToMatch.get(3)), Arrays.asList(cardToMatch.get(0), cardToMatch.get(2)));
        assertEquals(Collections.singletonList(true), titleOnTrapezoid);
        // The summary's scoreboard shows each player by name.
        android.view.ViewGroup rows = ((ApplesPlayFragment) house.getSupportFragmentManager().findFragmentByTag(ApplesPlayFragment.class.getName())).applesSummaryView.scoreboardRecyclerView;
        AppRun.idleUntil(() -> rows.isShown() && rows.getChildCount() == 3);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row's text begins with the player's name, and the names are sorted because row
            // order isn't checked.
            names.add(((android.widget.TextView) rows.getChildAt(i)).getText().toString().split(" ")[0]);
        }
        Collections.sort(names);
        assertEquals(Arrays.asList("Ann", "Bob", "Cal"), names);
        // The intro's count and the judge's name stand out from the black screen; a tap on the summary's close closes it.
        ApplesPlayFragment screen = (ApplesPlayFragment) house.getSupportFragmentManager().findFragmentByTag(ApplesPlayFragment.class.getName());
        for (int text : new int[] {com.herzick.houseparty.R.id.cng_intro_count_number_textview, com.herzick.houseparty.R.id.apples_avatar_name_textview}) {
            // A luminance above 0.5 means light text, which stands out on the black screen.
            assertTrue(android.graphics.Color.luminance(((android.widget.TextView) screen.getView().findViewById(text)).getCurrentTextColor()) > 0.5f);
        }
        AppRun.tap(screen.applesSummaryView.closeView);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(ApplesPlayFragment.class.getName()) == null);
    }

    @Test
    public void theFirstApplesJudgeIsDrawnFromThePlayers() throws Exception {
        applesTableOfThree();
        com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesDeckModel deck = house.getStateManager().getApplesDecks().getValues().get(0);
        // Ann starts each game, as the deck sheet's play button does (its seats shuffled); the first judge is not always she.
        java.util.Set<String> firstJudges = new java.util.HashSet<>();
        // The last argument, true, shuffles the seats; across 20 games, at least two different
        // first judges must turn up.
        for (int game = 0; game < 20; game++) {
            String id = app().getGamesController().startGame(new ApplesStartParams(app().getGamesController().newGameId(), ann,
                    party.stella.proto.api.ApplesToApplesGameConfig.getDefaultInstance(), deck, new ArrayList<>(), true));
            AppRun.idleUntil(() -> app().getGamesController().getGame(id) != null);
            firstJudges.add(((GameHandle.Apples) app().getGamesController().getGame(id)).applesController.localModel.table.getFirstJudge().getId());
            Thread.sleep(2);
        }
        assertTrue(firstJudges.toString(), firstJudges.size() > 1);
    }

    /** The row of the game invite list under root that shows the friend, or null. */
    static GameInviteFriendCell friendRow(android.view.View root, String friend) {
        // Depth-first search like withText, matching cells whose user is set and whose id equals
        // the friend's.
        if (root instanceof GameInviteFriendCell && ((GameInviteFriendCell) root).user != null && friend.equals(((GameInviteFriendCell) root).user.id)) {
            return (GameInviteFriendCell) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                GameInviteFriendCell found = friendRow(((android.view.ViewGroup) root).getChildAt(i), friend);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void annInvitesAFriendToTheGameWhoIsAskedIntoHerRoom() throws Exception {
        serveApplesDeck();
        String cal = server.state.addAccount("cal", "pw-cal", "Cal");
        String dan = server.state.addAccount("dan", "pw-dan", "Dan");
        server.state.befriend(ann, cal);
        String calToken = ServerLinkTest.signIn(server, "cal", "pw-cal");
        ServerLinkTest.Frames calSocket = ServerLinkTest.open(server, calToken);
        // Cal confirms the friendship, which reaches Ann's app as a relationship update.
        FriendRequestTest.send(FriendRequestTest.change(ann, RelationshipAction.FRIEND, "notification", 0), calToken);
        // Ann picks Apples with the games button; on its invite list she says hi to Cal.
        com.ralviza.houseparty.ui.house.GamesButton button = house.topButtonsView.binding.gamesButton;
        AppRun.idleUntil(() -> button.state instanceof com.ralviza.houseparty.ui.house.GamesButton.GameButtonState.ActiveState);
        AppRun.tap(button);
        AppRun.idleUntil(() -> house.topButtonsController.isGamesPickerVisible());
        pickInGamesPicker(GameKind.APPLES);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(ApplesDeckSheetFragment.class.getName()) != null);
        androidx.fragment.app.Fragment sheet = house.getSupportFragmentManager().findFragmentByTag(ApplesDeckSheetFragment.class.getName());
        // A row further down the list shows once a finger swipes the list up.
        AppRun.idleUntil(() -> {
            android.view.View list = sheet.getView() == null ? null : sheet.getView().findViewById(com.herzick.houseparty.R.id.game_invite_recycler_view);
            // Swipes the invite list up by half its height while Cal's row is absent and the list
            // can still scroll down.
            if (list != null && friendRow(list, cal) == null && list.canScrollVertically(1)) {
                AppRun.swipe(list, 0, -list.getHeight() / 2f);
            }
            return list != null && friendRow(list, cal) != null;
        });
        AppRun.tap(friendRow(sheet.getView(), cal).hiButton);
        // The boxes queue is streamed without being drained, so the invite frame stays queued for
        // the assertion below.
        AppRun.idleUntil(() -> calSocket.boxes.stream().anyMatch(MessageBox::hasRoomInvite));
        assertEquals(roomId, calSocket.boxes.stream().filter(MessageBox::hasRoomInvite).findFirst().get().getRoomInvite().getRoomId());
        // Dan is no friend of Ann's.
        ServerSessionTest.Outcome<kotlin.Unit> refused = new ServerSessionTest.Outcome<>();
        // Dan isn't Ann's friend, so inviting him must end with an error in the Outcome.
        house.component.inviteToGame(com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel.forIdAndPresence(false, dan), GameKind.APPLES, null, refused);
        AppRun.idleUntil(() -> refused.done);
        assertNotNull(refused.error);
    }

    /** The room's players whom the game's invite list shows, by user id. */
    static List<String> participants(com.ralviza.houseparty.core.sync.features.HPGameInviteFriends invite) {
        List<String> ids = new ArrayList<>();
        // Items that aren't participants are skipped, and the ids keep the list's order.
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
        // The invite feature has a listener so its values update; the wait lasts until both
        // players count as ready and Bob shows on the list.
        AppRun.idleUntil(() -> players.readyCount == 2 && participants(invite).contains(bob));
        // Uno takes two players, Apples three.
        assertTrue(invite.hasEnoughPlayers(GameKind.UNO));
        assertFalse(invite.hasEnoughPlayers(GameKind.APPLES));
        // The query "bo" matches Bob alone, so Ann drops out of the participants.
        invite.setQuery("bo");
        AppRun.idleUntil(() -> participants(invite).equals(Collections.singletonList(bob)));
    }

    @Test
    public void purchasesAreNotRestoredWhileClientPaymentsAreOff() {
        ServerSessionTest.Outcome<Void> restored = new ServerSessionTest.Outcome<>();
        house.purchaseManager.restorePurchases(restored);
        // No looper is idled, so the restore must complete and report its error within the call
        // itself.
        assertTrue(restored.done);
        assertEquals("restorePurchases failed due to client payments FF is off.", restored.error.getMessage());
    }

    @Test
    public void annTapsHerFirstWildDrawFourAndItsRulesShowBesideThePlayButton() throws Exception {
        unoTableOfThree();
        List<Card> deck = UnoRules.buildDeck(UnoStartParams.Companion);
        Card wild = take(deck, Card.Color.none, Card.Rank.wild_draw_four);
        // A red five is turned up; Ann plays first, her wild draw four the only card that may go on it.
        bobDeals(ann, deck, deck.size(), Arrays.asList(ann, bob, cal), Arrays.asList(
                Arrays.asList(wild, take(deck, Card.Color.blue, Card.Rank.one), take(deck, Card.Color.yellow, Card.Rank.nine)),
                Arrays.asList(take(deck, Card.Color.blue, Card.Rank.two)), Arrays.asList(take(deck, Card.Color.blue, Card.Rank.three))));
        unoUntil(() -> handCard(com.herzick.houseparty.R.id.uno_game_fragment_playable_cards_view, wild) != null);
        AppRun.tap(handCard(com.herzick.houseparty.R.id.uno_game_fragment_playable_cards_view, wild));
        String play = house.getString(com.herzick.houseparty.R.string.uno_play);
        // Once the wild card is tapped, the negative label reads the play text, and the rules pill
        // is read at that point.
        unoUntil(() -> shown(com.herzick.houseparty.R.id.uno_play_a_card_negative_label_view, play) != null);
        android.view.View rules = shown(com.herzick.houseparty.R.id.uno_game_fragment_player_move_annotation_view, null);
        assertNotNull(rules);
        assertEquals(house.getString(com.herzick.houseparty.R.string.uno_wild_draw_four_rules),
                ((com.ralviza.houseparty.ui.games.uno.views.UnoPillButtonView) rules).titleTextView.getText().toString());
    }

    @Test
    public void annStoppedWhileTheGuacCardIsRevealedSeesHerChipCardsOnComingBack() throws Exception {
        SocketSeat[] seats = applesTableOfThree();
        com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesDeckModel deck = house.getStateManager().getApplesDecks().getValues().get(0);
        // Ann starts games (their seats shuffled) until Bob or Cal judges the first round, so that she picks in it; the guac card shows for 5 s.
        party.stella.proto.api.ApplesToApplesGameConfig config = HPClientConfigurationRealmSync.getConfiguration().applesToApplesGameConfig;
        // The guac card announcement lasts five seconds, long enough for her screen to enter
        // picking before the reveal ends.
        config = config.toBuilder().setDurations(config.getDurations().toBuilder().setGuacCardAnnouncementSeconds(5)).build();
        ApplesGameViewModel annGame = null;
        // New shuffled games are started, 40 at most, until one's first judge isn't Ann; the
        // assertion that follows fails if every game made her judge.
        for (int game = 0; game < 40 && (annGame == null || ann.equals(annGame.localModel.table.getFirstJudge().getId())); game++) {
            String id = app().getGamesController().startGame(new ApplesStartParams(app().getGamesController().newGameId(), ann,
                    config, deck, new ArrayList<>(), true));
            AppRun.idleUntil(() -> app().getGamesController().getGame(id) != null);
            annGame = ((GameHandle.Apples) app().getGamesController().getGame(id)).applesController;
            Thread.sleep(2);
        }
        // An effectively final copy of the chosen game, for use in the lambdas below.
        ApplesGameViewModel game = annGame;
        assertFalse(ann.equals(game.localModel.table.getFirstJudge().getId()));
        java.util.function.BooleanSupplier picking = () -> game.stateHolder.getValue() instanceof GameUiState.Picking
                && ((GameUiState.Picking) game.stateHolder.getValue()).pickingPhase.state instanceof PickingPhase.State.SelectingPick;
        java.util.function.Supplier<ApplesPlayFragment> screen = () -> (ApplesPlayFragment) house.getSupportFragmentManager().findFragmentByTag(ApplesPlayFragment.class.getName());
        java.util.function.BooleanSupplier cardsShown = () -> screen.get() != null && screen.get().getView() != null && picking.getAsBoolean()
                && screen.get().chipCardsList.getAdapter() != null
                && ((ApplesChipCardAdapter) screen.get().chipCardsList.getAdapter()).chipCards.equals(((PickingPhase.State.SelectingPick) ((GameUiState.Picking) game.stateHolder.getValue()).pickingPhase.state).chipCards)
                && screen.get().chipCardSelectionButton.isShown();
        // Her screen enters the picking round while the judge and the guac card are still being revealed: her cards are yet to come.
        seats[0].until(() -> picking.getAsBoolean() && screen.get() != null && screen.get().currentState == game.stateHolder.getValue(), seats[1]);
        assertFalse(cardsShown.getAsBoolean());

        // She leaves the app until the reveal is over, and comes back.
        org.robolectric.android.controller.ActivityController<?> activity = org.robolectric.util.ReflectionHelpers.getField(org.robolectric.Shadows.shadowOf(house), "controller");
        activity.pause().stop();
        int[] ticks = {0};
        // 120 polls of the seats' until pass the time while she is away; the game must still be in
        // picking afterwards.
        seats[0].until(() -> ++ticks[0] > 120, seats[1]);
        assertTrue(picking.getAsBoolean());
        activity.restart().resume();
        seats[0].until(cardsShown, seats[1]);
    }

    @Test
    public void theRoundOfTheLastGuacCardEndsTheGameAsOutOfCards() throws Exception {
        SocketSeat[] seats = applesTableOfThree();
        // A deck of a single guac card, and two winning points to reach: Ann judges its only round.
        com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesDeckModel served = house.getStateManager().getApplesDecks().getValues().get(0);
        // A copy of the served deck keeps only its first guac card, so the game runs out of guac
        // cards after one round.
        com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesDeckModel deck = new com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesDeckModel(
                served.id, served.skus, served.name, served.free, served.priceUsdCents, served.guacCards.subList(0, 1), served.chipCards);
        String id = app().getGamesController().startGame(new ApplesStartParams(app().getGamesController().newGameId(), ann,
                HPClientConfigurationRealmSync.getConfiguration().applesToApplesGameConfig.toBuilder().setRequiredWinsCount(2).build(),
                deck, new ArrayList<>(), false));
        AppRun.idleUntil(() -> app().getGamesController().getGame(id) != null);
        ApplesGameViewModel annGame = ((GameHandle.Apples) app().getGamesController().getGame(id)).applesController;
        seats[0].until(() -> {
            for (SocketSeat seat : seats) {
                if (seat.controller != null) {
                    pick((ApplesGameViewModel) seat.controller, seat.user);
                    judge((ApplesGameViewModel) seat.controller);
                }
            }
            // Ann's game isn't among the seats, so she picks and judges here on each poll as well.
            pick(annGame, ann);
            judge(annGame);
            Object state = annGame.stateHolder.getValue();
            return state instanceof GameUiState.GameSummary && ((GameUiState.GameSummary) state).gameSummaryInfo.gameOverReason != null;
        }, seats[1]);
        // The game ends with that round, as out of cards.
        assertEquals(1, annGame.localModel.table.getRoundsCount());
        assertTrue(annGame.localModel.table.getRounds(0).getRanOutOfCards());
        assertEquals(GameSummaryInfo.GameOverReason.RanOutOfCards, ((GameUiState.GameSummary) annGame.stateHolder.getValue()).gameSummaryInfo.gameOverReason);
    }

    @Test
    public void theGamesEndReportCountsEachOfAnnsTurnsOnceAndTheCardsPlayed() throws Exception {
        unoTableOfThree();
        List<Card> deck = UnoRules.buildDeck(UnoStartParams.Companion);
        Card calsNine = take(deck, Card.Color.red, Card.Rank.nine);
        Card annsTwo = take(deck, Card.Color.red, Card.Rank.two);
        Card bobsThree = take(deck, Card.Color.red, Card.Rank.three);
        Card calsEight = take(deck, Card.Color.red, Card.Rank.eight);
        // In turn order Ann, Bob, Cal; Cal plays first, then Ann, Bob and Cal, and the turn comes back to Ann.
        UnoGameController annGame = bobDeals(cal, deck, deck.size(), Arrays.asList(ann, bob, cal), Arrays.asList(
                Arrays.asList(annsTwo, take(deck, Card.Color.red, Card.Rank.four), take(deck, Card.Color.blue, Card.Rank.one)),
                Arrays.asList(bobsThree, take(deck, Card.Color.green, Card.Rank.seven), take(deck, Card.Color.green, Card.Rank.six)),
                Arrays.asList(calsNine, calsEight, take(deck, Card.Color.green, Card.Rank.four))));
        UnoGameController bobGame = (UnoGameController) bobUno.controller;
        UnoGameController calGame = (UnoGameController) calUno.controller;
        // Taken from Ann's game fragment before any play, so its counters cover every turn her
        // screen shows.
        UnoAnalyticsTracker report = unoScreen().getGameAnalytics();
        unoUntil(() -> myTurn(calGame));
        UnoRules.playCard(calGame, calsNine);
        unoUntil(() -> myTurn(annGame));
        UnoRules.playCard(annGame, annsTwo);
        unoUntil(() -> myTurn(bobGame));
        UnoRules.playCard(bobGame, bobsThree);
        unoUntil(() -> myTurn(calGame));
        UnoRules.playCard(calGame, calsEight);
        // The turn comes back to Ann at index 5: the deal is 1, then Cal, Ann, Bob and Cal make 2
        // to 5.
        unoUntil(() -> myTurn(annGame) && annGame.localModel.gameState.getTurnIndex() == 5);
        // Her screen has shown her two turns and the cards played before them.
        assertEquals(2, report.roundsPlayed);
        assertTrue("cards played: " + report.cardsPlayed, report.cardsPlayed > 0);
    }
}
