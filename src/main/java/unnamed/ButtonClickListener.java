package unnamed;

import android.view.View;

/**
 * Simple click listener which forwards the click event to the host
 */
public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Every click hides the modal, whichever view fires it.
     */
    public final ModalDialogController target;
    public ButtonClickListener(ModalDialogController target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.hideModal();
    }

}
