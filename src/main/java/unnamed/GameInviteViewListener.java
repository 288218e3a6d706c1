/*
 * Relays events from the friend search box to the owning GameInviteView and its optional listener.
 * A focus change shows or hides the soft keyboard of the activity found from the context, and it
 * reports that change as a visibility change. Text changes are forwarded to the listener, a reset
 * clears the view's search, and a clear empties the search field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.ralviza.houseparty.ui.games.invite.GameInviteView;

public final class GameInviteViewListener implements GameInviteFriendSearchView.SearchListener {
    public final GameInviteView gameInviteView;
    public final Context context;

    public GameInviteViewListener(GameInviteView gameInviteView, Context context) {
        this.gameInviteView = gameInviteView;
        this.context = context;
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        // The keyboard is toggled before the listener hears about the change, so any listener
        // reaction happens with the keyboard already shown or hidden.
        UiUtils.setKeyboardVisible(hasFocus, UiUtils.findActivity(this.context));
        GameInviteView.GameInviteListener gameInviteListener = this.gameInviteView.listener;
        if (gameInviteListener != null) {
            gameInviteListener.onVisibilityChanged(hasFocus);
        }
    }

    @Override
    public void onSearchTextChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        // The listener is read at event time, so it may be set or replaced after this object is
        // built, and a null listener is skipped.
        GameInviteView.GameInviteListener gameInviteListener = this.gameInviteView.listener;
        if (gameInviteListener != null) {
            gameInviteListener.onSearchChanged(str);
        }
    }

    @Override
    public void onSearchReset() {
        this.gameInviteView.clearSearch();
    }

    @Override
    public void onSearchCleared() {
        GameInviteFriendSearchView gameInviteFriendSearchView = this.gameInviteView.searchView;
        if (gameInviteFriendSearchView != null) {
            gameInviteFriendSearchView.setText("");
        } else {
            // A null searchView means the property was never initialised, and this throws instead
            // of skipping the clear.
            Intrinsics.throwUninitializedPropertyAccessException("gameInviteFriendSearchView");
            throw null;
        }
    }

    @Override
    public void onSearchIconClicked() {
        ListenerHooks.onDismiss(this);
    }
}
