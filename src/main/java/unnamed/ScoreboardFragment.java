/*
 * Shows a word race scoreboard as a list. onCreate reads the "score" parcelable list from the
 * arguments into both scoreList and the adapter; if the list is absent, it logs an error and asks
 * the host activity to remove the fragment by its class-name tag. onViewCreated finds the recycler
 * view and gives it a vertical linear layout manager and the same adapter, so the scores loaded in
 * onCreate appear.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.games.word_race.WordRaceGameController;

import java.util.ArrayList;
import java.util.List;

public final class ScoreboardFragment extends AnalyticsScreen {

    public static final Companion Companion = new Companion(null);
    public List<WordRaceGameController.Scoreboard.Score> scoreList;

    public RecyclerView scoreRecyclerView;

    public final ScoreAdapter scoreAdapter = new ScoreAdapter();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments == null) {
            // Missing arguments are treated as an empty Bundle, so the lookup returns null instead
            // of throwing and the removal path runs.
            arguments = new Bundle();
        }
        boolean scoresLoaded = false;
        ArrayList parcelableArrayList = arguments.getParcelableArrayList("score");
        if (parcelableArrayList != null) {
            scoreList = parcelableArrayList;
            // The adapter gets the same list instance as the field, not a copy.
            scoreAdapter.scores = parcelableArrayList;
            scoresLoaded = true;
        }
        if (!scoresLoaded) {
            Logger3.error("WordRaceScoreboardFragment", "Score is null");
            // Removal uses the class's full name as the tag, so it finds the fragment only if it
            // was added under that tag.
            getHostActivity().removeFragmentByTag(ScoreboardFragment.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.word_race_score_board_fragment, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.word_race_score_board_recyclerview);
        // Throws IllegalStateException if the inflated layout lacks this id.
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.w…score_board_recyclerview)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        this.scoreRecyclerView = recyclerView;
        if (recyclerView != null) {
            // LinearLayoutManager defaults to a vertical list.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            RecyclerView recyclerView2 = this.scoreRecyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(scoreAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("scoreRecyclerView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scoreRecyclerView");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
