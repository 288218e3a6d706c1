/*
 * Fragment that lists Heads Up decks in a one-column grid inside the pre-game container, and sends
 * one analytics event describing the picker. show adds it only when the activity is active and the
 * container is showing; otherwise it opens the container instead. Arguments carry the game id, the
 * entry method and whether the picker was already tracked. onCreate reads them, and onViewCreated
 * builds the adapter and the HeadsUpAnalytics pickerState from them. Between onStart and onStop
 * the fragment listens to the data manager's deck list and applies its diffs to the adapter.
 * onStop logs the picker event before it unsubscribes.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpPurchasableDeckModel;
import com.ralviza.houseparty.ui.house.HouseActivity;

import java.util.HashMap;
import java.util.Objects;

public class HeadsUpDecksFragment extends BaseFragment implements ObservableList.DiffResultListener {

    public static final String TAG = HeadsUpDecksFragment.class.getSimpleName();

    public RecyclerView recyclerView;
    public DeckListAdapter adapter;
    public View closeButton;
    public View restoreButton;
    public View restoreLoadingLayout;
    public LinearLayout loadingLayout;

    public ObservableList<HeadsUpPurchasableDeckModel> decksModel;

    public String gameId;
    public String entryMethod;
    public GameHost houseActivity;
    public boolean hasTrackedDeckPicker;
    public HeadsUpAnalytics pickerState;

    public static void show(FragmentManager fragmentManager, BaseActivity activity,
                            HeadsUpAnalytics analytics) {
        // An inactive activity gets no transaction; the warning is logged and nothing opens.
        if (!activity.isActive) {
            Logger3.warn("HeadsUpDecksFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.");
            return;
        }
        // The picker lives in the pre-game container's sheet: without one, the container opens first and shows it.
        if (!HeadsUpPreGameContainerFragment.isShowing(activity)) {
            HeadsUpPreGameContainerFragment.Companion.show(activity, null, analytics, false);
            return;
        }

        Bundle args = new Bundle();
        // These keys must match the ones onCreate reads: GAME_ID, HAS_TRACKED_DECK_PICKER and
        // method.
        args.putBoolean("ANIMATE_IN_KEY", true);
        args.putString("GAME_ID", analytics.gameId);
        args.putBoolean("HAS_TRACKED_DECK_PICKER", analytics.startTracked);

        // method is left out when it is null, so onCreate's containsKey check leaves entryMethod
        // null.
        if (analytics.entryMethod != null) {
            args.putString("method", analytics.entryMethod);
        }

        Fragment fragment = new HeadsUpDecksFragment();
        fragment.setArguments(args);

        String tag = HeadsUpDecksFragment.class.getName();

        // The fragment is added under its class name, the same tag that dismissPicker passes to
        // removeFragments.
        fragmentManager.beginTransaction()
                .add(R.id.pre_game_container_fragment, fragment, tag)
                .commit();
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // A null diff carries no item-level changes, so the whole list is rebound.
        if (diffResult == null) {
            adapter.notifyDataSetChanged();
        } else {
            diffResult.dispatchUpdatesTo(adapter);
        }

        // The loading layout is hidden once any deck group arrives; nothing here shows it again if
        // the list later empties.
        if (decksModel.size() > 0) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws unless the host activity is a HouseActivity.
        houseActivity = (HouseActivity) getActivity();
        // Needs the arguments bundle that show sets; fragments created another way have no
        // arguments to read.
        gameId = getArguments().getString("GAME_ID");
        hasTrackedDeckPicker = getArguments().getBoolean("HAS_TRACKED_DECK_PICKER");

        if (getArguments().containsKey("method")) {
            entryMethod = getArguments().getString("method");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the inflater does not apply layout params from the root tag.
        return inflater.inflate(R.layout.heads_up_decks_fragment, null, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with removeListener in onStop, so diffs arrive only while
        // the fragment is started.
        getDataManager().getAllHeadsUpDecks().addListener(this, true);
    }

    @Override
    public void onStop() {
        // Logging runs before the listener is removed and reads decksModel and pickerState, which
        // onViewCreated sets.
        logDeckPickerShown();
        getDataManager().getAllHeadsUpDecks().removeListener(this);
        super.onStop();
    }

    public final View.OnClickListener closeClickListener = new DebouncedClickListener2(1500L) {
        @Override public void onDebouncedClick(View v) {
            HeadsUpPreGameContainerFragment targetFragment = (HeadsUpPreGameContainerFragment) getActivity()
                    .getSupportFragmentManager()
                    .findFragmentByTag(HeadsUpPreGameContainerFragment.class.getName());

            // Dismisses the whole pre-game container through its drawer proxy, but only when the
            // container is found, is added and reports that it can be dismissed.
            if (targetFragment != null && targetFragment.isAdded() && targetFragment.canDismiss()) {
                targetFragment.drawerCallbackProxy.dismiss();
            }
        }
    };

    public final DeckListAdapter.Listener deckPickListener = new DeckPickerCallbacks(this);

    /** The deck cells' and tutorial header's listener; DeckPickerClickListener reaches the picker through presenter. */
    public static final class DeckPickerCallbacks implements DeckListAdapter.Listener {
        public final HeadsUpDecksFragment presenter;

        public DeckPickerCallbacks(HeadsUpDecksFragment presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onQuickDrawDeckPickHide() {
            // The tutorial header is closed for good: the flag is stored and the header row leaves.
            PermissionType2 preferences = (PermissionType2) TutorialDataHolder.getTutorialData();
            preferences.preferences.edit().putBoolean("SHOULD_SHOW_HEADS_UP_DECK_PICK_TUTORIAL", false).apply();
            // The hasHeader check keeps a second hide from calling notifyItemRemoved(0) again;
            // position 0 is taken to be the header row.
            if (presenter.adapter != null && presenter.adapter.hasHeader) {
                presenter.adapter.hasHeader = false;
                presenter.adapter.notifyItemRemoved(0);
            }
        }
    }

    /** Takes the picker out of the pre-game container, which stays for the picked deck. */
    public final void dismissPicker() {
        getHostActivity().removeFragments(HeadsUpDecksFragment.class.getName());
    }

    public final View.OnClickListener restoreClickListener = new ShowPanelClickListener(this);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.recyclerView = (RecyclerView) view.findViewById(R.id.heads_up_decks_fragment_recycler_view);
        this.loadingLayout = (LinearLayout) view.findViewById(R.id.heads_up_decks_fragment_loading_layout);

        this.closeButton = view.findViewById(R.id.heads_up_decks_fragment_close_button);
        this.restoreButton = view.findViewById(R.id.heads_up_deck_restore_button);
        this.restoreLoadingLayout = view.findViewById(R.id.heads_up_decks_fragment_restore_loading_layout);

        this.restoreButton.setOnClickListener(restoreClickListener);

        // The restore button is shown only when client payments are enabled in the client
        // configuration.
        boolean enableClientPayments = HPClientConfigurationRealmSync.getConfiguration().enableClientPayments;
        this.restoreButton.setVisibility(enableClientPayments ? View.VISIBLE : View.GONE);

        // closeButton is null-checked because the layout may not contain it; restoreButton is used
        // without a check.
        if (this.closeButton != null) {
            this.closeButton.setOnClickListener(closeClickListener);
        }

        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 1));

        // Passes the configured Heads Up resource URL to the session's preload, with no callback,
        // before the list is bound.
        this.session.preloadResourceUrl(((ClientConfigurationModel) getDataManager().clientConfiguration.getValue()).headsupResourceUrl, null);
        // This is the same list that onStart subscribes to, so the adapter and the diff listener
        // share one data source.
        this.decksModel = this.getDataManager().getAllHeadsUpDecks();
        this.adapter = new DeckListAdapter(getActivity(), this.decksModel);

        PermissionType2 preferences = (PermissionType2) TutorialDataHolder.getTutorialData();
        // Read the tutorial flag lazily and cache it.
        adapter.hasHeader = preferences.preferences.getBoolean("SHOULD_SHOW_HEADS_UP_DECK_PICK_TUTORIAL", true);
        adapter.listener = deckPickListener;

        recyclerView.setAdapter(adapter);
        // pickerState holds the game id, entry method and tracked flag so that logDeckPickerShown
        // can send them later.
        pickerState = new HeadsUpAnalytics(gameId, getDataManager().currentRoom, session.getAnalyticsTracker());
        pickerState.entryMethod = entryMethod;
        pickerState.startTracked = hasTrackedDeckPicker;
    }

    public final void logDeckPickerShown() {
        // AVAILABLE groups count toward both totals, and PURCHASABLE groups count only toward
        // totalDecks. For example, an available group of 3 and a purchasable group of 2 give
        // totalDecks 5 and totalAvailableDecks 3. Groups of other types are not counted.
        int totalDecks = 0;
        int totalAvailableDecks = 0;

        for (int i = 0; i < decksModel.size(); i++) {
            if (decksModel.get(i).type == HeadsUpPurchasableDeckModel.Type.AVAILABLE) {
                totalAvailableDecks += decksModel.get(i).decks.size();
                totalDecks += decksModel.get(i).decks.size();
            } else if (decksModel.get(i).type == HeadsUpPurchasableDeckModel.Type.PURCHASABLE) {
                totalDecks += decksModel.get(i).decks.size();
            }
        }

        HeadsUpAnalytics analytics = this.pickerState;
        // startTracked makes the event fire at most once per pickerState; a picker opened with
        // HAS_TRACKED_DECK_PICKER true never sends it.
        if (!analytics.startTracked) {
            analytics.startTracked = true;
            AnalyticsTracker2 tracker = analytics.analyticsClient;
            String method = analytics.entryMethod;
            String trackedGameId = analytics.gameId;
            // The room id and participant count come from the room state at logging time, not from
            // when the picker opened.
            String roomId = analytics.gameSession.getRoomState().roomId;
            long clientVisitId = ((HPAnalytics) analytics.analyticsClient).clientVisitId;
            int participantsCount = analytics.gameSession.getRoomState().participants.size();
            HPAnalytics hpTracker = (HPAnalytics) tracker;
            Objects.requireNonNull(hpTracker);
            HashMap<String, Object> properties = new HashMap<>();
            if (method != null) {
                properties.put("method", method);
            }
            properties.put("game_id", trackedGameId);
            properties.put("room_id", roomId);
            properties.put("client_visit_id", clientVisitId);
            // GeneralUtils.putEntries adds the type and deck-count properties from these
            // arguments.
            GeneralUtils.putEntries(properties, "type", "deck_picker", totalDecks, "available_decks", totalAvailableDecks, "owned_decks");
            properties.put("participants_count", participantsCount);
            // Sends the "heads_up" event with these properties; the false flag is passed on to the
            // tracker.
            hpTracker.tracker.track("heads_up", properties, false);
        }
    }
}
