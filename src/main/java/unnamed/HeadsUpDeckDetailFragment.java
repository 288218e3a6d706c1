package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers;
import com.ralviza.houseparty.core.sync.features.games.HpSeenGameContents;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel;
import com.ralviza.houseparty.ui.games.headsup.HeadsUpDeckDetailActionView;

/**
 * The picked Heads Up deck, shown in HeadsUpPreGameContainerFragment's pre_game_container_fragment
 * in place of the picker: its action panel plays an owned deck (then the guesser is chosen from the
 * room's players) or buys a store deck. The deck is followed in the purchasable decks list, so a
 * finished purchase turns the buy panel into play.
 */
public class HeadsUpDeckDetailFragment extends BaseFragment {
    private static final String DECK_KEY = "DECK_KEY";
    private static final String GAME_ID = "GAME_ID";
    private static final String SHOW_GUESSER = "SHOW_GUESSER";

    /** The picked deck as the store lists it; replaced whenever the purchasable decks change. */
    public HeadsUpDeckItem deckProduct;
    public HeadsUpAnalytics analytics;
    /** Whether play was tapped: the guesser list shows instead of the action panel. */
    public Boolean showGuesser = Boolean.FALSE;

    public HeadsUpDeckModel deck;
    public PurchasableHeadsUpDeck purchasableDeck;
    public HPInRoomGamePlayers players;

    public View closeButton;
    public View backButton;
    public TextView titleView;
    public HeadsUpDeckDetailActionView actionView;
    public View guesserLayout;
    public LinearLayout guesserList;

