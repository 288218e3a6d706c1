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

/**
 * Shows the user's favorite karaoke titles inside the song picker, with an empty-state view when
 * there are none.
 */
public final class KaraokeFavoriteTitlesFragment extends BaseFragment {
    public static final String TAG = KaraokeFavoriteTitlesFragment.class.getName();
    public static final Companion Companion = new Companion(null);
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
        // Creates the favorites feature only once and keeps it in the registry, so every screen
        // shares the same instance.
        if (syncFeatures.karaokeFavoriteTitles == null) {
            syncFeatures.karaokeFavoriteTitles = new HpKaraokeFavoriteTitles(syncFeatures.dispatcher);
        }
        HpKaraokeFavoriteTitles favoriteTitlesFeature = syncFeatures.karaokeFavoriteTitles;
        Intrinsics.checkNotNullExpressionValue(favoriteTitlesFeature, "syncFeatures.karaokeFavoriteTitles");
        this.hpKaraokeFavoriteTitles = favoriteTitlesFeature;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent; the container attaches the returned root.
        View inflate = layoutInflater.inflate(R.layout.karaoke_favorite_titles_fragment, (ViewGroup) null, false);
        int i = R.id.empty_title_view;
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.empty_title_view);
        if (linearLayout != null) {
            i = R.id.header_view;
            DrawerFragmentHeaderView drawerFragmentHeaderView = (DrawerFragmentHeaderView) inflate.findViewById(R.id.header_view);
            if (drawerFragmentHeaderView != null) {
                i = R.id.titles_view;
                KaraokeTitlesView karaokeTitlesView = (KaraokeTitlesView) inflate.findViewById(R.id.titles_view);
                if (karaokeTitlesView != null) {
                    KaraokeFavoriteTitlesFragmentBinding newBinding = new KaraokeFavoriteTitlesFragmentBinding((ConstraintLayout) inflate, linearLayout, drawerFragmentHeaderView, karaokeTitlesView);
                    Intrinsics.checkNotNullExpressionValue(newBinding, "KaraokeFavoriteTitlesFra\u2026te(inflater, null, false)");
                    this.binding = newBinding;
                    ConstraintLayout constraintLayout = newBinding.root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                    return constraintLayout;
                }
            }
        }
        // i names the first required view that was missing, so a broken layout fails with its
        // resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        KaraokeFavoriteTitlesFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.headerView.callbacks = new DrawerFragmentHeaderView.Callbacks() {
            @Override
            public void onTap() {
                Fragment parentFragment = KaraokeFavoriteTitlesFragment.this.getParentFragment();
                // Back and title selection go through the parent picker; with any other parent,
                // back does nothing and no listener is set.
                KaraokeSongPickerContainerFragment containerFragment = (KaraokeSongPickerContainerFragment) (!(parentFragment instanceof KaraokeSongPickerContainerFragment) ? null : parentFragment);
                if (containerFragment != null) {
                    containerFragment.handleBackPressed();
                }
            }
        };
        KaraokeTitlesView karaokeTitlesView = currentBinding.titlesView;
        Fragment parentFragment = getParentFragment();
        KaraokeSongPickerContainerFragment karaokeSongPickerContainerFragment = (KaraokeSongPickerContainerFragment) (!(parentFragment instanceof KaraokeSongPickerContainerFragment) ? null : parentFragment);
        karaokeTitlesView.setListener(karaokeSongPickerContainerFragment != null ? karaokeSongPickerContainerFragment.pickerListener : null);
        KaraokeFavoriteTitlesFragmentBinding currentBinding2 = this.binding;
        if (currentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding2.titlesView.adapter.analyticsSource = "favorites_list";
        // Cached favorites are shown first; the fetch below refreshes them when it succeeds.
        updateTitles();
        SyncCallback3<Unit> callback = new SyncCallback3<Unit>() {
            @Override
            public void onError(SyncError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                // A failed fetch is only logged; the cached titles stay on screen.
                Logger3.error(KaraokeFavoriteTitlesFragment.TAG, "Error while fetching karaoke favorites " + error);
            }

            @Override
            public void onSuccess(Unit unit) {
                // Runs after the fetch returns, possibly after the view is gone; updateTitles then
                // throws because binding is still read.
                KaraokeFavoriteTitlesFragment.this.updateTitles();
            }
        };
        this.session.fetchKaraokeFavoriteTitles(callback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shows the empty view only when there are no favorites and always passes the current list to
     * the titles view.
     */
    public final void updateTitles() {
        KaraokeFavoriteTitlesFragmentBinding currentBinding = this.binding;
        if (currentBinding != null) {
            LinearLayout linearLayout = currentBinding.emptyTitleView;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.emptyTitleView");
            HpKaraokeFavoriteTitles hpKaraokeFavoriteTitles2 = this.hpKaraokeFavoriteTitles;
            if (hpKaraokeFavoriteTitles2 != null) {
                boolean z = true;
                if (((ObservableList) hpKaraokeFavoriteTitles2).getValues().size() > 0) {
                    z = false;
                }
                linearLayout.setVisibility(z ? View.VISIBLE : View.GONE);
                KaraokeFavoriteTitlesFragmentBinding currentBinding2 = this.binding;
                if (currentBinding2 != null) {
                    KaraokeTitlesView karaokeTitlesView = currentBinding2.titlesView;
                    HpKaraokeFavoriteTitles hpKaraokeFavoriteTitles3 = this.hpKaraokeFavoriteTitles;
                    if (hpKaraokeFavoriteTitles3 != null) {
                        List list = ((ObservableList) hpKaraokeFavoriteTitles3).getValues();
                        Intrinsics.checkNotNullExpressionValue(list, "hpKaraokeFavoriteTitles.values");
                        karaokeTitlesView.setTitles(list);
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
