package com.ralviza.houseparty.ui.house;

public class ScreenControlsListener implements OnScreenConversationControls.ControlsHost {

    public final HouseActivity activity;

    public ScreenControlsListener(HouseActivity activity) {
        this.activity = activity;
    }

    @Override public boolean canHandleBack() {
        // Asks the activity's component whether it will handle the back press.
        return this.activity.component.canHandleBack();
    }

}
