package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import party.stella.proto.client.Client;
import party.stella.proto.client.Client.UnoGame.Card;
import party.stella.proto.client.Client.UnoGame.GameState;
import party.stella.proto.client.Client.UnoGame.PlayerHand;
import party.stella.proto.client.Client.UnoGame.TurnAction;

/**
 * The Uno rules the game controller plays by. A shared game state carries the actions of the turn
 * that just ended (by the player before the current one); every client applies them to the piles
 * and hands itself. The sender picks who plays next when it ends its turn.
 */
public final class UnoRules {
    private UnoRules() {
    }

    public static boolean isWild(Card card) {
        return card.getRank() == Card.Rank.wild;
    }

    public static boolean isWildDrawFour(Card card) {
        return card.getRank() == Card.Rank.wild_draw_four;
    }

    public static Player toPlayerModel(Client.UnoGame.Player player) {
        return new Player(player.getId(), player.getFullName(), player.hasAvatarId() ? player.getAvatarId().getValue() : null);
    }

    private static int seatOf(GameState state, String playerId) {
        for (int i = 0; i < state.getPlayerHandsCount(); i++) {
            if (state.getPlayerHands(i).getPlayer().getId().equals(playerId)) return i;
        }
        return -1;
    }

    /** The seat steps places on from seat, in the given direction. */
    private static int seatAfter(int seat, int seatCount, boolean clockwise, int steps) {
        int next = seat + (clockwise ? steps : -steps);
        return ((next % seatCount) + seatCount) % seatCount;
    }

    public static List<Card> cardsForPlayer(GameState state, String playerId) {
        int seat = seatOf(state, playerId);
        return seat < 0 ? Collections.<Card>emptyList() : state.getPlayerHands(seat).getCardsList();
    }

    public static List<Card> currentPlayerCards(GameState state) {
        return cardsForPlayer(state, state.getCurrentPlayer().getId());
    }

    /** The player who had the turn before the current one. */
    public static Client.UnoGame.Player previousPlayer(GameState state) {
        int seat = seatOf(state, state.getCurrentPlayer().getId());
        if (seat < 0 || state.getPlayerHandsCount() == 0) return state.getCurrentPlayer();
        // setPlayers handed the turn on past the skipped player after a skip or a draw two.
        Card played = playedCard(state.getTurnActionsList());
        int steps = played != null && (played.getRank() == Card.Rank.skip || played.getRank() == Card.Rank.draw_two) ? 2 : 1;
        return state.getPlayerHands(seatAfter(seat, state.getPlayerHandsCount(), !state.getClockwise(), steps)).getPlayer();
    }

    public static Client.UnoGame.Player nextPlayer(GameState state) {
        int seat = seatOf(state, state.getCurrentPlayer().getId());
        if (seat < 0 || state.getPlayerHandsCount() == 0) return state.getCurrentPlayer();
        return state.getPlayerHands(seatAfter(seat, state.getPlayerHandsCount(), state.getClockwise(), 1)).getPlayer();
    }

    /** The last card played among these actions, or null. */
    public static Card playedCard(List<TurnAction> actions) {
        Card played = null;
        for (TurnAction action : actions) {
            if (action.getPayloadCase() == TurnAction.PayloadCase.PLAY_CARD) played = action.getPlayCard().getPlayedCard();
        }
        return played;
    }

    public static TurnAction findLatestTurnAction(GameState state, TurnAction.PayloadCase payloadCase) {
        TurnAction latest = null;
        for (TurnAction action : state.getTurnActionsList()) {
            if (action.getPayloadCase() == payloadCase) latest = action;
        }
        return latest;
    }

    /** A wild card goes on anything; otherwise the colour in play or the top card's rank must match. */
    public static boolean canPlay(GameState state, Card card) {
        if (isWild(card) || isWildDrawFour(card) || state.getDiscardPileCount() == 0) return true;
        Card top = state.getDiscardPile(state.getDiscardPileCount() - 1);
        return card.getColor() == state.getCurrentColor() || card.getRank() == top.getRank();
    }

