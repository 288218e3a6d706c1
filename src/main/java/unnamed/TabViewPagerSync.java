/*
 * Keeps a ViewPager in step with a TabLayout: selecting a tab moves the host's pager, and the
 * other two tab callbacks do nothing.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabViewPagerSync implements TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
    public final TabPagerHost tabHost;

    public TabViewPagerSync(TabPagerHost tabPagerHost) {
        this.tabHost = tabPagerHost;
    }

    @Override
    public void a(TabLayout.Tab tab) {
        ViewPager viewPager = this.tabHost.viewPager;
        // A host whose pager is not set yet ignores the selection, and the pager does not catch up
        // later.
        if (viewPager != null) {
            viewPager.setCurrentItem(tab.d);
        }
    }

    @Override
    public void b(TabLayout.Tab tab) {
    }

    @Override
    public void c(TabLayout.Tab tab) {
    }
}
