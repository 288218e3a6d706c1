package unnamed;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FeaturesPagerAdapter extends FragmentPagerAdapter {

    public FeaturesContract host;

    public FeaturesPagerAdapter(FragmentManager fragmentManager, FeaturesContract host) {
        super(fragmentManager);
        this.host = host;
    }

    /**
     * @return the Fragment associated with a specified position.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Both branches make the same call, so any position, including ones past getCount, goes
        // straight to the presenter.
        switch (position) {
            case 0:
                // host must be a FeaturesPresenter, or the cast throws ClassCastException.
                fragment = ((FeaturesPresenter) host).getTabFragment(position);
                break;
            case 1:
            default:
                fragment = ((FeaturesPresenter) host).getTabFragment(position);
                break;
        }
        return fragment;
    }

    /**
     * @return the number of views available.
     */
    @Override
    public int getCount() {
        // Fixed at two tabs; this must agree with the titles in getPageTitle.
        return 2;
    }

    /**
     * Returns the title of the tab at the given position.
     *
     * @param position The position of the title requested
     * @return A title for the requested page
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String tabTitle = "";
        switch (position) {
            case 0:
                tabTitle = "Features";
                break;
            case 1:
                tabTitle = "My features";
                break;
            // Positions other than 0 and 1 get an empty title rather than null.
            default:
                tabTitle = "";
                break;
        }
        return tabTitle;
    }
}
