/*
 * Routes a dialog choice to the owning popup's actions menu: index 0 selects the first option, and
 * index 1 selects the second with a null argument. Any other value, including the negative button
 * constants, does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Objects;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final UserSheetPopup owner;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final UserSheetPopup owner = this.owner;
        Objects.requireNonNull(owner);
        switch (which) {
            case 0: {
                owner.actionsMenu.selectFirstOption();
                break;
            }
            case 1: {
                owner.actionsMenu.selectSecondOption(null);
                break;
            }
        }
    }

    public DialogClickListener(final UserSheetPopup owner) {
        this.owner = owner;
    }
}
