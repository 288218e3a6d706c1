/*
 * A two-page ViewPager, songs first and artists second, tied to a TabLayout. The selected page
 * sets searchType, and searchType gates setTitles and setArtists: only the list for the active
 * type is stored and forwarded to its page. A page change reports the new type to
 * searchTypeListener when the type differs, switches the titles adapter's analytics source, and
 * reports the screen to searchListener. refresh empties both pages and both fields whatever the
 * type.
 */
package com.ralviza.houseparty.ui.games.karaoke.picker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import unnamed.CollectionUtils;
import com.google.common.collect.Collections2;
import unnamed.DrawerHost;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KaraokeAnalytics;
import unnamed.KaraokeArtistsView;
import unnamed.TabBarBinding;
import unnamed.TabPagerAdapter;
import unnamed.TabView;
import unnamed.ViewExtensions;

public final class KaraokeSearchResultView extends ViewPager {
    public final KaraokeTitlesView titlesView;
    public final KaraokeArtistsView artistsView;
    public final TabBarBinding binding;
    /**
     * Page index i maps to tabs.get(i).tab, so this order fixes SONGS at page 0 and ARTIST at page
     * 1.
     */
    public final List<TabView> tabs;
    /**
     * Starts as SONGS to match page 0, the first page shown.
     */
    public SearchType searchType;
    public SearchTypeListener searchTypeListener;
    public KaraokeAnalytics searchListener;
    public DrawerHost actionListener;
    public String source;
    public List<KaraokeTitleModel> titles;
    public List<KaraokeArtistModel> artists;

    public enum SearchType {
        SONGS,
        ARTIST;

        /**
         * ordinal 0 gives "song" and ordinal 1 gives "artist"; the string is the search type sent
         * to trackSearchScreen.
         */
        public final String getSearchType() {
            int ordinal = ordinal();
            if (ordinal == 0) {
                return "song";
            }
            if (ordinal == 1) {
                return "artist";
            }
            // Not reachable while the enum has only its two constants.
            throw new NoWhenBranchMatchedException();
        }
    }

    public interface SearchTypeListener {
        void onSearchTypeChanged(SearchType searchType);
    }

    public KaraokeSearchResultView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.searchType = SearchType.SONGS;
        this.titles = new ArrayList();
        this.artists = new ArrayList();
        ViewExtensions.getLayoutInflater(this).inflate(R.layout.karaoke_search_result_view, this);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        if (tabLayout == null) {
            String message = "Missing required view with ID: ".concat(getResources().getResourceName(R.id.tab_layout));
            throw new NullPointerException(message);
        }
        TabBarBinding inflate = new TabBarBinding(this, tabLayout);
        Intrinsics.checkNotNullExpressionValue(inflate, "KaraokeSearchResultViewB…ate(layoutInflater, this)");
        this.binding = inflate;
        // The mask 6 sets bits 2 and 4, so KaraokeTitlesView drops both the attribute set and the
        // style attribute: 6 & 2 = 2 gives null attrs, and 6 & 4 = 4 gives style 0.
        KaraokeTitlesView karaokeTitlesView = new KaraokeTitlesView(context, null, 0, 6);
        this.titlesView = karaokeTitlesView;
        KaraokeArtistsView karaokeArtistsView = new KaraokeArtistsView(context, null, 0, 6);
        this.artistsView = karaokeArtistsView;
        String string = context.getString(R.string.karaoke_picker_sort_songs);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…araoke_picker_sort_songs)");
        String string2 = context.getString(R.string.karaoke_picker_sort_artists);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…aoke_picker_sort_artists)");
        this.tabs = CollectionUtils.listOf(new TabView(string, karaokeTitlesView, SearchType.SONGS), new TabView(string2, karaokeArtistsView, SearchType.ARTIST));
        // Default source sent with every trackSearchScreen call unless a caller replaces it.
        this.source = "karaoke_picker";
        this.binding.tabLayout.setupWithViewPager(this, true);
        addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int i) {
                KaraokeSearchResultView karaokeSearchResultView = KaraokeSearchResultView.this;
                // For example, swiping to page 1 yields ARTIST.
                SearchType searchType2 = karaokeSearchResultView.tabs.get(i).tab;
                // The listener and the analytics source change only on a real type change; the
                // screen tracking below runs on every page selection.
                if (karaokeSearchResultView.searchType != searchType2) {
                    karaokeSearchResultView.searchType = searchType2;
                    SearchTypeListener searchTypeListener2 = karaokeSearchResultView.searchTypeListener;
                    if (searchTypeListener2 != null) {
                        searchTypeListener2.onSearchTypeChanged(searchType2);
                    }
                    KaraokeTitlesView karaokeTitlesView = karaokeSearchResultView.titlesView;
                    // Only the titles adapter is updated, so "artist_search" lands on the titles
                    // view while the artist page is active.
                    String str = searchType2 == SearchType.SONGS ? "song_search" : "artist_search";
                    karaokeTitlesView.adapter.analyticsSource = str;
                }
                KaraokeAnalytics karaokeAnalytics = KaraokeSearchResultView.this.searchListener;
                if (karaokeAnalytics != null) {
                    karaokeAnalytics.trackSearchScreen(KaraokeSearchResultView.this.searchType.getSearchType(), KaraokeSearchResultView.this.source);
                }
            }
        });
        setAdapter(new TabPagerAdapter(this.tabs));
        // Set by hand to match the initial SONGS type, because the page listener runs only on a
        // page change.
        karaokeTitlesView.adapter.analyticsSource = "song_search";
    }

    /**
     * setTitles and setArtists each act only for the active type, so one of them is always
     * skipped. The direct calls and assignments after them clear both pages anyway. For example,
     * on ARTIST the setTitles call is ignored, but titlesView.setTitles still empties the songs
     * page.
     */
    public final void refresh() {
        List list = kotlin.collections.CollectionsKt.emptyList();
        setTitles(list);
        setArtists(list);
        this.titlesView.setTitles(list);
        this.artistsView.setArtists(list);
        this.titles = list;
        this.artists = list;
    }

    public final void setArtists(List<KaraokeArtistModel> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        // Lists are compared with equals, so an element-wise equal list is ignored. While on SONGS
        // the new artists are dropped, not stored, so the artist page keeps its old data until
        // setArtists is called again on ARTIST.
        if (!Intrinsics.areEqual(this.artists, list) && this.searchType == SearchType.ARTIST) {
            this.artists = list;
            this.artistsView.setArtists(list);
        }
    }

    public final void setTitles(List<KaraokeTitleModel> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        // Same gate as setArtists, applied to SONGS: titles that arrive while on ARTIST are
        // discarded.
        if (!Intrinsics.areEqual(this.titles, list) && this.searchType == SearchType.SONGS) {
            this.titles = list;
            this.titlesView.setTitles(list);
        }
    }
}
