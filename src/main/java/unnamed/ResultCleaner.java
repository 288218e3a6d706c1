/*
 * Dismisses the owning fragment's drawer when stopped, passing null as the second argument.
 */
package unnamed;

public class ResultCleaner extends ListenerRegistry2.EmptyListener {
    public final ActivityFriendsFragment.ActivityFriendCallbacks owner;

    public ResultCleaner(ActivityFriendsFragment.ActivityFriendCallbacks activityFriendCallbacks) {
        this.owner = activityFriendCallbacks;
    }

    @Override
    public void onStop() {
        ActivityFriendsFragment.dismissDrawer(this.owner.this$0, null);
    }
}
