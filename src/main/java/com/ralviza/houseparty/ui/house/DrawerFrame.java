package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.BoundedFrameLayout;
import com.ralviza.houseparty.ui.views.BoundedLinearLayout;

import java.util.HashSet;
import java.util.Set;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;

import unnamed.ActivityNavigationFragment;
import unnamed.CallbackMarker;
import unnamed.DebouncedDrawerClickListener;
import unnamed.DrawerNestedScrollFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import unnamed.ViewExtensions;
import unnamed.WindowUtils;

/**
 * A pulldown drawer that animates between an expanded and a collapsed position.
 */
public class DrawerFrame extends BoundedFrameLayout {

    public static final String TAG = DrawerFrame.class.getSimpleName();

    /**
     * Listens for changes to the state of the drawer.
     */
    public interface DrawerStateListener {


        /**
         * The drawer is now in a new expanded / collapsed state.
         * @param expanded Whether the drawer is now in expanded mode
         */
        default void onExpandedChanged(boolean expanded) {}

        /**
         * The drawer position has been moved/"offset" as it was being dragged.
         * See {@link DrawerStateListener#onPositionChanged(float)} for a version that return the absolute position
         * taken from the top.
         * @param slideOffset The slide fraction, 0 when collapsed and 1 when expanded
         * @param offset      The distance from the collapsed position
         */
        default void onOffsetChanged(float slideOffset, float offset) {}

        /**
         * The slide fraction of the drawer has changed.
         */
        default void onSlide(float offset) {}

        /**
         * Called when the drawer starts moving towards the collapsed position.
         */
        default void onDragStarted() {}

        default void onStateChanged() {}

        /**
         * Called when a fling opens the drawer.
         */
        default void onSwipeDown() {}

        /**
         * Reports the gesture that collapsed the drawer.
         * @param action A string action.
         */
        default void onAction(String action) {}

        /**
         * The drawer position absolute, taken from the top
         * @param top The top coordinate in px.
         */
        default void onPositionChanged(float top) {}

        /**
         * Called when the drawer starts moving towards the expanded position.
         */
        default void onSettlingStarted() {}

        // The house screen's names for the same events; DrawerFrame reports both.
        default void onDrawerOpening() {}
        default void onDrawerClosing() {}
        default void onDrawerStateChanged(boolean isOpen) {}
        default void onDrawerSlide(float offset) {}
        default void onDrawerFling(float velocityX, float velocityY) {}
        default void onOffsetChanged(float offset) {}
        default void onCloseRequested() {}
        default void onSeatSelected(String seat) {}
        default void onOpened() {}
        default void onClosed() {}
        default void onEvent(String event) {}
        default void onScroll(float offset) {}

    }

    /**
     * A set, so each listener is notified once per event; addListener also logs instead of
     * re-adding a duplicate.
     */
    public Set<DrawerStateListener> listeners = new HashSet<>();

    /**
     * Starts expanded; a collapse before the first layout is deferred through needsReposition.
     */
    public boolean expanded = true;
    public boolean settling = false; // true while moving towards the expanded position
    public boolean dragging = false; // true while moving towards the collapsed position
    public GestureDetector gestureDetector;
    public boolean needsReposition = false;
    public long lastTimestamp = 0;

    /**
     * Workaround change of orientation.
     */
    public boolean configChanged = false;

    /**
     * -1 means not yet measured; snapToNearest and onMeasure fill it in.
     */
    public int parentHeight = -1;
    /**
     * Top position of the drawer when collapsed, recomputed on every layout; 0 is the expanded
     * position.
     */
    public int collapsedY = 0;

    public DrawerNestedScrollFragment pulldownHost;

    public CallbackMarker pulldownListener;
    public SpringSystem animationDriver;

    public Spring animator;
    public boolean touchEnabled = false;

    /**
     * The movable drawer layout.
     */
    public FrameLayout pulldownFrame;
    /**
     * The content layout (mostly for max width support)
     */
    public BoundedLinearLayout contentLayout;

    public ActivityNavigationFragment pulldownFragment;

    public final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        /**
         * Notifies the listeners of the swipe and opens the drawer.
         */
        public final void swipeDown() {
            // Listeners hear the swipe before the expand, so they see the state as it was when the
            // fling happened.
            for(DrawerStateListener listener : listeners) {
                listener.onSwipeDown();
            }
            expand();
        }

        public boolean onDown(final MotionEvent e) {
            // Claiming the down event is required, otherwise the detector never reports the later
            // scroll, fling or tap.
            return true;
        }

