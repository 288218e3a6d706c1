/*
 * A click listener that opens the virtual-background tutorial tooltip or, if the tooltip is
 * already showing, dismisses the tutorial.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPreviewView;

public final class VirtualBackgroundToggleListener implements View.OnClickListener {
    /**
     * The preview whose tooltip is toggled. Its `tooltipView` must be set before the first click.
     */
    public final VirtualBackgroundPreviewView preview;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VirtualBackgroundPreviewView virtualBackgroundPreviewView = this.preview;
        // A second click dismisses through dismissTutorial rather
        // than just hiding the view.
        if (virtualBackgroundPreviewView.tooltipView.getVisibility() == View.VISIBLE) {
            virtualBackgroundPreviewView.dismissTutorial();
        } else {
            virtualBackgroundPreviewView.tooltipView.setVisibility(View.VISIBLE);
        }
    }

    public VirtualBackgroundToggleListener(VirtualBackgroundPreviewView virtualBackgroundPreviewView) {
        this.preview = virtualBackgroundPreviewView;
    }
}
