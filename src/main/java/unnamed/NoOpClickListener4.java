/*
 * Dialog button listener whose onClick does nothing, whatever the dialog or button.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpClickListener4 implements DialogInterface.OnClickListener {
    public NoOpClickListener4() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
