package unnamed;

import android.view.View;

/**
 * A tap on the streak tutorial popup closes it.
 */
public final class TutorialPopupClickListener implements View.OnClickListener {
    public final StreakTutorialPopup popup;

    public TutorialPopupClickListener(StreakTutorialPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismissFromParent();
    }
}
