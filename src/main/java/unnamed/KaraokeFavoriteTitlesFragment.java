/*
 * Fragment that shows the karaoke favorite titles list inside the song picker. onCreate gets the
 * shared favorites feature from the feature registry, creating it on first use. onCreateView
 * inflates the layout and builds the view binding. onViewCreated wires the header and the picker
 * listener, draws the titles already loaded, then asks the session to fetch favorites and redraws
 * when the fetch succeeds. updateTitles reads both the binding and the feature field, so it must
 * run only after onCreate and onCreateView have set them; otherwise it throws an
 * uninitialized-property exception.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.features.games.HpKaraokeFavoriteTitles;
import com.ralviza.houseparty.ui.games.karaoke.picker.KaraokeTitlesView;
import com.ralviza.houseparty.ui.views.DrawerFragmentHeaderView;

import java.util.List;

public final class KaraokeFavoriteTitlesFragment extends BaseFragment {
    /**
     * Log tag for fetch errors; it holds the fully qualified class name.
     */
    public static final String TAG = KaraokeFavoriteTitlesFragment.class.getName();
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreate to the registry's shared instance, so other users of the registry see the
     * same list.
     */
    public HpKaraokeFavoriteTitles hpKaraokeFavoriteTitles;
    public KaraokeFavoriteTitlesFragmentBinding binding;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HpFeatureRegistry syncFeatures = getDataManager();
        Intrinsics.checkNotNullExpressionValue(syncFeatures, "syncFeatures");
        // Created on first use and stored back into the registry, so later fragments reuse one
        // instance built on the registry's dispatcher.
        if (syncFeatures.karaokeFavoriteTitles == null) {
            syncFeatures.karaokeFavoriteTitles = new HpKaraokeFavoriteTitles(syncFeatures.dispatcher);
        }
        HpKaraokeFavoriteTitles favoriteTitlesFeature = syncFeatures.karaokeFavoriteTitles;
        Intrinsics.checkNotNullExpressionValue(favoriteTitlesFeature, "syncFeatures.karaokeFavoriteTitles");
        this.hpKaraokeFavoriteTitles = favoriteTitlesFeature;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false; the caller of onCreateView attaches the
        // returned root.
        View root = inflater.inflate(R.layout.karaoke_favorite_titles_fragment, (ViewGroup) null, false);
        // The three required children are looked up in order: empty view, header, then titles
        // list.
        int missingId = R.id.empty_title_view;
        LinearLayout linearLayout = (LinearLayout) root.findViewById(R.id.empty_title_view);
        if (linearLayout != null) {
            missingId = R.id.header_view;
            DrawerFragmentHeaderView drawerFragmentHeaderView = (DrawerFragmentHeaderView) root.findViewById(R.id.header_view);
            if (drawerFragmentHeaderView != null) {
                missingId = R.id.titles_view;
                KaraokeTitlesView karaokeTitlesView = (KaraokeTitlesView) root.findViewById(R.id.titles_view);
                if (karaokeTitlesView != null) {
                    // The root is cast to ConstraintLayout, so the layout's top element must be
                    // one.
                    KaraokeFavoriteTitlesFragmentBinding newBinding = new KaraokeFavoriteTitlesFragmentBinding((ConstraintLayout) root, linearLayout, drawerFragmentHeaderView, karaokeTitlesView);
                    Intrinsics.checkNotNullExpressionValue(newBinding, "KaraokeFavoriteTitlesFra\u2026te(inflater, null, false)");
                    this.binding = newBinding;
                    ConstraintLayout constraintLayout = newBinding.root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                    return constraintLayout;
                }
            }
        }
        // missingId names the first required view that was missing, so a broken layout fails with its
        // resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        KaraokeFavoriteTitlesFragmentBinding currentBinding = this.binding;
        // The binding is set by onCreateView, which runs before onViewCreated; a null here throws
        // UninitializedPropertyAccessException.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tapping the header asks the parent container to handle back. If the parent is not a
        // KaraokeSongPickerContainerFragment, the tap does nothing.
        currentBinding.headerView.callbacks = new DrawerFragmentHeaderView.Callbacks() {
            @Override
            public void onTap() {
                Fragment parentFragment = KaraokeFavoriteTitlesFragment.this.getParentFragment();
                KaraokeSongPickerContainerFragment containerFragment = (KaraokeSongPickerContainerFragment) (!(parentFragment instanceof KaraokeSongPickerContainerFragment) ? null : parentFragment);
                if (containerFragment != null) {
                    containerFragment.handleBackPressed();
                }
            }
        };
        KaraokeTitlesView karaokeTitlesView = currentBinding.titlesView;
        Fragment parentFragment = getParentFragment();
        KaraokeSongPickerContainerFragment karaokeSongPickerContainerFragment = (KaraokeSongPickerContainerFragment) (!(parentFragment instanceof KaraokeSongPickerContainerFragment) ? null : parentFragment);
        // Title selections go to the container's picker listener; with no such parent the listener
        // is null.
        karaokeTitlesView.setListener(karaokeSongPickerContainerFragment != null ? karaokeSongPickerContainerFragment.pickerListener : null);
        KaraokeFavoriteTitlesFragmentBinding titlesBinding = this.binding;
        if (titlesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tags the adapter's analytics source, so picks from this list are reported as coming from
        // "favorites_list".
        titlesBinding.titlesView.adapter.analyticsSource = "favorites_list";
        // Shows whatever favorites are already loaded, before the fetch below completes.
        updateTitles();
        SyncCallback3<Unit> callback = new SyncCallback3<Unit>() {
            @Override
            public void onError(SyncError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                Logger3.error(KaraokeFavoriteTitlesFragment.TAG, "Error while fetching karaoke favorites " + error);
            }

            @Override
            public void onSuccess(Unit unit) {
                KaraokeFavoriteTitlesFragment.this.updateTitles();
            }
        };
        // The fetch result is not passed in; on success the callback only calls updateTitles,
        // which re-reads the feature's values. Errors are logged, and the list already shown
        // stays.
        this.session.fetchKaraokeFavoriteTitles(callback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shows the empty-state view when the favorites list has zero items and hides it otherwise,
     * then hands the same list to the titles view. For example, an empty list makes the empty view
     * VISIBLE and passes an empty list to setTitles. A list of three makes it GONE and passes all
     * three.
     */
    public final void updateTitles() {
        KaraokeFavoriteTitlesFragmentBinding currentBinding = this.binding;
        if (currentBinding != null) {
            LinearLayout emptyView = currentBinding.emptyTitleView;
            Intrinsics.checkNotNullExpressionValue(emptyView, "binding.emptyTitleView");
            HpKaraokeFavoriteTitles favorites = this.hpKaraokeFavoriteTitles;
            if (favorites != null) {
                boolean isEmpty = true;
                if (((ObservableList) favorites).getValues().size() > 0) {
                    isEmpty = false;
                }
                emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                KaraokeFavoriteTitlesFragmentBinding titlesBinding = this.binding;
                if (titlesBinding != null) {
                    KaraokeTitlesView karaokeTitlesView = titlesBinding.titlesView;
                    HpKaraokeFavoriteTitles favoritesForList = this.hpKaraokeFavoriteTitles;
                    if (favoritesForList != null) {
                        List titles = ((ObservableList) favoritesForList).getValues();
                        Intrinsics.checkNotNullExpressionValue(titles, "hpKaraokeFavoriteTitles.values");
                        karaokeTitlesView.setTitles(titles);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("hpKaraokeFavoriteTitles");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("hpKaraokeFavoriteTitles");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
