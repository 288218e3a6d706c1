/*
 * Keeps a notifications presenter, a tag string and a fragment manager together as a
 * ReportFragment.ReportListener; the class declares nothing beyond its constructor.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentDialogHolder implements ReportFragment.ReportListener {
    public final NotificationsPresenter host;
    public final String tag;
    public final FragmentManager fragmentManager;

    public FragmentDialogHolder(NotificationsPresenter host, String tag, FragmentManager fragmentManager) {
        this.host = host;
        this.tag = tag;
        this.fragmentManager = fragmentManager;
    }
}
