package unnamed;

import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPickerFragment;

/**
 * Start callback of the virtual background started by the picker.
 */
public final class ModelListener implements SidekickVirtualBackground.StartCallback {
    public final VirtualBackgroundPickerFragment fragment;

    public ModelListener(VirtualBackgroundPickerFragment fragment) {
        this.fragment = fragment;
    }
}
