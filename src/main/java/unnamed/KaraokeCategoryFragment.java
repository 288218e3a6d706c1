/*
 * Song-picker screen that shows karaoke categories, a row of friends to invite, and a search box
 * that swaps the category list for song or artist results. Views are bound once in onCreateView
 * into a binding that the listeners read. The listeners are built in the constructor, so onStart
 * and onStop add and remove the very same objects. Navigation goes through the parent
 * KaraokeSongPickerContainerFragment, and each action that needs it does nothing under another
 * parent. Searches go to the session with callbacks, while friend and category data come from sync
 * objects made in onCreate and released in onDestroy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.features.games.HpKaraokeCategories;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeSearchType;
import com.ralviza.houseparty.ui.games.invite.GameInviteSearchView;
import com.ralviza.houseparty.ui.games.karaoke.picker.KaraokeInviteFriendsView;
import com.ralviza.houseparty.ui.games.karaoke.picker.KaraokeSearchResultView;
import com.ralviza.houseparty.ui.games.karaoke.picker.KaraokeTitlesView;
import com.ralviza.houseparty.ui.views.DrawerFragmentHeaderView;

import java.util.List;

public final class KaraokeCategoryFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Built in onCreate from the data manager's dispatcher and invite-friends source, and released
     * in onDestroy.
     */
    public KaraokeInviteFriendsSync karaokeInviteFriends;
    /**
     * Category list whose changes reach categoriesObserver only between onStart and onStop.
     */
    public HpKaraokeCategories karaokeCategories;
    /**
     * Created in onViewCreated, before onStart adds the observer that feeds it.
     */
    public KaraokeCategoryAdapter categoryAdapter;
    /**
     * Set in onCreateView and not cleared when the view is destroyed, so onDestroy can still reach
     * the invite view through it.
     */
    public KaraokeCategoryFragmentBinding binding;
    /**
     * Set by newInstance and may be null; the focus listener checks it before tracking.
     */
    public KaraokeAnalytics analytics;
    public final KaraokeSearchResultView.SearchTypeListener searchResultListener;
    public final ArtistPickerListener.Listener artistSelectListener;
    public final GameInviteFriendSearchView.SearchListener searchViewListener;
    public final KaraokeInviteFriendsView.Listener inviteFriendsListener;
    public final Observable.Observer2 inviteFriendsObserver;
    public final ObservableList.DiffResultListener categoriesObserver;
    public final CategoryPickerListener.OnCategoryClickListener categorySelectListener;
    /**
     * Names where the picker was opened for analytics. It starts as "karaoke_picker" and is
     * replaced from the arguments in onViewCreated.
     */
    public String analyticsMethod;
    /**
     * Set to true at construction and again on each search path shown here.
     */
    public boolean categoriesShown;
    public final DrawerFragmentHeaderView.Callbacks drawerHeaderListener;

    /**
     * Gives the listener objects direct access to the binding; it returns null until onCreateView
     * has run.
     */
    public static final KaraokeCategoryFragmentBinding getBinding$p(KaraokeCategoryFragment $this) {
        return $this.binding;
    }

    // An empty query clears the results; otherwise the selected tab decides what is searched.
    public static final void runSearch(KaraokeCategoryFragment $this, String query, KaraokeSearchResultView.SearchType tab) {
        if (query.length() == 0) {
            $this.binding.searchResultView.refresh();
        } else {
            // The spinner is shown before the request is issued; a tab that is neither SONGS nor
            // ARTIST starts no request.
            $this.setProgressVisible(true);
            if (tab == KaraokeSearchResultView.SearchType.SONGS) {
                SyncManager session = $this.session;
                KaraokeSearchType searchType = KaraokeSearchType.NAME;
                SongSearchCallback callback = new SongSearchCallback($this, query);
                // The session tracks the callback, so its lifetime is bound to the session; songs
                // are always searched by name here.
                session.searchKaraokeTitles(query, searchType, callback);
            } else if (tab == KaraokeSearchResultView.SearchType.ARTIST) {
                // Artist search passes only the query, with no search type.
                SyncManager session = $this.session;
                ArtistSearchCallback callback = new ArtistSearchCallback($this, query);
                session.searchKaraokeArtists(query, callback);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both sync objects come from the data manager and must exist before onStart attaches
        // observers to them.
        HpFeatureRegistry syncFeatures = this.getDataManager();
        this.karaokeInviteFriends = new KaraokeInviteFriendsSync(syncFeatures.dispatcher, syncFeatures.inviteFriends);
        syncFeatures = this.getDataManager();
        this.karaokeCategories = syncFeatures.getKaraokeCategories();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent and no attaching, the view is only built here; the fragment framework
        // attaches the returned root to its container.
        View view = inflater.inflate(R.layout.karaoke_category_fragment, null, false);
        // Bind the layout's views; a missing one is reported by its resource name.
        int missingId = R.id.category_recyclerview;
        // missingId is updated ahead of each lookup, so the exception names the first absent view;
        // for example, if header_view is missing, the message ends with header_view's name.
        RecyclerView categoryRecyclerview = (RecyclerView) view.findViewById(R.id.category_recyclerview);
        if (categoryRecyclerview != null) {
            missingId = R.id.header_view;
            DrawerFragmentHeaderView headerView = (DrawerFragmentHeaderView) view.findViewById(R.id.header_view);
            if (headerView != null) {
                missingId = R.id.invite_friends;
                KaraokeInviteFriendsView inviteFriends = (KaraokeInviteFriendsView) view.findViewById(R.id.invite_friends);
                if (inviteFriends != null) {
                    missingId = R.id.progress_bar_view;
                    ProgressBar progressBarView = (ProgressBar) view.findViewById(R.id.progress_bar_view);
                    if (progressBarView != null) {
                        missingId = R.id.search_result_view;
                        KaraokeSearchResultView searchResultView = (KaraokeSearchResultView) view.findViewById(R.id.search_result_view);
                        if (searchResultView != null) {
                            missingId = R.id.search_view;
                            GameInviteSearchView searchView = (GameInviteSearchView) view.findViewById(R.id.search_view);
                            if (searchView != null) {
                                // The root is cast to ConstraintLayout, so the layout's top
                                // element must be one.
                                KaraokeCategoryFragmentBinding newBinding = new KaraokeCategoryFragmentBinding((ConstraintLayout) view, categoryRecyclerview, headerView, inviteFriends, progressBarView, searchResultView, searchView);
                                this.binding = newBinding;
                                return newBinding.root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // No binding is stored in this case, so nothing that reads it should run afterwards.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        // The invite view's listener is dropped before the sync objects are released, so the view
        // no longer calls back into this fragment.
        this.binding.inviteFriends.listener = null;
        this.karaokeInviteFriends.release();
        this.karaokeCategories.release();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The same observer instances are removed in onStop, so UI updates arrive only while the
        // fragment is started.
        this.karaokeInviteFriends.addObserver(this.inviteFriendsObserver, true);
        this.karaokeCategories.addListener(this.categoriesObserver, true);
    }

    @Override
    public void onStop() {
        this.karaokeInviteFriends.removeObserver(this.inviteFriendsObserver);
        this.karaokeCategories.removeListener(this.categoriesObserver);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = this.requireArguments();
        // Bundle.getString falls back to "karaoke_picker" both when the key is absent and when it
        // maps to null, so newInstance(analytics, null) still yields "karaoke_picker".
        this.analyticsMethod = arguments.getString("ANALYTICS_METHOD", "karaoke_picker");
        this.binding.headerView.callbacks = this.drawerHeaderListener;
        this.categoryAdapter = new KaraokeCategoryAdapter();
        this.categoryAdapter.listener = this.categorySelectListener;
        RecyclerView categoryRecyclerview = this.binding.categoryRecyclerview;
        // Categories are laid out as a vertical list.
        categoryRecyclerview.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        categoryRecyclerview = this.binding.categoryRecyclerview;
        categoryRecyclerview.setAdapter(this.categoryAdapter);
        GameInviteFriendSearchView searchView = this.binding.searchView;
        String hint = this.getString(R.string.karaoke_picker_search);
        searchView.searchEdit.setHint(hint);
        this.binding.searchView.listener = this.searchViewListener;
        KaraokeSearchResultView searchResultView = this.binding.searchResultView;
        searchResultView.searchTypeListener = this.searchResultListener;
        Fragment parentFragment = this.getParentFragment();
        // The parent is used only when it is the song picker container; any other parent gives
        // null here.
        KaraokeSongPickerContainerFragment songPickerContainerFragment = (KaraokeSongPickerContainerFragment) (!(parentFragment instanceof KaraokeSongPickerContainerFragment) ? null : parentFragment);
        DrawerHost pickerListener;
        if (songPickerContainerFragment != null) {
            pickerListener = songPickerContainerFragment.pickerListener;
        } else {
            pickerListener = null;
        }

        // One picker listener drives the results view, the titles view and its adapter; with no
        // container, all three get null.
        searchResultView.actionListener = pickerListener;
        KaraokeTitlesView titlesView = searchResultView.titlesView;
        titlesView.listener = pickerListener;
        titlesView.adapter.listener = pickerListener;
        searchResultView = this.binding.searchResultView;
        KaraokeArtistsView artistsView = searchResultView.artistsView;
        // Artist taps go to artistSelectListener instead, which opens the artist screen.
        artistsView.listener = this.artistSelectListener;
        artistsView.adapter.listener = this.artistSelectListener;
        // The results view reports searches to analytics with the same method string that the
        // focus listener tracks.
        searchResultView.searchListener = this.analytics;
        searchResultView.source = this.analyticsMethod;
        this.binding.inviteFriends.listener = this.inviteFriendsListener;
        // The spinner starts hidden; runSearch shows it when a query is sent.
        this.setProgressVisible(false);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes up no layout space.
     */
    public final void setProgressVisible(boolean visible) {
        this.binding.progressBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Only calls the superclass, so the binding stays set until the fragment itself is
        // destroyed.
        super.onDestroyView();
    }

    public KaraokeCategoryFragment() {
        // Switching tabs re-runs the current search text against the new tab; empty text just
        // clears the results.
        this.searchResultListener = new KaraokeSearchResultView.SearchTypeListener() {
            @Override
            public void onSearchTypeChanged(KaraokeSearchResultView.SearchType currentTab) {
                GameInviteFriendSearchView searchView = KaraokeCategoryFragment.getBinding$p(KaraokeCategoryFragment.this).searchView;
                KaraokeCategoryFragment.runSearch(KaraokeCategoryFragment.this, searchView.searchEdit.getText().toString(), currentTab);
            }
        };
        this.artistSelectListener = new ArtistPickerListener.Listener() {
            @Override
            public void onArtistSelected(KaraokeArtistModel artist) {
                // The keyboard is hidden before moving to the artist detail screen.
                UiUtils.setKeyboardVisible(false, KaraokeCategoryFragment.this.getHostActivity());
                Fragment parentFragment = KaraokeCategoryFragment.this.getParentFragment();
                KaraokeSongPickerContainerFragment songPickerContainerFragment = (KaraokeSongPickerContainerFragment) (!(parentFragment instanceof KaraokeSongPickerContainerFragment) ? null : parentFragment);
                if (songPickerContainerFragment != null) {
                    Bundle bundle = new Bundle();
                    Fragment fragment = new ArtistDetailFragment();
                    // The whole artist model is stored as a Parcelable under the key "artistId".
                    bundle.putParcelable("artistId", artist);
                    fragment.setArguments(bundle);
                    songPickerContainerFragment.showFragment(fragment);
                }

            }
        };
        this.searchViewListener = new GameInviteFriendSearchView.SearchListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
                // Results are refreshed on both focus gain and focus loss.
                KaraokeCategoryFragment.getBinding$p(KaraokeCategoryFragment.this).searchResultView.refresh();
                KaraokeCategoryFragment.this.categoriesShown = true;
                if (hasFocus) {
                    // Gaining focus swaps the category list and invite row for the results view.
                    KaraokeCategoryFragment.getBinding$p(KaraokeCategoryFragment.this).inviteFriends.setVisibility(View.GONE);
                    KaraokeCategoryFragment.getBinding$p(KaraokeCategoryFragment.this).categoryRecyclerview.setVisibility(View.GONE);
                    KaraokeCategoryFragment.getBinding$p(KaraokeCategoryFragment.this).searchResultView.setVisibility(View.VISIBLE);
                    KaraokeAnalytics analytics = KaraokeCategoryFragment.this.analytics;
                    if (analytics != null) {
                        // The search screen is tracked only when focus is gained, and only if
                        // analytics is set (newInstance sets it).
                        analytics.trackSearchScreen(KaraokeCategoryFragment.getBinding$p(KaraokeCategoryFragment.this).searchResultView.searchType.getSearchType(), KaraokeCategoryFragment.this.analyticsMethod);
                    }
                } else {
                    // Losing focus restores the category layout.
                    KaraokeCategoryFragment.getBinding$p(KaraokeCategoryFragment.this).searchResultView.setVisibility(View.GONE);
                    KaraokeCategoryFragment.getBinding$p(KaraokeCategoryFragment.this).inviteFriends.setVisibility(View.VISIBLE);
                    KaraokeCategoryFragment.getBinding$p(KaraokeCategoryFragment.this).categoryRecyclerview.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onSearchTextChanged(String text) {
                // The tab comes from the results view's current search type, so typing follows
                // whichever tab is selected.
                KaraokeCategoryFragment.runSearch(KaraokeCategoryFragment.this, text, KaraokeCategoryFragment.getBinding$p(KaraokeCategoryFragment.this).searchResultView.searchType);
                if (text.length() == 0) {
                    KaraokeCategoryFragment.this.categoriesShown = true;
                }

            }

            @Override
            public void onSearchCleared() {
                // Clearing restores the same layout as losing focus, then refreshes the results
                // and hides the keyboard.
                KaraokeCategoryFragment.getBinding$p(KaraokeCategoryFragment.this).searchResultView.setVisibility(View.GONE);
                KaraokeCategoryFragment.getBinding$p(KaraokeCategoryFragment.this).inviteFriends.setVisibility(View.VISIBLE);
                KaraokeCategoryFragment.getBinding$p(KaraokeCategoryFragment.this).categoryRecyclerview.setVisibility(View.VISIBLE);
                KaraokeCategoryFragment.getBinding$p(KaraokeCategoryFragment.this).searchResultView.refresh();
                UiUtils.setKeyboardVisible(false, KaraokeCategoryFragment.this.getHostActivity());
                KaraokeCategoryFragment.this.categoriesShown = true;
            }

            // Clicks on the search icon and resets are ignored here.
            @Override
            public void onSearchIconClicked() {
            }

            @Override
            public void onSearchReset() {
            }
        };
        // Handles the invite row: inviting one friend to karaoke, opening the full invite screen,
        // or sharing an invite.
        this.inviteFriendsListener = new KaraokeInviteFriendsView.Listener() {
            @Override
            public void onInviteClicked(PublicUserModel user) {
                SyncManager session = KaraokeCategoryFragment.this.session;
                GameKind gameKind = GameKind.KARAOKE;
                SyncCallback3<Unit> callback = new SyncCallback3<Unit>() {
                    @Override
                    public void onError(SyncError error) {
                        Context context = KaraokeCategoryFragment.this.getContext();
                        // An error that arrives after the fragment is detached finds no context
                        // and is dropped without a toast.
                        if (context == null) {
                            return;
                        }
                        String message = error.getUserMessage(KaraokeCategoryFragment.this.getActivity());
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Unit result) {
                    }
                };
                session.inviteToGame(user, gameKind, null, callback);
            }

            @Override
            public void onOpenInviteFriends() {
                // Opens the invite screen with an empty argument bundle; with no container,
                // nothing happens.
                Fragment parentFragment = KaraokeCategoryFragment.this.getParentFragment();
                KaraokeSongPickerContainerFragment songPickerContainerFragment = (KaraokeSongPickerContainerFragment) (!(parentFragment instanceof KaraokeSongPickerContainerFragment) ? null : parentFragment);
                if (songPickerContainerFragment != null) {
                    Bundle bundle = new Bundle();
                    Fragment fragment = new InviteFriendsFragment();
                    fragment.setArguments(bundle);
                    songPickerContainerFragment.showFragment(fragment);
                }

            }

            @Override
            public void onShareInvite() {
                BaseActivity activity = KaraokeCategoryFragment.this.getHostActivity();
                // With no current user, the shared username is an empty string.
                PublicUserModel currentUser = (PublicUserModel) KaraokeCategoryFragment.this.getDataManager().currentUser.getValue();
                // The share sheet carries the user's add-me invite; it lists only apps that can
                // take it.
                InviteFriendsHelper.inviteFriends(activity, currentUser != null ? currentUser.username : "", null, null, null, true, true);
            }
        };
        this.inviteFriendsObserver = new Observable.Observer2() {
            @Override
            public void onChanged(Object value) {
                List friends = (List) value;
                KaraokeInviteFriendsView inviteFriendsView = KaraokeCategoryFragment.getBinding$p(KaraokeCategoryFragment.this).inviteFriends;
                // The view's list is always replaced, but the adapter is notified only when its
                // items differ by equals; for example, an equal list arriving again causes no
                // rebind.
                inviteFriendsView.friends = friends;
                KaraokeInviteRowAdapter adapter = inviteFriendsView.adapter;
                if (!Intrinsics.areEqual(adapter.items, friends)) {
                    adapter.items = friends;
                    adapter.notifyDataSetChanged();
                }
            }
        };
        this.categoriesObserver = new ObservableList.DiffResultListener() {
            @Override
            public void onDiffResult(DiffUtil.DiffResult diffResult) {
                // A non-null diff is applied to the adapter as item-level updates.
                if (diffResult != null) {
                    KaraokeCategoryAdapter adapter = KaraokeCategoryFragment.this.categoryAdapter;
                    diffResult.dispatchUpdatesTo(adapter);
                } else {
                    // Without a diff, the whole current list replaces the adapter items, again
                    // only when it differs.
                    KaraokeCategoryAdapter adapter = KaraokeCategoryFragment.this.categoryAdapter;
                    List values = KaraokeCategoryFragment.this.karaokeCategories.getValues();
                    if (!Intrinsics.areEqual(adapter.items, values)) {
                        adapter.items = values;
                        adapter.notifyDataSetChanged();
                    }
                }

            }
        };
        this.categorySelectListener = new CategoryPickerListener.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(String categoryId) {
                Fragment parentFragment = KaraokeCategoryFragment.this.getParentFragment();
                KaraokeSongPickerContainerFragment songPickerContainerFragment = (KaraokeSongPickerContainerFragment) (!(parentFragment instanceof KaraokeSongPickerContainerFragment) ? null : parentFragment);
                if (songPickerContainerFragment != null) {
                    Bundle bundle = new Bundle();
                    // The category id reaches CategorySongsFragment under the key "CategoryId".
                    bundle.putString("CategoryId", categoryId);
                    Fragment fragment = new CategorySongsFragment();
                    fragment.setArguments(bundle);
                    songPickerContainerFragment.showFragment(fragment);
                }

            }
        };
        // Defaults that hold until onViewCreated reads the arguments.
        this.analyticsMethod = "karaoke_picker";
        this.categoriesShown = true;
        // Tapping the header opens the favourite titles; clear dismisses the whole container.
        this.drawerHeaderListener = new DrawerFragmentHeaderView.Callbacks() {
            @Override
            public void onTap() {
                Fragment parentFragment = KaraokeCategoryFragment.this.getParentFragment();
                KaraokeSongPickerContainerFragment songPickerContainerFragment = (KaraokeSongPickerContainerFragment) (!(parentFragment instanceof KaraokeSongPickerContainerFragment) ? null : parentFragment);
                if (songPickerContainerFragment != null) {
                    Bundle bundle = new Bundle();
                    Fragment fragment = new KaraokeFavoriteTitlesFragment();
                    fragment.setArguments(bundle);
                    songPickerContainerFragment.showFragment(fragment);
                }

            }

            @Override
            public void onClear() {
                Fragment parentFragment = KaraokeCategoryFragment.this.getParentFragment();
                KaraokeSongPickerContainerFragment songPickerContainerFragment = (KaraokeSongPickerContainerFragment) (!(parentFragment instanceof KaraokeSongPickerContainerFragment) ? null : parentFragment);
                if (songPickerContainerFragment != null) {
                    songPickerContainerFragment.dismiss();
                }

            }
        };
    }

    /** The category screen of the song picker; analyticsMethod names where the picker was opened. */
    public static KaraokeCategoryFragment newInstance(KaraokeAnalytics analytics, String analyticsMethod) {
        KaraokeCategoryFragment fragment = new KaraokeCategoryFragment();
        // analytics is kept only in a field, not in the arguments, so a fragment rebuilt by the
        // system through the no-arg constructor has it null, while analyticsMethod survives in the
        // bundle.
        fragment.analytics = analytics;
        Bundle arguments = new Bundle();
        arguments.putString("ANALYTICS_METHOD", analyticsMethod);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Holder with no members; its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
