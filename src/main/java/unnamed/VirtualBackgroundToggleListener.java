package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPreviewView;

/**
 * Click handler that toggles the preview's tooltip between shown and dismissed.
 */
public final class VirtualBackgroundToggleListener implements View.OnClickListener {
    public final VirtualBackgroundPreviewView preview;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VirtualBackgroundPreviewView virtualBackgroundPreviewView = this.preview;
        // Visibility 0 is View.VISIBLE, so a second click dismisses through dismissTutorial rather
        // than just hiding the view.
        if (virtualBackgroundPreviewView.tooltipView.getVisibility() == 0) {
            virtualBackgroundPreviewView.dismissTutorial();
        } else {
            virtualBackgroundPreviewView.tooltipView.setVisibility(0);
        }
    }

    public VirtualBackgroundToggleListener(VirtualBackgroundPreviewView virtualBackgroundPreviewView) {
        this.preview = virtualBackgroundPreviewView;
    }
}
