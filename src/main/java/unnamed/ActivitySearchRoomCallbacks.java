package unnamed;

/**
 * Holds the fragment for user card callbacks.
 */
public class ActivitySearchRoomCallbacks implements UserCardView.UserCardListener {
    public final ActivitySearchFragment fragment;

    public ActivitySearchRoomCallbacks(final ActivitySearchFragment fragment) {
        this.fragment = fragment;
    }
}
