/*
 * One-shot layout listener registered in onViewCreated: after the container's first layout it
 * unregisters itself and sizes the video container.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ScreenCastingViewListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final ViewTreeObserver observer;
  public final ScreenCastingFragment fragment;

  @Override
  public void onGlobalLayout() {
    // Removed first so that later layout passes do not resize the container again.
    observer.removeOnGlobalLayoutListener(this);
    fragment.updateVideoLayout();
  }

  public ScreenCastingViewListener(ViewTreeObserver observer, ScreenCastingFragment fragment) {
    this.observer = observer;
    this.fragment = fragment;
  }

}
