/*
 * Tells the house activity's presenter delegate the dialog was confirmed, whichever button was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralviza.houseparty.ui.house.HouseActivity;

public final class ShowHouseDialogListener implements DialogInterface.OnClickListener {
    public final HouseActivity activity;

    public ShowHouseDialogListener(HouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.presenter.delegate.onDialogConfirmed();
    }
}
