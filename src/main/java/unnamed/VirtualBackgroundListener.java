/*
 * Holds the virtual background picker fragment for use as a
 * SidekickVirtualBackground.FrameListener; its body declares no methods of its own.
 */
package unnamed;

import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPickerFragment;

public final class VirtualBackgroundListener implements SidekickVirtualBackground.FrameListener {
    public final VirtualBackgroundPickerFragment fragment;

    public VirtualBackgroundListener(VirtualBackgroundPickerFragment virtualBackgroundPickerFragment) {
        this.fragment = virtualBackgroundPickerFragment;
    }
}
