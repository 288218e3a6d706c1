/*
 * Decorates each participant's video cell according to the Uno view state it observes. onChanged
 * first calls clearAllDecorations, then, for a non-null state that is not Hidden and has a table,
 * stores the table, sends a changed player order to the room banner and calls assignPlayerRoles.
 * That method splits the visible ids into current player, next player, other seated players and
 * spectators; each gets a decoration view from the provider, bound to a view model from
 * createDecorationState, detached from any old parent and passed to the host with onCellAction.
 * animateDrawPenalty is separate: it flies a card back onto a player's cards, may float a "+N"
 * label, then runs a callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.StrokedTextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class UnoRoomDecorationController implements Observable.Observer2<UnoGameController.ViewState> {
    public final String logTag = "UnoRoomDecorationController";
    /**
     * Latest table from onChanged; set to null when a non-Hidden state carries no table, and left
     * unchanged for Hidden or null states.
     */
    public UnoTableState gameState;
    /**
     * Last order sent to the banner; starting as the empty list means an empty first order
     * compares equal and is never sent.
     */
    public List<String> playerOrder = EmptyList.INSTANCE;
    public final GamesUiController.DecorationHost decorationHost;
    public final PlayerViewProvider viewProvider;

    public UnoRoomDecorationController(PlayerViewProvider delegate, GamesUiController.DecorationHost decorator) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(decorator, "decorator");
        this.viewProvider = delegate;
        this.decorationHost = decorator;
    }

    public final void assignPlayerRoles(List<String> visibleUserIds, UnoTableState tableState) {
        /*
           Sorts the visible user ids into the current player, the next player, the other seated players
           and the spectators, and pushes a decoration for each of them to the room
         */
        Iterable<Player> players = tableState.players;
        ArrayList<String> playerIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(players, 10));
        for (Player player : players) {
            playerIds.add(player.id);
        }
        // decorate only once every player of the game is visible
        if (!visibleUserIds.containsAll(playerIds)) {
            return;
        }

        // The current player is bound before the next player, and both are left out of the seated
        // pass below.
        String playerId = tableState.currentPlayer.id;
        UnoDecorationView playerStatusView = viewProvider.getPlayerDecorationView(playerId);
        playerStatusView.bindViewModel(createDecorationState(UnoDecorationView.PlayerStatus.CURRENT_PLAYER, playerId, tableState));
        // An Android view can have only one parent, so the view is taken out of any earlier cell
        // before the host gets it.
        detachFromParent(playerStatusView);
        decorationHost.onCellAction(tableState.currentPlayer.id, playerStatusView);
        playerId = tableState.nextPlayer.id;
        playerStatusView = viewProvider.getPlayerDecorationView(playerId);
        playerStatusView.bindViewModel(createDecorationState(UnoDecorationView.PlayerStatus.NEXT, playerId, tableState));
        detachFromParent(playerStatusView);
        decorationHost.onCellAction(tableState.nextPlayer.id, playerStatusView);

        // Seated ids are the table players other than current and next, in table order: players A,
        // B, C, D with current A and next B give C, D.
        ArrayList<String> seatedPlayerIds = new ArrayList<>();
        Iterator<String> iterator = playerIds.iterator();
        while (iterator.hasNext()) {
            String partyPlayer = iterator.next();
            boolean seatedIsPlaying = true;
            if (Intrinsics.areEqual(partyPlayer, tableState.nextPlayer.id)
                    || Intrinsics.areEqual(partyPlayer, tableState.currentPlayer.id)) {
                seatedIsPlaying = false;
            }
            if (seatedIsPlaying) {
                seatedPlayerIds.add(partyPlayer);
            }
        }
        for (String seatedPlayer : seatedPlayerIds) {
            playerStatusView = viewProvider.getPlayerDecorationView(seatedPlayer);
            playerStatusView.bindViewModel(createDecorationState(UnoDecorationView.PlayerStatus.SEATED, seatedPlayer, tableState));
            detachFromParent(playerStatusView);
            decorationHost.onCellAction(seatedPlayer, playerStatusView);
        }

        // Spectators are visible ids not among the table players, found with a hash set of player
        // ids: visible A, B, X with players A, B gives X.
        HashSet set = CollectionUtils.toHashSet(playerIds);
        ArrayList<String> spectatorIds = new ArrayList<>();
        Iterator<String> visibleIterator = visibleUserIds.iterator();
        while (visibleIterator.hasNext()) {
            String visibleUserId = visibleIterator.next();
            if (!set.contains(visibleUserId)) {
                spectatorIds.add(visibleUserId);
            }
        }
        for (String spectatingPlayerId : spectatorIds) {
            UnoDecorationView specPlayerDecorations = viewProvider.getPlayerDecorationView(spectatingPlayerId);
            specPlayerDecorations.bindViewModel(createDecorationState(UnoDecorationView.PlayerStatus.SPECTATING, spectatingPlayerId, tableState));
            detachFromParent(specPlayerDecorations);
            decorationHost.onCellAction(spectatingPlayerId, specPlayerDecorations);
        }
    }

    /**
     * Cancelling the card animation only removes the card view: no label is shown and onComplete
     * is not called. On a normal end onComplete runs directly when cardCount is null; otherwise
     * the label listener is given it.
     */
    public final void animateDrawPenalty(String playerId, Integer cardCount, Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        final UnoDecorationView decorationView = viewProvider.getPlayerDecorationView(playerId);
        final ViewGroup videoContainer = decorationHost.getVideoContainer();
        int w = videoContainer.getWidth();
        Context context = decorationView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "decorationView.context");
        int cardWidth = context.getResources().getDimensionPixelSize(R.dimen.uno_card_view_width);
        Context context1 = decorationView.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "decorationView.context");
        int cardHeight = context1.getResources().getDimensionPixelSize(R.dimen.uno_card_view_height);
        int[] containerCenter = decorationView.getCardsCenterOnScreen();
        int[] containerLoc = new int[2];
        videoContainer.getLocationInWindow(containerLoc);
        final ImageView imageView = new ImageView(decorationView.getContext());
        imageView.setImageResource(R.drawable.vector_back);
        int halfContainerWidth = w / 2;
        int halfCardWidth = cardWidth / 2;
        // Worked numbers: container width 1080 and a 120 by 180 card give left 540 - 60 = 480 and
        // top -90, so the card spans 480 to 600 across and -90 to 90 down.
        int position2 = halfContainerWidth - halfCardWidth;
        int position1 = 0 - cardHeight / 2;
        // the card back starts centered on the top edge of the container
        imageView.measure(View.MeasureSpec.makeMeasureSpec(cardWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cardHeight, View.MeasureSpec.EXACTLY));
        // Measured and laid out by hand so the card has its size and place before it is added and
        // before its window location is read.
        imageView.layout(position2, position1, cardWidth + position2, position1 + cardHeight);
        viewProvider.addDecorationView(imageView);
        int[] decorationLoc = new int[2];
        // Read after adding, so the offsets below are in window coordinates like the cards'
        // center.
        imageView.getLocationInWindow(decorationLoc);
        // The label starts 30% of a card height above the cards' center in container coordinates:
        // center y 800, container top 200 and card height 180 give 600 - 54 = 546.
        final int labelTop = containerCenter[1] - containerLoc[1] - (int) (cardHeight * 0.3);
        final int labelCenterX = containerCenter[0];
        // These deltas move the card's center onto the cards' center: its left moves by center x
        // minus its own left minus half a card, and its top, half a card above the container top,
        // moves by the center's depth into the container. Scaling to 0.3 about the default center
        // pivot keeps that center in place.
        int deltaHorizontal = containerCenter[0] - decorationLoc[0] - halfCardWidth;
        int deltaVertical = containerCenter[1] - containerLoc[1];
        imageView.setScaleX(1.0f);
        imageView.setScaleY(1.0f);
        ViewPropertyAnimator animator = imageView.animate().xBy(deltaHorizontal).yBy(deltaVertical).scaleX(0.3f)
                .scaleY(0.3f).alpha(0.75f).setDuration(300L).setInterpolator(new AccelerateDecelerateInterpolator());
        // The label rises by 30% of a card height while fading, -54 px for a 180 px card.
        final float yOffset = -0.3f * cardHeight;
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                viewProvider.removeDecorationView(imageView);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                viewProvider.removeDecorationView(imageView);
                if (cardCount != null) {
                    int value = cardCount.intValue();
                    Context context3 = decorationView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "decorationView.context");
                    float strokeWidth = UiUtils.dpToPx(context3, 1.0f);
                    Typeface typeface = Typeface.create(context3.getString(R.string.font_fontFamily_black), Typeface.BOLD);
                    StrokedTextView strokedTextView = new StrokedTextView(context3, null, 0, 6);
                    strokedTextView.strokeWidth = strokeWidth;
                    // The longs are narrowed to ARGB ints, 0xFF000000 for the stroke color and
                    // 0xFFFFFFFF, opaque white, for the text.
                    strokedTextView.strokeColor = (int) 4278190080L;
                    strokedTextView.setTextColor((int) 4294967295L);
                    strokedTextView.setText("+" + value);
                    strokedTextView.setTextSize(20.0f);
                    strokedTextView.setTypeface(typeface, Typeface.BOLD);
                    // The 1000000 bound lets the label
                    // size to its text.
                    strokedTextView.measure(View.MeasureSpec.makeMeasureSpec(1000000, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(1000000, View.MeasureSpec.AT_MOST));
                    // Centers the label on labelCenterX: a measured width of 60 at center 540
                    // gives left 510.
                    int position = labelCenterX - strokedTextView.getMeasuredWidth() / 2;
                    strokedTextView.layout(position, labelTop, strokedTextView.getMeasuredWidth() + position,
                            strokedTextView.getMeasuredHeight() + labelTop);
                    viewProvider.addDecorationView(strokedTextView);
                    // A 750 ms rise and fade with acceleration; DrawPenaltyLabelListener receives
                    // this controller, onComplete and the label.
                    strokedTextView.animate().yBy(yOffset).alpha(0.0f).setDuration(750L)
                            .setInterpolator(new AccelerateInterpolator(1.0f))
                            .setListener(new DrawPenaltyLabelListener(UnoRoomDecorationController.this, onComplete, strokedTextView));
                } else {
                    // onComplete may be null, in which case nothing runs after the card is
                    // removed.
                    if (onComplete != null) {
                        onComplete.invoke();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
    }

    /**
     * The banner counts as having this id only when it implements DecorationCallbacks; an id
     * missing from cardCountPerPlayer gets a card count of 0, and the second argument is whether
     * the id is the provider's current user.
     */
    public final UnoDecorationView.ViewModel createDecorationState(UnoDecorationView.PlayerStatus role, String id, UnoTableState tableState) {
        ViewDecorationHandle roomBannerViewDecoration = decorationHost.getRoomBannerView();
        DecorationCallbacks setRoomBannerPlayerOrderCallback =
                (DecorationCallbacks) (!(roomBannerViewDecoration instanceof DecorationCallbacks) ? null : roomBannerViewDecoration);
        boolean hasItem = setRoomBannerPlayerOrderCallback != null ? setRoomBannerPlayerOrderCallback.hasItem(id) : false;
        Integer cardCount = tableState.cardCountPerPlayer.get(id);
        return new UnoDecorationView.ViewModel(role, Intrinsics.areEqual(id, viewProvider.getCurrentUserId()),
                cardCount != null ? cardCount.intValue() : 0, hasItem, null);
    }

    /**
     * Does nothing when the view has no parent or the parent is not a ViewGroup.
     */
    public final void detachFromParent(View child) {
        ViewParent spectatingParent = child.getParent();
        if (spectatingParent != null) {
            ViewGroup spectatingParentGroup =
                    (ViewGroup) (!(spectatingParent instanceof ViewGroup) ? null : spectatingParent);

            if (spectatingParentGroup != null) {
                spectatingParentGroup.removeView(child);
            }
        }
    }

    /**
     * Calls the host's onGameIdSelected once for each participant id the provider reports.
     */
    public final void clearAllDecorations() {
        for (String decorationId : viewProvider.getParticipantIds()) {
            decorationHost.onGameIdSelected(decorationId);
        }
    }

    @Override
    public void onChanged(UnoGameController.ViewState viewState) {
        // Runs before the null and Hidden checks, so those states leave every cell cleared.
        clearAllDecorations();

        if (viewState != null) {
            // Every state with a table decorates its players; Idle and the end of the game clear
            // them.
            if (!(viewState instanceof UnoGameController.ViewState.Hidden)) {
                UnoTableState table = viewState.getTable();
                gameState = table;
                if (table != null) {
                    List<String> orderedPlayers = table.orderedPlayerIds;
                    // Compared by value, so an equal order in a new list is not resent;
                    // playerOrder is updated even when the banner does not implement
                    // DecorationCallbacks and gets nothing.
                    if (!Intrinsics.areEqual(playerOrder, orderedPlayers)) {
                        playerOrder = orderedPlayers;
                        ViewDecorationHandle backgroundView = decorationHost.getRoomBannerView();
                        DecorationCallbacks setRoomBannerPlayerOrderCallback =
                                (DecorationCallbacks) (!(backgroundView instanceof DecorationCallbacks) ? null : backgroundView);
                        if (setRoomBannerPlayerOrderCallback != null) {
                            setRoomBannerPlayerOrderCallback.addItems(orderedPlayers);
                        }
                    }
                    // The provider's participant ids serve as the visible ids, so roles are
                    // assigned only if they include every table player.
                    assignPlayerRoles(viewProvider.getParticipantIds(), table);
                } else {
                    // With no table, decorations are cleared a second time and gameState is now
                    // null.
                    clearAllDecorations();
                }
            }
        }
    }
}
