/*
 * Dialog click handler that closes the facemail screen and, if the fragment has a listener,
 * reports the close along with isFromChat.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralviza.houseparty.ui.house.HouseActivity$FacemailListener;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final SendFacemailFragment fragment;

    public ConfirmDialogListener(SendFacemailFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.closeScreen();
        // The listener is cast, so it must be a HouseActivity$FacemailListener.
        if(fragment.listener != null) {((HouseActivity$FacemailListener) fragment.listener).onClose(fragment.isFromChat);}
    }
}
