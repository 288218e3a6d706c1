package unnamed;

import android.view.View;

public final class ToggleClickListener implements android.view.View.OnClickListener {
    public final FacemailRecordController owner;

    @Override
    public final void onClick(View it) {
        // The controls flip isMuted before calling this, so the service follows the button.
        this.owner.facemailService.setMuted(this.owner.facemailControls.isMuted);
    }

    public ToggleClickListener(FacemailRecordController owner) {
        this.owner = owner;
    }
}
