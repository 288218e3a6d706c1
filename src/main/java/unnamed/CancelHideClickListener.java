package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPickerFragment;

/**
 * Tap on the "cannot disable" tooltip: hides it at once instead of waiting for the delayed hide.
 */
public final class CancelHideClickListener implements View.OnClickListener {
    public final VirtualBackgroundPickerFragment.PickerCallback host;
    public final HideRunnable hideRunnable;

    public CancelHideClickListener(VirtualBackgroundPickerFragment.PickerCallback host, HideRunnable hideRunnable) {
        this.host = host;
        this.hideRunnable = hideRunnable;
    }

    @Override
    public void onClick(View view) {
        host.outer.handler.removeCallbacks(hideRunnable);
        hideRunnable.run();
    }
}
