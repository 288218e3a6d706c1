/*
 * Dialog click handler that swaps the content of the wrapped DeviceAuthDialog: it sets the view
 * returned by k2(false) on the dialog's m, then calls q2 with the dialog's p.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.facebook.login.DeviceAuthDialog;

public class DeviceAuthClickListener implements DialogInterface.OnClickListener {
    public final DeviceAuthDialog dialog;

    public DeviceAuthClickListener(DeviceAuthDialog deviceAuthDialog) {
        this.dialog = deviceAuthDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        View contentView = this.dialog.k2(false);
        this.dialog.m.setContentView(contentView);
        DeviceAuthDialog deviceAuthDialog = this.dialog;
        deviceAuthDialog.q2(deviceAuthDialog.p);
    }
}
