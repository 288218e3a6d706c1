/*
 * Immutable value that pairs a tab title, its view and a search type. The constructor rejects any
 * null argument, and equals, hashCode and toString all cover the three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.ralviza.houseparty.ui.games.karaoke.picker.KaraokeSearchResultView;

public final class TabView {
    public final String title;

    public final View view;

    public final KaraokeSearchResultView.SearchType tab;

    public TabView(String title, View view, KaraokeSearchResultView.SearchType searchType) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(searchType, "tab");
        this.title = title;
        this.view = view;
        this.tab = searchType;
    }

    @Override
    public boolean equals(Object obj) {
        // Identical references are equal at once. Otherwise obj must be a TabView whose title,
        // view and tab each match through Intrinsics.areEqual, a null-safe equals.
        if (this != obj) {
            if (!(obj instanceof TabView)) {
                return false;
            }
            TabView tabView = (TabView) obj;
            if (!Intrinsics.areEqual(this.title, tabView.title) || !Intrinsics.areEqual(this.view, tabView.view) || !Intrinsics.areEqual(this.tab, tabView.tab)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int iHashCode = (title != null ? title.hashCode() : 0) * 31;
        View view = this.view;
        KaraokeSearchResultView.SearchType searchType = this.tab;
        // Combines the three hashes as (title * 31 + view) * 31 + tab, so hashes 1, 2 and 3 give
        // (31 + 2) * 31 + 3 = 1026.
        return ((iHashCode + (view != null ? view.hashCode() : 0)) * 31) + (searchType != null ? searchType.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text such as TabView(title=Songs, view=..., tab=...), with each field shown in
        // its own toString form.
        StringBuilder sbNewStringBuilderWithString = GeneralUtils.newStringBuilderWithString("TabView(title=");
        sbNewStringBuilderWithString.append(this.title);
        sbNewStringBuilderWithString.append(", view=");
        sbNewStringBuilderWithString.append(this.view);
        sbNewStringBuilderWithString.append(", tab=");
        sbNewStringBuilderWithString.append(this.tab);
        sbNewStringBuilderWithString.append(")");
        return sbNewStringBuilderWithString.toString();
    }
}
