/*
 * Click listener bound to one virtual background preview; any click on the view it is attached to
 * calls dismissTutorial on that preview.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPreviewView;

// Click listener that dismisses the preview's tutorial
public final class PreviewClickListener implements View.OnClickListener {
    public final VirtualBackgroundPreviewView previewView;

    public PreviewClickListener(VirtualBackgroundPreviewView previewView) {
        this.previewView = previewView;
    }

    @Override public final void onClick(View v) {
        this.previewView.dismissTutorial();
    }
}
