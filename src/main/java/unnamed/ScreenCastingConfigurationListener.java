/*
 * One-shot layout listener: after the next layout pass it unregisters itself and resizes the
 * fragment's video container.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ScreenCastingConfigurationListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final ViewTreeObserver observer;
  public final ScreenCastingFragment fragment;

  @Override
  public void onGlobalLayout() {
    // Removed first so it fires only once; view sizes are up to date only after layout.
    observer.removeOnGlobalLayoutListener(this);
    fragment.updateVideoLayout();
  }

  public ScreenCastingConfigurationListener(ViewTreeObserver observer, ScreenCastingFragment fragment) {
    this.observer = observer;
    this.fragment = fragment;
  }

}
