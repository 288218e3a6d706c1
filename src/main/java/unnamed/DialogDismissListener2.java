/*
 * Click handler that closes the dialog whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogDismissListener2 implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
