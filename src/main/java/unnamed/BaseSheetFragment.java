/*
 * Base fragment that shows its content either inside a draggable drawer frame or on its own,
 * chosen by the SHOW_DRAWER_SHEET argument. onCreateView builds the content through createLayout.
 * In drawer mode it wraps that content in a BaseDrawerFrame whose open, touch and dismiss rules
 * are read from this fragment. Drag events reach an optional drawerCallback through
 * drawerCallbackProxy, which transformListener also feeds. onResume and onPause pair up the window
 * flags, the back-stack listener and the drawer spring listener.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.fragment.app.FragmentManager;

import com.herzick.houseparty.R;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

@Deprecated
public abstract class BaseSheetFragment extends BaseFragment implements DrawerConfig, FragmentManager.OnBackStackChangedListener {

  public static final String TAG = BaseSheetFragment.class.getSimpleName();

  public BaseDrawerFrame drawerView;
  public View contentView;
  public final Handler handler = new Handler();
  public View backgroundView;
  /**
   * Holds listeners collected before the drawer exists; onCreateView attaches them to the drawer
   * and then sets this field to null.
   */
  public Set<BaseDrawerFrame.DrawerListener> drawerListeners = new HashSet<>();
  /**
   * Optional receiver of drag events; each proxy method does nothing while this is null.
   */
  public BaseDrawerFrame.DragCallback drawerCallback;

  public View bottomSheetView = null;

  /**
   * Null-tolerant front for drawerCallback, so drawerCallback can be set or cleared at any time.
   */
  public final BaseDrawerFrame.DragCallback drawerCallbackProxy = new BaseDrawerFrame.DragCallback() {

    @Override
    public void onDragEnd() {
      if (drawerCallback != null) drawerCallback.onDragEnd();
    }

    @Override
    public void onScroll2(final int x, final int y) {
      if (drawerCallback != null) drawerCallback.onScroll2(x, y);
    }

    @Override
    public void onFling2(final float vX, final float vY) {
      if (drawerCallback != null) drawerCallback.onFling2(vX, vY);
    }

    @Override
    public void close() {
      if (drawerCallback != null) drawerCallback.close();
    }

    @Override
    public void dismiss() {
      if (drawerCallback != null) drawerCallback.dismiss();
    }

    @Override
    public boolean isOpen() {
      // With no callback, the sheet counts as open unless canCancelOnBackPress is false; with a
      // callback, the callback's answer is used.
      boolean ret = true;
      if (drawerCallback == null && !BaseSheetFragment.this.canCancelOnBackPress()) ret = false;
      if (drawerCallback != null) {
        ret = drawerCallback.isOpen();
      }
      return ret;
    }
  };

  public final KeyboardLayoutListener insetsListener = new KeyboardLayoutListener() {
    @Override
    public void onKeyboardStateChanged(boolean isVisible) {
      // Pads the drawer in drawer mode, or the content otherwise, so the visible part sits between
      // the top of the visible frame and the keyboard.
      View view = BaseSheetFragment.this.isDrawerSheet() ? drawerView : contentView;
      Rect visibleRect = new Rect();
      int[] location = new int[2];
      view.getLocationInWindow(location);
      view.getWindowVisibleDisplayFrame(visibleRect);
      // Example: with the view at y 100 in the window and the visible frame starting at y 60,
      // max(0, -40) gives 0 and no top padding; a visible top of 124 gives 24.
      int topInset = Math.max(0, visibleRect.top - location[1]);
      // When the window's visible top is 0, the fixed fullscreen top padding dimension replaces
      // the measured gap.
      if (WindowUtils.getWindowVisibleTop(getActivity()) == 0) {
        topInset = (int) getResources().getDimension(R.dimen.sheet_fullscreen_top_padding);
      }
      // Example: a view bottom of 1920 and a visible bottom of 1200 give 720, the height covered
      // by the keyboard.
      int bottomInset = view.getBottom() - visibleRect.bottom;
      if (bottomSheetView != null && bottomInset - topInset < view.getHeight()) {
        // Keep the bottom sheet view and its margins above the keyboard inset
        int bottomMargins = 0;
        ViewGroup.LayoutParams layoutParams = bottomSheetView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
          ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
          bottomMargins = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
        }
        // Continuing the example with a 150 px sheet and 20 px of margins: 720 - 150 - 20 = 550.
        bottomInset = bottomInset - bottomSheetView.getHeight() - bottomMargins;
      }
      view.setPadding(0, topInset, 0, bottomInset);
    }
  };

  /**
   * Maps transform events onto the drag proxy: start goes to onDragEnd, resize to onScroll2 and
   * move to onFling2.
   */
  public final TransformListener transformListener = new TransformListener() {
    @Override
    public void onStart() {
      drawerCallbackProxy.onDragEnd();
    }

    @Override
    public void onResize(int w, int h) {
      drawerCallbackProxy.onScroll2(w, h);
    }

    @Override
    public void onMove(float vX, float vY) {
      drawerCallbackProxy.onFling2(vX, vY);
    }
  };

  public abstract View createLayout(LayoutInflater inflater, Bundle savedInstanceState);

  public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return createLayout(inflater, savedInstanceState);
  }

  public void onBackStackEntered() {
    // to be implemented by subclasses
  }

  @CallSuper
  @Override
  public void onExpandProgress(final float expansionProgress) {
    // The background is left alone when it is missing or transparent. Example: progress 0.25 gives
    // alpha 0.75, and progress 1 gives alpha 0 and GONE.
    if (backgroundView == null || isTransparent()) return;
    if (isSlideEnabled()) {
      backgroundView.setAlpha(1F - expansionProgress);
      backgroundView.setVisibility(expansionProgress == 1F ? View.GONE : View.VISIBLE);
    } else {
      backgroundView.setVisibility(View.GONE);
    }
  }

  @Override
  public boolean isPending() {
    // onBackPressed gets the first chance to handle back; only when it returns false does a
    // keyboard-adjusted drawer sheet dismiss itself. Both of those cases return true.
    if (onBackPressed()) {
      return true;
    }
    if (isKeyboardAdjusted() && isDrawerSheet()) {
      drawerCallbackProxy.dismiss();
      return true;
    }
    return false;
  }

  /** The drawer starts fully open. */
  public Boolean getInitialOpenState() {
    return Boolean.TRUE;
  }

  public boolean isDrawerSheet() {
    // Fragment arguments must be set; a missing key counts as drawer mode.
    return getArguments().getBoolean("SHOW_DRAWER_SHEET", true);
  }

  public BaseDrawerFrame getDrawer() {
    // In drawer mode a null drawer means onCreateView has not run yet; outside drawer mode this
    // returns null.
    if (drawerView == null && isDrawerSheet()) {
      GeneralUtils.throwIllegalState("Drawer view has not been initialized", TAG);
    }
    return drawerView;
  }

  public void onBackNavigate() {
    // Pops the activity's back stack and hides the keyboard only while a host activity exists and
    // the fragment is added and ready.
    if(getHostActivity() != null &&
        isAddedAndReady() &&
        getActivity().getSupportFragmentManager() != null){

      getActivity().getSupportFragmentManager().popBackStack();
      UiUtils.setKeyboardVisible(false,getHostActivity());
    }
  }

  @Override
  public void onBackStackChanged() {
    if (getFragmentManager() == null) return;

    try {
      int eSize = getFragmentManager().getBackStackEntryCount();
      // onBackStackEntered runs only when the name of the top back-stack entry equals this class's
      // full name, that is, when an entry added under that name is on top again.
      if (eSize >= 1) {
        String tag = getFragmentManager().getBackStackEntryAt(eSize - 1).getName();
        if (!TextUtils.isEmpty(tag)) {
          if (tag.equals(this.getClass().getName()))
            onBackStackEntered();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final View onCreateView(final LayoutInflater baseInflater, final ViewGroup container, final Bundle savedInstanceState) {
    // A non-zero theme resource wraps the inflater's context, so the layout is inflated with that
    // theme.
    final LayoutInflater inflater = getThemeResId() == 0 ? baseInflater
        : baseInflater.cloneInContext(new android.view.ContextThemeWrapper(baseInflater.getContext(), getThemeResId()));
    contentView = createContentView(inflater, container, savedInstanceState);
    if (isDrawerSheet()) {
      // Drawer rules are read live from the fragment: opening follows shouldShowToolbar, touch
      // follows isKeyboardAdjusted and dismissal follows isFullScreen.
      drawerView = new BaseDrawerFrame(inflater.getContext()) {
        @Override
        public boolean isOpenAllowed() {
          return BaseSheetFragment.this.shouldShowToolbar();
        }

        @Override
        public boolean isTouchEnabled() {
          return BaseSheetFragment.this.isKeyboardAdjusted();
        }

        @Override
        public boolean isDismissable() {
          return BaseSheetFragment.this.isFullScreen();
        }

        @Override
        public DrawerConfig getConfig() {
          return BaseSheetFragment.this;
        }

        @Override
        public BaseSheetFragment getDrawerHost() {
          return BaseSheetFragment.this;
        }
      };
      backgroundView = drawerView.findViewById(R.id.base_drawer_background);
      if (isTransparent()) {
        backgroundView.setAlpha(0F);
      }
      // Backdrop taps are debounced to one per 1500 ms and dismiss the sheet only when the drawer
      // accepts touch and backdrop dismissal is allowed.
      backgroundView.setOnClickListener(new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View v) {
          if (drawerView.isTouchEnabled() && isBackdropDismissAllowed()) {
            drawerCallbackProxy.dismiss();
          }
        }
      });
      if (drawerListeners != null) {
        for (BaseDrawerFrame.DrawerListener listener : drawerListeners) {
          drawerView.addListener(listener);
        }
        // The drawer now holds these listeners; the null check above skips this block on any later
        // onCreateView.
        drawerListeners.clear();
        drawerListeners = null;
      }
      return drawerView;
    } else {
      return contentView;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (getWindowFlags() != 0) {
      getActivity().getWindow().clearFlags(getWindowFlags());
    }
    handler.removeCallbacksAndMessages(null);
    if (getFragmentManager() != null)
      getFragmentManager().removeOnBackStackChangedListener(this);
    if (drawerView != null) {
      drawerView.spring.removeAllListeners();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getWindowFlags() != 0) {
      getActivity().getWindow().addFlags(getWindowFlags());
    }
    if (getFragmentManager() != null)
      getFragmentManager().addOnBackStackChangedListener(this);
    if (drawerView != null) {
      Objects.requireNonNull(drawerView.spring);
      // The drawer's animation listener has to exist by the time the fragment resumes; otherwise
      // this throws IllegalArgumentException.
      if (drawerView.animationListener == null) {
        throw new IllegalArgumentException("newListener is required");
      }
      drawerView.spring.addListener(drawerView.animationListener);
    }
  }

  @Override
  public void onDown2() {
    NoOpCallbacks.onSwipe(this);
  }

  @Override
  public void onDismissStart() {
    // Noop
  }

  /** Slid off the screen (dismissed), the sheet goes, so it no longer covers the screen under it. */
  @Override
  public void onSettled() {
    if (getTag() != null && getHostActivity() != null) {
      getHostActivity().removeFragments(getTag());
    }
  }

  @Override
  public boolean isBackdropDismissAllowed() {
    return DrawerHelper.isBackdropDismissAllowed(this);
  }

  @Override
  public void onCollapseStart() {
    // Noop
  }

  @Override
  public void onAnimateClose() {
    // Noop
  }

  @Override
  public void onFlingUp() {
    // Noop
  }

  @Override
  public void onOpenChanged(final boolean isOpen) {
    // Noop
  }

  @Override
  public void onExpandStart() {
    // Noop
  }

  @Override
  public boolean onInterceptTap(final MotionEvent motionEvent) {
    return NoOpCallbacks.onTouch(this, motionEvent);
  }

  @Override
  public void onGestureStart() {
    NoOpCallbacks.onDismiss(this);
  }

  @Override
  public void onSlideProgress(final float slideProgress) {
    // Noop
  }

  @Override
  public void onAction(String action) {
    // Noop
  }

  @Override
  public boolean isSlideEnabled() {
    return DrawerHelper.isSlideEnabled(this);
  }

  @Override
  public int getHeaderHeight() {
    return DrawerHelper.getHeaderHeight(this);
  }

}