        /**
         * Moves the drawer by the vertical scroll distance.
         *
         * @return whether an action was handled.
         */
        public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX,
                                final float distanceY) {
            // Drags are ignored while the spring is running so a finger cannot fight the
            // animation.
            if (isMoving()) {
                return false;
            }
            // distanceY is the old minus the new position, so subtracting it moves the drawer with
            // the finger; for example y 300 and distanceY -20 gives 320.
            float diff = pulldownFrame.getY() - distanceY;
            setOffset(diff);
            return true;
        }

        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // Upward flings (negative velocityY) open the drawer and downward ones close it; the
            // 3600 px/s split leads to the same action on both sides.
            if (Math.abs(velocityY) > 3600 && velocityY < 0) {
                swipeDown();
            } else if (Math.abs(velocityY) > 3600) {
                collapse();
                for(DrawerStateListener listener : listeners) {
                    listener.onAction("swipe_up");
                }
            } else if (velocityY < 0) {
                swipeDown();
            } else {
                collapse();
                for(DrawerStateListener listener : listeners) {
                    listener.onAction("swipe_up");
                }
            }

            return true;
        }

        public boolean onSingleTapUp(final MotionEvent e) {
            if (isMoving()) {
                return false;
            }
            float y = e.getY();

            if(expanded) {
                // Taps above the content's top edge, with the drawer's current y added, count as
                // taps outside the drawer and collapse it.
                float top = contentLayout.getTop() + pulldownFrame.getY();
                if(y < top) {
                    collapse();
                    for(DrawerStateListener listener : listeners) {
                        listener.onAction("tap_bottom");
                    }
                    return true;
                }
            }

            return false;
        }

    };

    public DrawerFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.drawer_frame, this);
        getResources().getDimensionPixelSize(R.dimen.activity_bar_locked_height);
        // Asks ancestors not to intercept, so this frame keeps getting its drag gestures.
        requestDisallowInterceptTouchEvent(true);
        if (!isInEditMode()) {
            FragmentManager fragmentManager = ((FragmentActivity) getContext())
                    .getSupportFragmentManager();
            String fragmentTag =
                    ActivityNavigationFragment.class.getName();
            // The fragment is looked up by tag first so a recreated activity reuses the restored
            // fragment instead of adding a second copy.
            pulldownFragment = (ActivityNavigationFragment) fragmentManager.findFragmentByTag(
                    fragmentTag);
            if (pulldownFragment == null) {
                pulldownFragment = new ActivityNavigationFragment();
                fragmentManager.beginTransaction().add(R.id.pulldown_pager_container_layout,
                        pulldownFragment, fragmentTag).commit();
            }
            pulldownFragment.frameListener = stateCallback;
            this.pulldownListener = pulldownFragment;
            this.pulldownHost = pulldownFragment;
        }

        pulldownFrame = (FrameLayout) findViewById(R.id.pulldown_frame_layout);
        pulldownFrame.setOnClickListener(new DebouncedDrawerClickListener(this));

        contentLayout = (BoundedLinearLayout) findViewById(R.id.pulldown_content_layout);
        // Removes the layout's own width cap so the width is set only by the tablet layout params
        // below.
        contentLayout.measureHelper.maxWidth = Integer.MAX_VALUE; // lift the layout's own size bound

        int screenSize = (getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK);

        // center the content on tablet devices
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            int maxPortraitWidth = getResources().getDimensionPixelSize(
                    R.dimen.default_max_portrait_width);

            // constrain the content width
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    maxPortraitWidth, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            contentLayout.setLayoutParams(layoutParams);
        }

        gestureDetector = new GestureDetector(getContext(), gestureListener);

        animationDriver = SpringSystem.create();
        animator = animationDriver.createSpring();
        // Spring settings for the drawer animation.
        animator.setSpringConfig(new SpringConfig(950, 60));
        // The field initializer has already run at this point, so this check passes whenever the
        // field is left as declared.
        if (transitionListener == null) {
            throw new IllegalArgumentException("newListener is required");
        }
        animator.addListener(transitionListener);

    }

    /**
     * Register a listener for the progress of the drawer actions.
     * @param listener The listener to receive events.
     */
    public void addListener(DrawerStateListener listener) {
        if(!listeners.contains(listener)) {
            listeners.add(listener);
        } else {
            ViewExtensions.warn(TAG, null);
        }
    }

    /**
     * Set the drawer in collapsed state
     */
    public void collapse() {
        isInEditMode();

        // A height of 0 means the view is not laid out yet; the state is recorded and onLayout
        // puts the drawer in place.
        if (pulldownFrame.getHeight() == 0) {
            resetStates();
            needsReposition = true;
            setExpanded(false);
        } else if (pulldownFrame.getY() == collapsedY) {
            // Already at rest at the collapsed spot: a drag start is reported only when moving
            // from expanded, and the offset is re-sent so listeners resync.
            if(expanded) {
                setDragging(true);
            }
            resetStates();
            setOffset(pulldownFrame.getY());
            setExpanded(false);
        } else {
            setDragging(true);
            // The spring starts from the current y and settles at collapsedY; transitionListener
            // sets the offset on each frame and the final state at rest.
            animator.setCurrentValue(pulldownFrame.getY()); // Set an initial value (logical)
            animator.setEndValue(collapsedY); // sets the logical resting point
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // At rest collapsed, the content lies below the window: a touch above it is the house's.
        if (!expanded && !isMoving() && ev.getY() < pulldownFrame.getY() + contentLayout.getTop()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * @return true while the drawer is moving towards the expanded or collapsed position.
     */
    public boolean isMoving() {
        return dragging || settling;
    }

    public final void snapToNearest() {
        if (parentHeight == -1) { // capture the height value, when we need it the first time
            parentHeight = pulldownFrame.getHeight();
        }
        final int showThreshold = 0;
        // The drawer expands when it is released above the halfway point; for collapsedY 1000, any
        // y below 500 expands it.
        float pulldownAnchorPoint = (float) (collapsedY * 0.5) - showThreshold;
        if (pulldownFrame.getY() < pulldownAnchorPoint) {
            expand();
        } else {
            collapse();
        }
    }

    /**
     * Set the drawer in fully expanded state
     */
    public void expand() {
        isInEditMode();

        if (pulldownFrame.getHeight() == 0) { // view not ready yet, queue.
            resetStates();
            needsReposition = true;
            setExpanded(true);
        } else if (pulldownFrame.getY() == 0) {
            // A settle start is reported only if the drawer was collapsed before this call.
            setSettling(!expanded);
            resetStates();
            setOffset(pulldownFrame.getY()); // reset offset to top
            setExpanded(true);
        } else {
            setSettling(true);
            animator.setCurrentValue(pulldownFrame.getY()); // Set an initial value
            animator.setEndValue(0); // Now spring eases to rest at y == 0
        }
    }

    public final void setDragging(boolean dragging) {
        // Listeners are told only on the transition from false to true, not on repeats or when the
        // flag is cleared.
        if (dragging && this.dragging != dragging) {
            for(DrawerStateListener listener : listeners) {
                listener.onDragStarted();
                listener.onDrawerClosing();
            }
        }
        this.dragging = dragging;
    }

    public final void setSettling(boolean settling) {
        if (settling && this.settling != settling) {
            for(DrawerStateListener listener : listeners) {
                listener.onSettlingStarted();
                listener.onDrawerOpening();
            }
        }
        this.settling = settling;
    }

    public final void resetStates() {
        setDragging(false);
        setSettling(false);
    }

    public void setExpanded(boolean expanded) {
        if(this.expanded != expanded) {
            this.expanded = expanded;
            for(DrawerStateListener listener : listeners) {
                listener.onExpandedChanged(expanded);
                listener.onDrawerStateChanged(expanded);
            }
        }
        // Drawer content is refreshed on every collapse request, even when the drawer was already
        // collapsed.
        if (!expanded) {
            if (pulldownHost != null) {
                pulldownHost.updateDrawerContent();
            }
        }
    }

    /**
     * Moves the drawer to the given offset and notifies the listeners.
     * @param offset The current drawer top offset.
     */
    public final void setOffset(float offset) {
        // Negative offsets are clamped to 0.
        offset = Math.max(0, offset);
        pulldownFrame.setY(offset);

        final double fromValue = collapsedY;
        final double toValue = 0;

        // Maps y onto 0..1, where collapsedY gives 0 and y 0 gives 1; for collapsedY 1000 and
        // offset 250 the result is 0.75.
        final float slideOffset =
                (float) RangesKt.coerceIn((offset - fromValue) / (toValue - fromValue), 0.0, 1.0);

        for(DrawerStateListener listener : listeners) {

            listener.onSlide(slideOffset);
            listener.onDrawerSlide(slideOffset);
            listener.onOffsetChanged(slideOffset, collapsedY - offset);
            listener.onPositionChanged(offset);
        }

        if (pulldownListener != null) {
            ActivityNavigationFragment existing = (ActivityNavigationFragment) pulldownListener;
            existing.offset = offset;
            // Handle dynamic keyboard avoidance
            Rect r = new Rect();
            int[] loc = new int[2];
            FrameLayout flayout = existing.layout;
            if (flayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainLayout");
                throw null;
            }
            flayout.getWindowVisibleDisplayFrame(r);
            FrameLayout flayout2 = existing.layout;
            if (flayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainLayout");
                throw null;
            }
            flayout2.getLocationInWindow(loc);
            // Visible bottom of the window measured from the layout's top, with the drawer offset
            // added back so the keyboard estimate does not shift while dragging.
            int contentView = r.bottom - loc[1] + (int) existing.offset;
            FrameLayout flayout3 = existing.layout;
            if (flayout3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainLayout");
                throw null;
            }
            int screenHeight = flayout3.getHeight();
            int keypadHeight = Math.max(0, screenHeight - contentView);
            FrameLayout flayout4 = existing.layout;
            if (flayout4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainLayout");
                throw null;
            }
            // A 5 px tolerance avoids padding again for small changes between frames.
            if (Math.abs(keypadHeight - flayout4.getPaddingBottom()) > 5) {
                FrameLayout flayout5 = existing.layout;
                if (flayout5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainLayout");
                    throw null;
                }
                int paddingLeft = flayout5.getPaddingLeft();
                FrameLayout flayout6 = existing.layout;
                if (flayout6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainLayout");
                    throw null;
                }
                int paddingTop = flayout6.getPaddingTop();
                FrameLayout flayout7 = existing.layout;
                if (flayout7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainLayout");
                    throw null;
                }
                flayout5.setPadding(paddingLeft, paddingTop,
                        flayout7.getPaddingRight(), keypadHeight);
            }
        }
    }

    public SpringListener transitionListener =
            new SpringListener() {
                @Override public void onSpringUpdate(Spring drivable) {
                    // Called on each spring update; the value is applied as the drawer's y.
                    setOffset((float) drivable.getCurrentValue());
                }
                @Override public void onSpringAtRest(Spring drivable) {
                    resetStates();
                    // At rest the drawer counts as expanded only when the spring's end value is
                    // exactly 0.
                    setExpanded(drivable.getEndValue() == 0.0);
                }
                @Override
                public void onSpringActivate(Spring drivable) {
                }
                @Override
                public void onSpringEndStateChange(Spring drivable) {
                }
        };

    public final Callback stateCallback = new FrameCallback(this);

    public interface Callback {

    }

    /**
     * The drawer's callback for its content fragment, which drives the frame through it.
     */
    public static final class FrameCallback implements Callback {
        public final DrawerFrame frame;

        public FrameCallback(DrawerFrame frame) {
            this.frame = frame;
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        configChanged = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While collapsed, only touches in the strip where the collapsed drawer shows are taken
        // from the children so they can drag it open.
        if (expanded) {
            return false;
        } else {
            return event.getY() > parentHeight
                    - (collapsedY - topMargin);
        }
    }

    public int topMargin = 0;

    @Override public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        topMargin = ((ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams()).topMargin;
        // Recomputed on each layout so rotation and window inset changes move the collapsed
        // position.
        collapsedY = bottom - topMargin + WindowUtils.getWindowVisibleTop(getContext());

        if (configChanged) {
            pulldownFrame.setY(expanded ? 0 : collapsedY);
            configChanged = false;
        }
        // A layout within 15 ms of lastTimestamp forces the drawer back to its resting spot; a
        // stale timestamp becomes -1.
        if ((lastTimestamp > 0) && (lastTimestamp + 15 > System.currentTimeMillis())) {
            needsReposition = true;
        } else if (lastTimestamp > 0) {
            lastTimestamp = -1L;
        }
        if (needsReposition) {
            pulldownFrame.setY(!expanded ? collapsedY : 0);
            needsReposition = false;
            if (expanded) {
                // The start event is sent and then cleared right away, so listeners still see a
                // start for the jump without any animation.
                setSettling(true);
            } else {
                setDragging(true);
            }
            resetStates();
        }
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        parentHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // If the detector did not take the event, releasing the finger still snaps the drawer to
        // the nearest end.
        boolean result = gestureDetector != null && gestureDetector.onTouchEvent(event);
        if (!result && action == MotionEvent.ACTION_UP) {
            snapToNearest();
        }
        return result ? result : super.onTouchEvent(event);
    }

}
