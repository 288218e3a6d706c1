/*
 * Slides a view up into place from one view-height below while making it fully opaque, over 100
 * ms.
 */
package unnamed;

import android.view.View;

public class ViewSlideInRunnable implements Runnable {
    public final View view;

    public ViewSlideInRunnable(View view2) {
        this.view = view2;
    }

    @Override
    public void run() {
        // Height is read when run, so running before layout gives 0 and no movement; the view ends
        // where it started, since the offset is undone by the same amount.
        int height = this.view.getHeight();
        this.view.setTranslationY((float) height);
        this.view.setAlpha(1.0f);
        this.view.animate().setDuration(100).translationYBy((float) (-height));
    }
}