    /** Opens the detail of deckItem in the open pre-game container. */
    public static void show(BaseActivity activity, HeadsUpDeckItem deckItem, HeadsUpAnalytics analytics) {
        if (!activity.isActive) {
            Logger3.warn("HeadsUpDeckDetailFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.");
            return;
        }
        Bundle args = new Bundle();
        args.putParcelable(DECK_KEY, deckItem.getDeck());
        args.putString(GAME_ID, analytics.gameId);
        args.putBoolean(SHOW_GUESSER, false);
        HeadsUpDeckDetailFragment fragment = new HeadsUpDeckDetailFragment();
        fragment.setArguments(args);
        fragment.deckProduct = deckItem;
        fragment.analytics = analytics;
        String tag = HeadsUpDeckDetailFragment.class.getName();
        activity.removeFragments(tag);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.pre_game_container_fragment, fragment, tag)
                .commit();
    }

    public final HeadsUpDeckDetailActionView.ActionListener actionListener = new ActionListener(this);

    /** The action panel's listener; ShowGuesserClickListener and HeadsUpBuyClickListener reach the fragment through its fragment field. */
    public static final class ActionListener implements HeadsUpDeckDetailActionView.ActionListener {
        public final HeadsUpDeckDetailFragment fragment;

        public ActionListener(HeadsUpDeckDetailFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** Same method as BaseUtilsActivity.getAppState: the app's shared state. */
    public HpFeatureRegistry getAppState() {
        return getDataManager();
    }

    public final Observable.Observer2<HeadsUpDeckItem> deckObserver = item -> {
        if (item != null) {
            deckProduct = item;
            updateViews();
        }
    };

    public final ObservableList.DiffResultListener playersListener = diffResult -> updateViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        deck = args.getParcelable(DECK_KEY);
        showGuesser = args.getBoolean(SHOW_GUESSER);
        if (analytics == null) {
            analytics = new HeadsUpAnalytics(args.getString(GAME_ID, ""), getDataManager().currentRoom, session.getAnalyticsTracker());
        }
        purchasableDeck = new PurchasableHeadsUpDeck(getDataManager().dispatcher, getDataManager().getAllHeadsUpDecks().purchasableDecks, deck.id);
        players = (HPInRoomGamePlayers) session.getGamePlayers(GameKind.HEADS_UP);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.heads_up_deck_detail_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeButton = view.findViewById(R.id.heads_up_deck_detail_close_button);
        backButton = view.findViewById(R.id.heads_up_deck_detail_back_button);
        titleView = view.findViewById(R.id.heads_up_deck_detail_title);
        actionView = view.findViewById(R.id.heads_up_deck_detail_action_view);
        guesserLayout = view.findViewById(R.id.heads_up_deck_detail_guesser_layout);
        guesserList = view.findViewById(R.id.heads_up_deck_detail_guesser_list);
        actionView.listener = actionListener;
        closeButton.setOnClickListener(new DebouncedClickListener2(1500L) {
            @Override
            public void onDebouncedClick(View v) {
                dismissContainer();
            }
        });
        // Back leaves the detail for the picker, in the same container.
        backButton.setOnClickListener(new DebouncedClickListener2(1500L) {
            @Override
            public void onDebouncedClick(View v) {
                if (isAddedAndReady()) {
                    getHostActivity().removeFragments(HeadsUpDeckDetailFragment.class.getName());
                    HeadsUpDecksFragment.show(getHostActivity().getSupportFragmentManager(), getHostActivity(), analytics);
                }
            }
        });
        updateViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        purchasableDeck.addObserver(deckObserver, true);
        if (players != null) {
            players.addListener(playersListener, true);
        }
    }

    @Override
    public void onStop() {
        purchasableDeck.removeObserver(deckObserver);
        if (players != null) {
            players.removeListener(playersListener);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        purchasableDeck.release();
        if (players != null) {
            players.release();
        }
        super.onDestroy();
    }

    /**
     * Binds the deck and either the action panel or the guesser list. The guesser list needs an
     * owned deck: a store deck always shows its buy panel.
     */
    public final void updateViews() {
        if (titleView == null) {
            return;
        }
        titleView.setText(deck.name);
        boolean owned = deckProduct != null && !(deckProduct instanceof DeckCard);
        boolean guessing = owned && Boolean.TRUE.equals(showGuesser);
        // Until the deck's store state is known the panel stays hidden, so play never shows on a store deck.
        actionView.setVisibility(guessing || deckProduct == null ? View.GONE : View.VISIBLE);
        guesserLayout.setVisibility(guessing ? View.VISIBLE : View.GONE);
        if (deckProduct instanceof DeckCard) {
            actionView.bindState(new Purchase2(deckProduct.getCardTitle(), deckProduct.getPrice()));
        } else if (deckProduct != null) {
            actionView.bindState(OwnedDeckState.INSTANCE);
        }
        if (guessing) {
            bindGuessers();
        }
    }

    /** One row per player in the room (none without a room); a ready player's row starts the game with them guessing. */
    public final void bindGuessers() {
        guesserList.removeAllViews();
        if (players == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < players.size(); i++) {
            InRoomGamePlayer player = players.get(i);
            TextView row = (TextView) inflater.inflate(R.layout.heads_up_deck_detail_guesser_cell, guesserList, false);
            row.setText(UiUtils.getDisplayName(getContext(), player.publicUser));
            boolean ready = player.availability == InRoomGamePlayer.Availability.READY;
            row.setEnabled(ready);
            if (ready) {
                row.setOnClickListener(new DebouncedClickListener2(1500L) {
                    @Override
                    public void onDebouncedClick(View v) {
                        chooseGuesser(player.publicUser);
                    }
                });
            }
            guesserList.addView(row);
        }
    }

    /** Starts Heads Up with the picked deck and guesser, then closes the pre-game sheet. */
    public final void chooseGuesser(PublicUserModel guesser) {
        GamesController gamesController = session.getGamesController();
        if (!isAddedAndReady() || gamesController == null) {
            Logger3.warn("HeadsUpDeckDetailFragment.chooseGuesser, no games controller in this room.");
            return;
        }
        HpSeenGameContents seenContents = getDataManager().createSeenGameContents(GameKind.HEADS_UP.getValue());
        gamesController.startGame(new HeadsUpStartParams(guesser, deck, seenContents.getValues(), analytics.gameId));
        seenContents.release();
        analytics.trackChooseGuesser(deck.id, analytics.previousGameId, HeadsUpAnalytics.BuyResult.CHOSEN, players.getUnsupportedParticipantsCount(), guesser);
        dismissContainer();
    }

    public final void dismissContainer() {
        Fragment container = getActivity() == null ? null
                : getActivity().getSupportFragmentManager().findFragmentByTag(HeadsUpPreGameContainerFragment.class.getName());
        if (container != null && container.isAdded() && ((HeadsUpPreGameContainerFragment) container).canDismiss()) {
            ((HeadsUpPreGameContainerFragment) container).drawerCallbackProxy.dismiss();
        }
    }
}
