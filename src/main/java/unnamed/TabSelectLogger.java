/*
 * Tab listener whose methods c and b do nothing and whose method a logs a TAB_SELECT analytics
 * event.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public class TabSelectLogger implements TabLayout.b {

    public final String tag;

    public TabSelectLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void c(TabLayout.e tab) {
        /* no-op */
    }

    @Override
    public void b(TabLayout.e tab) {
        /* no-op */
    }

    @Override
    public void a(TabLayout.e tab) {
        // A tag of "Home" with a plain TabLayout.e whose d is 0 gives "Home - e #1".
        final String label = tag + " - " + tab.getClass().getSimpleName() + " #" + (tab.d + 1);
        AnalyticsHub.getInstance().trackEvent("TAB_SELECT", label, TabLayout.e.class.getName(), null);
    }

}
