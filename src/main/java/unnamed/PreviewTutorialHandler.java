package unnamed;

import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPickerFragment;
import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPreviewView;

/**
 * Preview listener that gives the preview view the picker fragment whose preferences hold the
 * tutorial flag.
 */
public final class PreviewTutorialHandler implements VirtualBackgroundPreviewView.PreviewListener {
    public final VirtualBackgroundPickerFragment fragment;

    public PreviewTutorialHandler(VirtualBackgroundPickerFragment fragment) {
        this.fragment = fragment;
    }
}
