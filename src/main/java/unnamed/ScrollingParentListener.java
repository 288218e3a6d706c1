package unnamed;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;

/**
 * Nested scrolling parent that tracks a scrolling view and notifies listeners.
 */
public interface ScrollingParentListener extends NestedScrollingParent {
  /**
   * Attaches a scrolling view to this parent.
   * @param scrollingView any {@link ScrollingView}
   */
  void attachScrollingView(ScrollingView scrollingView);

  /**
   * Adds a listener for scroll updates.
   */
  void addScrollListener(TransformListener transformListener);
}
