package unnamed;

/**
 * Holds the fragment for contact card callbacks.
 */
public class ActivityFriendCallbacks implements ContactCardView.ContactCardListener {
    public final ActivitySearchFragment fragment;

    public ActivityFriendCallbacks(final ActivitySearchFragment fragment) {
        this.fragment = fragment;
    }
}
