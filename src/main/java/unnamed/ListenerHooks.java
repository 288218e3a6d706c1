/*
 * Static hooks for search listener events (begin, toggle with an expanded flag, dismiss, end);
 * every body is empty, so calling them has no effect.
 */
package unnamed;

public final class ListenerHooks {
    public static void onBegin(GameInviteFriendSearchView.SearchListener listener) {
        // nothing
    }

    public static void onToggle(GameInviteFriendSearchView.SearchListener listener, boolean expanded) {
        // nothing
    }

    public static void onDismiss(GameInviteFriendSearchView.SearchListener listener) {
        // nothing
    }

    public static void onEnd(GameInviteFriendSearchView.SearchListener listener) {
        // nothing
    }
}
