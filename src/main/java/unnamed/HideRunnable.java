package unnamed;

import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPickerFragment.PickerCallback;

public final class HideRunnable implements Runnable {

    public final PickerCallback host;

    @Override
    public final void run() {
        // 8 is View.GONE, so the loading view also stops taking layout space.
        this.host.outer.cannotDisableTooltip.setVisibility(8);
    }

    public HideRunnable(PickerCallback host) {
        this.host = host;
    }
}
