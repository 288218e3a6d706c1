package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.herzick.houseparty.R;

/**
 * The Heads Up pre-game sheet: its pre_game_container_fragment holds the deck picker
 * (HeadsUpDecksFragment) and keeps the deck picked there (deckItem), like
 * TriviaPreGameContainerFragment does for Trivia. The picked deck's detail screen (play/buy, then
 * the guesser) is HeadsUpDeckDetailFragment, shown in the same container.
 */
public class HeadsUpPreGameContainerFragment extends BaseSheetFragment {
    public static final Companion Companion = new Companion();

    private static final String GAME_ID = "GAME_ID";
    private static final String FROM_GAME_SUMMARY = "FROM_GAME_SUMMARY";

    /** The analytics of the game being set up; handed over by show. */
    public HeadsUpAnalytics analytics;
    /** The deck picked in the picker; null while picking. */
    public HeadsUpDeckItem deckItem;
    public boolean fromGameSummary;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean shouldAnimateIn() {
        return true;
    }

    @Override
    public int getTopOffset() {
        // Landscape uses the drawer's landscape top margin, portrait the activity's top margin.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? getResources().getDimensionPixelSize(R.dimen.drawer_frame_landscape_top_margin)
                : getResources().getDimensionPixelSize(R.dimen.activity_margin_top);
    }

    /** The sheet may be closed while it is added to an active activity. */
    public boolean canDismiss() {
        return isAddedAndReady();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromGameSummary = requireArguments().getBoolean(FROM_GAME_SUMMARY);
        if (analytics == null) {
            // Recreated without the caller's analytics: a fresh one for the same game.
            analytics = new HeadsUpAnalytics(requireArguments().getString(GAME_ID, ""), getDataManager().currentRoom, session.getAnalyticsTracker());
        }
        // Without a picked deck the sheet opens on the deck picker (a recreated sheet gets its
        // picker back from the fragment manager).
        if (deckItem == null && savedInstanceState == null) {
            HeadsUpDecksFragment.show(getHostActivity().getSupportFragmentManager(), getHostActivity(), analytics);
        } else if (savedInstanceState == null) {
            HeadsUpDeckDetailFragment.show(getHostActivity(), deckItem, analytics);
        }
    }

    @Override
    public View createLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pre_game_container_fragment, null, false);
    }

    @Override
    public void onDestroyView() {
        // The picker lives in the activity's fragment manager, so it goes with this container.
        getHostActivity().removeFragments(HeadsUpDecksFragment.class.getName(), HeadsUpDeckDetailFragment.class.getName());
        super.onDestroyView();
    }

    /** Whether a container is added in the activity. */
    public static boolean isShowing(BaseActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(HeadsUpPreGameContainerFragment.class.getName());
        return fragment != null && fragment.isAdded();
    }

    public static final class Companion {
        /**
         * Opens the sheet for analytics' game: on the picker when deckItem is null, else keeping
         * the picked deck (in the open sheet, if there is one).
         */
        public void show(BaseActivity activity, HeadsUpDeckItem deckItem, HeadsUpAnalytics analytics, boolean fromGameSummary) {
            if (!activity.isActive) {
                Logger3.warn("HeadsUpPreGameContainerFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.");
                return;
            }
            String name = HeadsUpPreGameContainerFragment.class.getName();
            Fragment existing = activity.getSupportFragmentManager().findFragmentByTag(name);
            if (existing != null && existing.isAdded()) {
                HeadsUpPreGameContainerFragment container = (HeadsUpPreGameContainerFragment) existing;
                container.deckItem = deckItem;
                container.analytics = analytics;
                if (deckItem != null) {
                    HeadsUpDeckDetailFragment.show(activity, deckItem, analytics);
                }
                return;
            }
            UiUtils.setKeyboardVisible(false, activity);
            Bundle args = new Bundle();
            args.putString(GAME_ID, analytics.gameId);
            args.putBoolean(FROM_GAME_SUMMARY, fromGameSummary);
            HeadsUpPreGameContainerFragment fragment = new HeadsUpPreGameContainerFragment();
            fragment.setArguments(args);
            fragment.analytics = analytics;
            fragment.deckItem = deckItem;
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.overlay_container, fragment, name)
                    .addToBackStack(name)
                    .commit();
        }
    }
}
