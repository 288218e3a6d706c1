/*
 * Inflates the karaoke titles layout, titles its header with the category's name, and loads that
 * category's titles into the titles view through the session. When the parent fragment is the song
 * picker container, it supplies both the header's back action and the pick listener. The binding
 * is cleared in onDestroyView, so a search result that arrives late is dropped.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.KaraokeCategoryModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeSearchType;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;
import com.ralviza.houseparty.ui.views.DrawerFragmentHeaderView;

import java.util.List;

/**
 * Song picker screen listing the songs of one category (argument "CategoryId"); a song is picked
 * through the picker container's listener.
 */
public class CategorySongsFragment extends BaseFragment {
    public KaraokeFavoriteTitlesFragmentBinding binding;

    public String query() {
        // A missing argument yields an empty query rather than null, so title() can call equals on
        // it safely.
        return requireArguments().getString("CategoryId", "");
    }

    public KaraokeSearchType searchType() {
        return KaraokeSearchType.CATEGORY;
    }

    public String title() {
        String id = query();
        // Scans the cached karaoke categories in order; the first matching id names the header,
        // and null is returned when none matches.
        for (KaraokeCategoryModel category : getDataManager().getKaraokeCategories().getValues()) {
            if (id.equals(category.id)) {
                return category.name;
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = KaraokeFavoriteTitlesFragmentBinding.inflate(inflater);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Fragment parentFragment = getParentFragment();
        // With any other parent, container stays null: the header tap does nothing and the titles
        // view gets a null listener.
        KaraokeSongPickerContainerFragment container = parentFragment instanceof KaraokeSongPickerContainerFragment ? (KaraokeSongPickerContainerFragment) parentFragment : null;
        binding.headerView.setTitle(title());
        binding.headerView.callbacks = new DrawerFragmentHeaderView.Callbacks() {
            @Override
            public void onTap() {
                if (container != null) {
                    container.handleBackPressed();
                }
            }
        };
        binding.titlesView.setListener(container != null ? container.pickerListener : null);
        // searchType returns CATEGORY here, so the source is "category"; the "artist_detail"
        // branch is taken only when searchType returns ARTIST.
        binding.titlesView.adapter.analyticsSource = searchType() == KaraokeSearchType.ARTIST ? "artist_detail" : "category";
        session.searchKaraokeTitles(query(), searchType(), new SyncCallback3<List<KaraokeTitleModel>>() {
            @Override
            public void onSuccess(List<KaraokeTitleModel> titles) {
                // The view may be destroyed before the result arrives; binding is null then and
                // the result is dropped.
                if (binding != null) {
                    // An empty result shows the empty-state view; any other result hides it.
                    binding.emptyTitleView.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
                    binding.titlesView.setTitles(titles);
                }
            }

            @Override
            public void onError(SyncError error) {
                // Errors are only logged, so the list keeps whatever it showed before.
                Logger3.warn("CategorySongsFragment", "Loading karaoke titles failed: " + error);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding releases the views and makes the pending search callback skip its
        // update.
        binding = null;
        super.onDestroyView();
    }
}
