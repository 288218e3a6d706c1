/*
 * Supplies a fixed list of prebuilt tab views to a ViewPager. Each page is the list's view at that
 * position, added full-size to the container and returned as the page's key, then removed when the
 * pager drops it. Page titles come from the same list entries.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public final class TabPagerAdapter extends PagerAdapter {
    public final List<TabView> tabViews;

    public TabPagerAdapter(List<TabView> list) {
        Intrinsics.checkNotNullParameter(list, "tabViewList");
        this.tabViews = list;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        // Removes the same view instance that instantiateItem added for this position.
        viewGroup.removeView(this.tabViews.get(i).view);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.tabViews.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public CharSequence getPageTitle(int i) {
        return this.tabViews.get(i).title;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        View view = this.tabViews.get(i).view;
        // The stored view is reused rather than newly created, so it must have no parent when
        // added, or addView throws.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewGroup.addView(view);
        return view;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        // The page key is the view itself, so matching is plain equality.
        return Intrinsics.areEqual(view, obj);
    }
}
