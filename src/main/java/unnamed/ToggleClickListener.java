package unnamed;

import android.view.View;

public final class ToggleClickListener implements android.view.View.OnClickListener {
    public final FacemailRecordController owner;

    @Override
    public final void onClick(View it) {
        StreamingRoomService service = this.owner.facemailService;
        // The camera is set to the negation of isMuted, so each click flips the state reported by
        // isMuted.
        service.setCameraEnabled(!service.isMuted());
    }

    public ToggleClickListener(FacemailRecordController owner) {
        this.owner = owner;
    }
}