    /** Plays these actions of actorId on the piles, hands and colour of the state. */
    public static GameState apply(GameState state, String actorId, List<TurnAction> actions) {
        GameState.Builder builder = state.toBuilder();
        for (TurnAction action : actions) {
            switch (action.getPayloadCase()) {
                case DEAL:
                    // The card turned up after the deal starts the discard pile and sets the colour.
                    builder.addDiscardPile(action.getDeal().getFirstCard());
                    builder.setCurrentColor(action.getDeal().getFirstCard().getColor());
                    break;
                case DRAW:
                    takeFromDrawPile(builder, action.getDraw().getCard());
                    addToHand(builder, actorId, action.getDraw().getCard());
                    break;
                case PLAY_CARD: {
                    Card card = action.getPlayCard().getPlayedCard();
                    removeFromHand(builder, actorId, card);
                    builder.addDiscardPile(card);
                    builder.setCurrentColor(isWild(card) || isWildDrawFour(card) ? Card.Color.none : card.getColor());
                    if (card.getRank() == Card.Rank.draw_two) {
                        drawCards(builder, victimOf(builder, actorId), 2);
                    }
                    break;
                }
                case PICK_COLOR:
                    builder.setCurrentColor(action.getPickColor().getColor());
                    break;
                case ACCEPTED_WILD_DRAW_FOUR:
                    drawCards(builder, actorId, 4);
                    break;
                case CHALLENGE_WILD_DRAW_FOUR:
                    // A successful challenge makes the wild draw four's player draw; a failed one
                    // costs the challenger, the player after them, six (the others get the
                    // challenge among the wild draw four's turn actions, applied for its player).
                    if (action.getChallengeWildDrawFour().getChallengeSuccessful()) {
                        drawCards(builder, action.getChallengeWildDrawFour().getChallengedPlayerId(), 4);
                    } else {
                        drawCards(builder, victimOf(builder, action.getChallengeWildDrawFour().getChallengedPlayerId()), 6);
                    }
                    break;
                case UNO_CONFIRMATION:
                    // A player caught with one card by another draws two; a call on oneself costs nothing.
                    if (!action.getUnoConfirmation().getOnPlayer().getId().equals(action.getUnoConfirmation().getFromPlayer().getId())) {
                        drawCards(builder, action.getUnoConfirmation().getOnPlayer().getId(), 2);
                    }
                    break;
                case KICK_PLAYER: {
                    int seat = seatOf(builder.build(), action.getKickPlayer().getPlayer().getId());
                    if (seat >= 0) builder.removePlayerHands(seat);
                    break;
                }
                case RESHUFFLE_DECK: {
                    List<Card> discard = new ArrayList<>(builder.getDiscardPileList());
                    if (discard.size() > 1) {
                        Card top = discard.remove(discard.size() - 1);
                        // Seeded by the turn, so every player who applies the turn gets the same draw pile.
                        Collections.shuffle(discard, new java.util.Random(builder.getTurnIndex()));
                        builder.addAllDrawPile(discard).clearDiscardPile().addDiscardPile(top);
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return builder.build();
    }

    private static String victimOf(GameState.Builder builder, String actorId) {
        GameState state = builder.build();
        int seat = seatOf(state, actorId);
        return seat < 0 ? actorId : state.getPlayerHands(seatAfter(seat, state.getPlayerHandsCount(), state.getClockwise(), 1)).getPlayer().getId();
    }

    private static void takeFromDrawPile(GameState.Builder builder, Card card) {
        for (int i = 0; i < builder.getDrawPileCount(); i++) {
            if (builder.getDrawPile(i).equals(card)) {
                builder.removeDrawPile(i);
                return;
            }
        }
    }

    private static void drawCards(GameState.Builder builder, String playerId, int count) {
        for (int i = 0; i < count && builder.getDrawPileCount() > 0; i++) {
            Card card = builder.getDrawPile(0);
            builder.removeDrawPile(0);
            addToHand(builder, playerId, card);
        }
    }

    private static void addToHand(GameState.Builder builder, String playerId, Card card) {
        int seat = seatOf(builder.build(), playerId);
        if (seat >= 0) builder.setPlayerHands(seat, builder.getPlayerHands(seat).toBuilder().addCards(card));
    }

    private static void removeFromHand(GameState.Builder builder, String playerId, Card card) {
        int seat = seatOf(builder.build(), playerId);
        if (seat < 0) return;
        PlayerHand hand = builder.getPlayerHands(seat);
        List<Card> cards = new ArrayList<>(hand.getCardsList());
        if (cards.remove(card)) builder.setPlayerHands(seat, hand.toBuilder().clearCards().addAllCards(cards));
    }

    /** The shared state with the last turn's actions played: the table as the current player finds it. */
    public static GameState gameStateWithPreviousTurnActions(UnoGameController.LocalModel model) {
        GameState state = model.gameState;
        return apply(state, previousPlayer(state).getId(), state.getTurnActionsList());
    }

    /** The table with this client's own actions of the current turn played as well. */
    public static GameState currentGameState(UnoGameController.LocalModel model) {
        GameState state = gameStateWithPreviousTurnActions(model);
        return apply(state, state.getCurrentPlayer().getId(), model.getTurnActions());
    }

    /**
     * A state for a later turn replaces the one held; one for the same turn (an Uno call's, or a kick's that hands
     * on the turn of a player who left) does too, unless it still seats a player whom the held one has dropped.
     */
    public static void mergeGameState(UnoGameController.LocalModel model, GameState state) {
        if (state.getTurnIndex() > model.gameState.getTurnIndex() || state.getTurnIndex() == model.gameState.getTurnIndex()
                && state.getPlayerHandsCount() <= model.gameState.getPlayerHandsCount()) {
            model.gameState = state;
        }
    }

    public static void toggleHidden(UnoGameController.LocalModel model, Client.UnoGame.ToggleHidden toggleHidden, String userId) {
        model.hiddenStateByUserId.put(userId, toggleHidden);
    }

    /**
     * Plays a card from the user's hand. A wild card waits for its colour to be picked; any other
     * card completes the turn.
     */
    public static void playCard(UnoGameController controller, Client.UnoGame.Card card) {
        Logger3.info(controller.logTag, "Uno Input: play card");
        controller.localModel.getTurnActions().add(Client.UnoGame.TurnAction.newBuilder()
                .setPlayCard(Client.UnoGame.TurnAction.PlayCard.newBuilder().setPlayedCard(card))
                .build());
        if (UnoRules.isWild(card) || UnoRules.isWildDrawFour(card)) {
            controller.onUpdate();
        } else {
            GameSender.sendTurnComplete(controller);
        }
    }

    /** Keeps the drawn card instead of playing it, which completes the turn. */
    public static void cancelCardPlay(UnoGameController controller) {
        Logger3.info(controller.logTag, "Uno Input: keep card");
        controller.localModel.getTurnActions().add(Client.UnoGame.TurnAction.newBuilder()
                .setKeepCard(Client.UnoGame.TurnAction.KeepCard.getDefaultInstance())
                .build());
        GameSender.sendTurnComplete(controller);
    }

    /** Picks the colour for the wild card just played, which completes the turn. */
    public static void pickColor(UnoGameController controller, Client.UnoGame.Card.Color color) {
        Logger3.info(controller.logTag, "Uno Input: pick color " + color);
        controller.localModel.getTurnActions().add(Client.UnoGame.TurnAction.newBuilder()
                .setPickColor(Client.UnoGame.TurnAction.PickColor.newBuilder().setColor(color))
                .build());
        GameSender.sendTurnComplete(controller);
    }

    /**
     * A full Uno deck of 108 cards: per colour one zero, two of each of one to nine, skip, reverse
     * and draw two; then four wilds and four wild draw fours. Every card gets its own id.
     */
    public static List<Card> buildDeck(UnoStartParams.UnoStartParamsCompanion companion) {
        List<Card> deck = new ArrayList<>();
        Card.Color[] colors = {Card.Color.red, Card.Color.yellow, Card.Color.green, Card.Color.blue};
        for (Card.Color color : colors) {
            for (Card.Rank rank : Card.Rank.values()) {
                if (rank == Card.Rank.UNRECOGNIZED || rank == Card.Rank.wild || rank == Card.Rank.wild_draw_four) continue;
                int copies = rank == Card.Rank.zero ? 1 : 2;
                for (int i = 0; i < copies; i++) {
                    deck.add(Card.newBuilder().setColor(color).setRank(rank).setId(color.name() + "_" + rank.name() + "_" + i).build());
                }
            }
        }
        for (int i = 0; i < 4; i++) {
            deck.add(Card.newBuilder().setColor(Card.Color.none).setRank(Card.Rank.wild).setId("wild_" + i).build());
            deck.add(Card.newBuilder().setColor(Card.Color.none).setRank(Card.Rank.wild_draw_four).setId("wild_draw_four_" + i).build());
        }
        return deck;
    }

    /** True when every player still in the room has hidden the game. */
    public static boolean isEveryoneHidden(UnoGameController.LocalModel model, List<InRoomGamePlayer> players) {
        for (InRoomGamePlayer player : players) {
            Client.UnoGame.ToggleHidden toggle = model.hiddenStateByUserId.get(player.id);
            if (toggle == null || !toggle.getIsHidden()) return false;
        }
        return !players.isEmpty();
    }

    /** The players ready to play, for the analytics participant count. */
    public static List<InRoomGamePlayer> activeParticipants(List<InRoomGamePlayer> players) {
        List<InRoomGamePlayer> active = new ArrayList<>();
        for (InRoomGamePlayer player : players) {
            if (player.availability == InRoomGamePlayer.Availability.READY) active.add(player);
        }
        return active;
    }

    /** Nothing to show until a game state with players has arrived. */
    public static boolean shouldBeIdle(UnoGameController.LocalModel model, List<InRoomGamePlayer> players) {
        return model.gameState.getPlayerHandsCount() == 0;
    }

    /** Who can be caught with one card: the current player once they played, else the one before. */
    public static String getTurnOwnerId(GameState state, List<TurnAction> myActions) {
        return playedCard(myActions) != null ? state.getCurrentPlayer().getId() : previousPlayer(state).getId();
    }

    /**
     * Keeps the hands of these players only, in seat order, and hands the turn on from the current
     * player: a reverse turns the direction, a skip or draw two passes over the next player, and a
     * player no longer at the table is passed over too.
     */
    public static void setPlayers(GameState.Builder builder, Collection<?> visiblePlayers) {
        List<String> ids = new ArrayList<>();
        for (Object player : visiblePlayers) ids.add(((InRoomGamePlayer) player).id);
        GameState before = builder.build();
        String currentId = before.getCurrentPlayer().getId();
        int seat = seatOf(before, currentId);
        int count = before.getPlayerHandsCount();
        boolean clockwise = before.getClockwise();
        int steps = 1;
        Card played = playedCard(before.getTurnActionsList());
        if (ids.contains(currentId) && played != null) {
            if (played.getRank() == Card.Rank.reverse) clockwise = !clockwise;
            if (played.getRank() == Card.Rank.skip || played.getRank() == Card.Rank.draw_two) steps = 2;
        }
        Client.UnoGame.Player next = before.getCurrentPlayer();
        if (seat >= 0 && count > 0) {
            int candidate = seatAfter(seat, count, clockwise, steps);
            for (int i = 0; i < count && !ids.contains(before.getPlayerHands(candidate).getPlayer().getId()); i++) {
                candidate = seatAfter(candidate, count, clockwise, 1);
            }
            next = before.getPlayerHands(candidate).getPlayer();
        }
        List<PlayerHand> hands = new ArrayList<>();
        for (PlayerHand hand : before.getPlayerHandsList()) {
            if (ids.contains(hand.getPlayer().getId())) hands.add(hand);
        }
        builder.setClockwise(clockwise).setCurrentPlayer(next).clearPlayerHands().addAllPlayerHands(hands);
    }

    /** What the table shows this user: piles, whose turn, card counts and the uno call state. */
    public static UnoTableState toTableState(GameState state, String userId, List<TurnAction> myActions, boolean isMyTurn, boolean canPlayCard) {
        Card top = state.getDiscardPileCount() > 0 ? state.getDiscardPile(state.getDiscardPileCount() - 1) : null;
        Map<String, Integer> cardCounts = new LinkedHashMap<>();
        List<String> orderedIds = new ArrayList<>();
        List<Player> players = new ArrayList<>();
        for (PlayerHand hand : state.getPlayerHandsList()) {
            cardCounts.put(hand.getPlayer().getId(), hand.getCardsCount());
            orderedIds.add(hand.getPlayer().getId());
            players.add(toPlayerModel(hand.getPlayer()));
        }
        boolean spectating = !orderedIds.contains(userId);
        String previousId = previousPlayer(state).getId();
        Integer previousCount = cardCounts.get(previousId);
        // A player who precalled Uno before playing down to one card can't be caught.
        String canCallUnoOn = !previousId.equals(userId) && previousCount != null && previousCount == 1
                && findLatestTurnAction(state, TurnAction.PayloadCase.PRECALL_UNO) == null ? previousId : null;
        UnoConfirmation uno = null;
        List<TurnAction> actions = new ArrayList<>(state.getTurnActionsList());
        actions.addAll(myActions);
        for (TurnAction action : actions) {
            if (action.getPayloadCase() == TurnAction.PayloadCase.UNO_CONFIRMATION) {
                TurnAction.UnoConfirmation confirmation = action.getUnoConfirmation();
                uno = new UnoConfirmation(toPlayerModel(confirmation.getOnPlayer()), toPlayerModel(confirmation.getFromPlayer()), confirmation.getTurnIndex());
            }
        }
        Integer myCount = cardCounts.get(userId);
        UnoCallState unoMode;
        if (spectating) {
            unoMode = UnoCallState.Unavailable;
        } else if (uno != null && uno.turnIndex == state.getTurnIndex()) {
            unoMode = UnoCallState.Called;
        } else if (canCallUnoOn != null) {
            unoMode = UnoCallState.CanCallUnoOnSomeoneElse;
        } else if (isMyTurn && myCount != null && myCount == 1 && playedCard(myActions) != null) {
            unoMode = UnoCallState.CanCallUnoOnMySelf;
        } else if (isMyTurn && myCount != null && myCount == 2 && canPlayCard) {
            unoMode = UnoCallState.CanPrecallUno;
        } else {
            unoMode = UnoCallState.Unavailable;
        }
        return new UnoTableState(top, state.getCurrentColor(), toPlayerModel(state.getCurrentPlayer()), state.getClockwise(),
                toPlayerModel(nextPlayer(state)), cardCounts, orderedIds, state.getTurnIndex(), canCallUnoOn, uno, players, spectating, unoMode);
    }

    /** Shows or hides the game for this user: tells the room and applies it here. */
    public static void setHidden(UnoGameController controller, boolean hidden) {
        PublicUserModel currentUser = controller.firstPlayer();
        if (currentUser == null) return;
        Client.UnoGame.ToggleHidden toggle = Client.UnoGame.ToggleHidden.newBuilder().setIsHidden(hidden).build();
        Client.GameMessage.Update update = Client.GameMessage.Update.newBuilder().setUnoGame(Client.UnoGame.newBuilder().setToggleHidden(toggle)).build();
        controller.delegate.broadcastUpdate(controller, update, controller.readyPlayers);
        toggleHidden(controller.localModel, toggle, currentUser.id);
        controller.onUpdate();
    }
}
