/*
 * Keeps the layout's clickable and focusable flags in step with touch exploration. The constructor
 * sets both flags from the current accessibility state and registers a listener that flips them on
 * each change; onDetachedFromWindow unregisters that listener. Elevation comes from the
 * SnackbarLayout elevation attribute when the XML sets it.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.R;

/**
 * Frame layout that is clickable only while touch exploration is off, and focusable while it is on.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TouchExplorationFrameLayout extends FrameLayout {

  public final AccessibilityManager accessibilityManager;
  public final AccessibilityManagerCompat.TouchExplorationStateChangeListener touchExplorationListener;

  public TouchExplorationFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Elevation is applied only when the attribute is present, so the view otherwise keeps its own
    // value; the TypedArray is recycled right after.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SnackbarLayout);
    if (a.hasValue(R.styleable.SnackbarLayout_elevation)) {
      ViewCompat.setElevation(
          this, a.getDimensionPixelSize(R.styleable.SnackbarLayout_elevation, 0));
    }
    a.recycle();

    this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    this.touchExplorationListener =
        new AccessibilityManagerCompat.TouchExplorationStateChangeListener() {
          @Override
          public void onTouchExplorationStateChanged(boolean enabled) {
            setClickable(!enabled);
            setFocusable(enabled);
          }
        };

    AccessibilityManagerCompat.addTouchExplorationStateChangeListener(
        accessibilityManager, touchExplorationListener);
    // The listener reports only later changes, so the current state is read once here. With touch
    // exploration on, the layout becomes focusable and not clickable.
    boolean touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
    setClickable(!touchExplorationEnabled);
    setFocusable(touchExplorationEnabled);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Asks for window insets to be dispatched again once the view is attached, so that this view
    // receives them.
    ViewCompat.requestApplyInsets(this);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    // Removing the listener on detach stops the accessibility manager from keeping a reference to
    // this view.
    AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(
        accessibilityManager, touchExplorationListener);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

  }
}
