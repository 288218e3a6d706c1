package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Opens the room when a group name exists, otherwise starts editing the name.
 */
public final class ActionButtonClickListener implements View.OnClickListener {
    public final GroupNameView cardView;

    public ActionButtonClickListener(GroupNameView groupNameView) {
        this.cardView = groupNameView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        if (this.cardView.hasGroupName()) {
            GroupNameView.GroupNameListener groupNameListener = this.cardView.listener;
            if (groupNameListener != null) {
                RoomModel roomModel = this.cardView.group;
                // The casts assume specific listener implementations; any other type throws.
                RoomOptionsView.Listener optionsListener = ((RoomOptionsView.NameCallback) groupNameListener).outer.listener;
                // Each listener in the chain may be unset, and the click is then ignored.
                if (optionsListener != null) {
                    ViewExtensions.openRoom(((RoomOptionsFragment.OptionsListener) optionsListener).outer.getHostActivity(), roomModel, "activity");
                    return;
                }
                return;
            }
            return;
        }
        // Editing flag is set before updating visibility so the edit field is shown before it
        // takes focus.
        this.cardView.editing = true;
        this.cardView.updateVisibility();
        this.cardView.nameEditText.requestFocus();
        UiUtils.setKeyboardVisible(true, (Activity) this.cardView.getContext());
    }
}
