package unnamed;

import android.view.View;
import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPickerFragment.PickerCallback;

public final class HideRunnable implements Runnable {

    public final PickerCallback host;

    @Override
    public final void run() {
        // The view goes GONE, so the loading view also stops taking layout space.
        this.host.outer.cannotDisableTooltip.setVisibility(View.GONE);
    }

    public HideRunnable(PickerCallback host) {
        this.host = host;
    }
}
