/*
 * Click handler for a group card. If the card already has a group name, it joins that card's room
 * through the house screen. Otherwise it switches the card into editing mode and opens the
 * keyboard on the name field.
 */
package unnamed;

import com.ralviza.houseparty.ui.house.HouseActivity;

import kotlin.Unit;

import android.app.Activity;
import android.view.View;

public final class ActionButtonClickListener implements View.OnClickListener {
    public final GroupNameView cardView;

    public ActionButtonClickListener(GroupNameView groupNameView) {
        this.cardView = groupNameView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        if (this.cardView.hasGroupName()) {
            // When no listener is set on the card, a click on a named card does nothing.
            if (this.cardView.listener != null) {
                RoomModel roomModel = this.cardView.group;
                // The room is joined from the house screen that shows the card.
                if (this.cardView.getContext() instanceof HouseActivity) {
                    ((HouseActivity) this.cardView.getContext()).joinRoom(roomModel, "activity", result -> Unit.INSTANCE);
                }
                return;
            }
            return;
        }
        // updateVisibility is called after the flag changes so the refresh can reflect the editing
        // state.
        this.cardView.editing = true;
        this.cardView.updateVisibility();
        this.cardView.nameEditText.requestFocus();
        UiUtils.setKeyboardVisible(true, (Activity) this.cardView.getContext());
    }
}
