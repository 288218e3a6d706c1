/*
 * Implements a draggable bottom sheet that moves the roundedFrame child, which holds the host's
 * content view, between three Y positions: 0 (expanded), closedY (collapsed rest) and openY (top
 * at the bottom edge, dismissed). Touch goes through a GestureDetector whose listener drags on
 * scroll and chooses expand, collapse or dismiss on fling or tap; the host can feed the same
 * listener through DragCallback. Animated moves set a Rebound spring's current and end values, and
 * animationListener maps spring updates to dragTo and, at rest, clears the flags and records the
 * state. dragTo positions the frame and reports progress to every DrawerListener. onLayout derives
 * all positions from the config, so expand or collapse requests made before the frame has height
 * are deferred through pendingInitialPosition.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Choreographer;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;
import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.BoundedFrameLayout;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.ranges.RangesKt;

public abstract class BaseDrawerFrame extends BoundedFrameLayout {
    public static final String TAG = BaseDrawerFrame.class.getSimpleName();
    /**
     * Height of the view from the last measure; -1 until then, and settle fills it from the
     * frame's height if it is still unset.
     */
    public int contentHeight;
    public FrameLayout contentContainer;
    public View contentView;
    public int fullOffset;
    public boolean collapsing;
    public int topOffset;
    /**
     * Set when the next onLayout must position the frame: at construction, or when expand or
     * collapse ran before the frame had any height.
     */
    public boolean pendingInitialPosition;
    public final SpringListener animationListener;
    public boolean expanding;
    public boolean dismissing;
    public final DragCallback dragCallback;
    public GestureDetector gestureDetector;
    public final GestureDetector.SimpleOnGestureListener gestureListener;
    public int headerHeight;
    public Set<DrawerListener> listeners;
    /**
     * The distance available to the sheet: height minus top offset, header and footer. settle uses
     * half of it as the expand threshold.
     */
    public int openingRange;
    /**
     * Boxed so it can be null while the animate-in runs; isOpen2 reads null as closed, and setOpen
     * treats null as a change, so the first state reached is always reported.
     */
    public Boolean open;
    public FrameLayout roundedFrame;
    /**
     * openY is the full layout height, which puts the frame's top at the bottom edge; closedY is
     * height minus fullOffset, the collapsed rest position.
     */
    public int openY;
    public int closedY;
    public SpringSystem motionDriver;
    public boolean measureContent;
    /**
     * Set by onConfigurationChanged so the next layout snaps the frame to its state's position
     * using the new sizes.
     */
    public boolean configChanged;
    public int footerHeight;
    /**
     * A single spring reused for every animated move; its value is the frame's Y.
     */
    public Spring spring;

    /**
     * Abstract getDrawerHost, isOpenAllowed and isDismissable are called here, before subclass
     * field initializers run, so their implementations must not depend on subclass fields.
     */
    public BaseDrawerFrame(Context onContextCreate) {
        super(onContextCreate);
        this.listeners = new HashSet<>();
        this.open = true;
        this.expanding = false;
        this.collapsing = false;
        this.dismissing = false;
        this.pendingInitialPosition = false;
        this.configChanged = false;
        this.contentHeight = -1;
        this.topOffset = 0;
        this.fullOffset = 0;
        this.footerHeight = 0;
        this.openingRange = 0;
        this.closedY = 0;
        this.openY = 0;
        this.measureContent = false;

        // Handed to the host so it can forward its own scroll and fling events and request a close
        // or dismiss; scroll and fling reuse gestureListener, so the same gating applies.
        this.dragCallback = new DragCallback() {
            @Override
            public void onDragEnd() {
                // A drag that ends mid-animation is left to the animation; otherwise the frame
                // snaps to the nearest state.
                if (!BaseDrawerFrame.this.isAnimating()) {
                    BaseDrawerFrame.this.settle();
                }
            }

            @Override
            public void onScroll2(int x, int y) {
                // onScroll reads only distanceY, so null events are passed; the int offsets are
                // widened to float.
                BaseDrawerFrame.this.gestureListener.onScroll(null, null, x, y);
            }

            @Override
            public void onFling2(float x, float y) {
                // The y velocity is negated: onFling2(0, 500) becomes velocityY -500, which
                // onFling treats as upward and answers with an expand when the drawer is
                // dismissable.
                BaseDrawerFrame.this.gestureListener.onFling(null, null, x, -y);
            }

            @Override
            public void close() {
                BaseDrawerFrame.this.collapse();
            }

            @Override
            public void dismiss() {
                BaseDrawerFrame.this.dismiss3();
            }

            @Override
            public boolean isOpen() {
                return BaseDrawerFrame.this.isOpen2();
            }
        };

        this.gestureListener = new GestureDetector.SimpleOnGestureListener() {
            // Listeners get the swipe_down action before dismiss3 runs, so it reaches them ahead
            // of any dismiss callbacks.
            private void swipeDismiss() {
                for (DrawerListener listener : listeners) {
                    listener.onAction("swipe_down");
                }

                BaseDrawerFrame.this.dismiss3();
            }

            @Override
            public boolean onDown(MotionEvent motionEvent) {
                for (DrawerListener listener : listeners) {
                    listener.onDown2();
                }

                // Returning true marks the down event as consumed, so onTouchEvent reports it
                // handled and the view keeps receiving the rest of the gesture.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                for (DrawerListener listener : listeners) {
                    listener.onGestureStart();
                }

                // Flings are not handled when neither closing nor touch is allowed.
                if (BaseDrawerFrame.this.isCloseAllowed() || BaseDrawerFrame.this.isTouchEnabled()) {
                    // Negative velocityY is an upward fling. It expands only when the drawer is
                    // dismissable, but the fling is reported handled either way.
                    if (velocityY < 0.0f) {
                        if (BaseDrawerFrame.this.isDismissable()) {
                            for (DrawerListener listener : listeners) {
                                listener.onFlingUp();
                            }

                            BaseDrawerFrame.this.expand();
                        }
                    } else if (BaseDrawerFrame.this.isCloseAllowed() && (!(velocityY > 0.0f) || !(velocityY > 10000.0f) || !BaseDrawerFrame.this.isTouchEnabled())) {
                        // Even a slow fling dismisses when touch is enabled, the drawer is not
                        // open and the frame already sits below closedY.
                        if (BaseDrawerFrame.this.isTouchEnabled() && !BaseDrawerFrame.this.isOpen2() && !(BaseDrawerFrame.this.roundedFrame.getY() <= ((float) BaseDrawerFrame.this.closedY))) {
                            swipeDismiss();
                        } else {
                            for (DrawerListener listener : listeners) {
                                listener.onAnimateClose();
                            }

                            BaseDrawerFrame.this.collapse();
                        }
                    } else {
                        swipeDismiss();
                    }

                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                for (DrawerListener listener : listeners) {
                    listener.onGestureStart();
                }

                if (BaseDrawerFrame.this.isCloseAllowed() || BaseDrawerFrame.this.isTouchEnabled()) {
                    // Drags are ignored while an animation flag is set, so the finger and the
                    // spring never both set Y.
                    if (BaseDrawerFrame.this.isAnimating()) {
                        return false;
                    } else {
                        // distanceY is the previous finger Y minus the current one, so subtracting
                        // it moves the frame with the finger; dragTo applies the clamp.
                        BaseDrawerFrame.this.dragTo(BaseDrawerFrame.this.roundedFrame.getY() - distanceY);
                        return true;
                    }
                } else {
                    return false;
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                if (BaseDrawerFrame.this.isAnimating()) {
                    return false;
                } else {
                    boolean handled = false;

                    for(final DrawerListener listener : listeners) {
                        // A non-short-circuit OR, so every listener sees the tap; any true result
                        // consumes it without closing.
                        handled = handled | listener.onInterceptTap(motionEvent);
                    }

                    if (handled) {
                        // Continues only when closing or touch is allowed.
                        return true;
                    } else if ((!BaseDrawerFrame.this.isCloseAllowed() || !BaseDrawerFrame.this.isCloseAllowed()) && (!BaseDrawerFrame.this.isTouchEnabled() || !BaseDrawerFrame.this.isTouchEnabled())) {
                        return false;
                    } else {
                        // A tap within the container's horizontal bounds, at or below its visible
                        // top (top margin plus frame Y), lands on the sheet and is not handled.
                        // Taps beside or above the sheet close the drawer.
                        if (!(motionEvent.getX() < (float) BaseDrawerFrame.this.contentContainer.getLeft()) && !(motionEvent.getX() > (float) BaseDrawerFrame.this.contentContainer.getRight())) {
                            float y = motionEvent.getY();
                            float top =  BaseDrawerFrame.this.contentContainer.getTop();
                            if (!(y < top + BaseDrawerFrame.this.roundedFrame.getY())) {
                                return false;
                            }
                        }

                        // Dismisses when touch is enabled and otherwise collapses, then reports
                        // tap_close.
                        if (BaseDrawerFrame.this.isTouchEnabled()) {
                            BaseDrawerFrame.this.dismiss3();
                        } else {
                            BaseDrawerFrame.this.collapse();
                        }

                        for (DrawerListener listener : listeners) {
                            listener.onAction("tap_close");
                        }

                        return true;
                    }
                }
            }
        };

        this.animationListener = new SpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                // Each spring value becomes the frame's Y, with the usual clamping and progress
                // callbacks.
                BaseDrawerFrame.this.dragTo((float) spring.getCurrentValue());
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                // Flags are cleared first, so isAnimating is false by the time listeners hear the
                // new state. open becomes true only when the spring ended at 0, and onSettled
                // fires only when it ended at openY.
                BaseDrawerFrame.this.resetFlags();
                BaseDrawerFrame.this.setOpen(spring.getEndValue() == 0.0D);
                if (spring.getEndValue() == (double) BaseDrawerFrame.this.openY) {
                    BaseDrawerFrame.this.onSettled();
                }

            }

            @Override
            public void onSpringActivate(Spring spring) {
            }

            @Override
            public void onSpringEndStateChange(Spring spring) {
            }
        };

        // Inflates into this view; the inflated layout must contain both ids looked up below.
        LayoutInflater.from(this.getContext()).inflate(R.layout.base_drawer_frame, this, true);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.setClipChildren(false);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.contentContainer = this.findViewById(R.id.base_drawer_content_container);
        this.roundedFrame = this.findViewById(R.id.base_drawer_content_rounded_frame_layout);

        if (!this.isInEditMode()) {
            if (this.contentView == null) {
                // The host supplies the content view, and construction fails without one.
                this.contentView = this.getDrawerHost().contentView;
            }

            if (this.contentView == null) {
                throw new IllegalArgumentException("Cannot initialize BaseDrawerFrame without providing a content view.");
            }

            this.roundedFrame.addView(this.contentView);
            BaseSheetFragment host = this.getDrawerHost();
            // The host becomes a listener and receives dragCallback so it can forward its own
            // gestures.
            this.addListener(host);
            host.drawerCallback = this.dragCallback;
        }

        // Replaces the default true with the host's initial state, which onLayout uses to place or
        // animate the frame.
        this.open = this.getDrawerHost().getInitialOpenState();

        // Only unboxes the initial state; the result is not used.
        if (!this.isCloseAllowed()) {
            this.open.booleanValue();
        }

        if (!this.isDismissable()) {
            this.open.booleanValue();
        }

        // The first onLayout positions the frame once sizes are known.
        this.pendingInitialPosition = true;
        this.gestureDetector = new GestureDetector(this.getContext(), this.gestureListener);
        this.motionDriver = SpringSystem.create();
        this.spring = this.motionDriver.createSpring();
        // A tension of 950 and a friction of 60 set the speed and damping of every animated move.
        this.spring.setSpringConfig(new SpringConfig(950.0D, 60.0D));
    }

    /**
     * Listeners live in a HashSet, so they are notified in no defined order; the contains check
     * leaves an existing entry in place.
     */
    public void addListener(DrawerListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final boolean isCloseAllowed() {
        return this.isOpenAllowed();
    }

    /**
     * Handles three cases. Before the frame has height, the request is recorded and applied by the
     * next layout. At closedY it snaps without animation, emitting onCollapseStart only if the
     * drawer was open, and clears the flag at once. Otherwise the spring runs from the current Y
     * to closedY, with collapsing set so that drags are blocked.
     */
    public void collapse() {
        if (this.isInEditMode()) {
        }

        if (this.roundedFrame.getHeight() == 0) {
            this.resetFlags();
            this.pendingInitialPosition = true;
            this.setOpen(false);
        } else if (this.roundedFrame.getY() == (float) this.closedY) {
            if (this.isOpen2()) {
                this.setCollapsing(true);
            }

            this.resetFlags();
            this.dragTo(this.roundedFrame.getY());
            this.setOpen(false);
        } else {
            this.setCollapsing(true);
            this.spring.setCurrentValue(this.roundedFrame.getY());
            this.spring.setEndValue(this.closedY);
        }
    }

    /**
     * Unlike expand and collapse, this does nothing before the frame has height. At openY it snaps
     * and reports onSettled at once; anywhere else it animates toward openY.
     */
    public final void dismiss3() {
        if (this.roundedFrame.getHeight() != 0) {
            if (this.roundedFrame.getY() == (float) this.openY) {
                this.resetFlags();
                this.dragTo((float) this.openY);
                this.onSettled();
            } else {
                this.setDismissing(true);
                this.spring.setCurrentValue(this.roundedFrame.getY());
                this.spring.setEndValue(this.openY);
            }
        }
    }

    public boolean isAnimating() {
        // A non-short-circuit OR over the three flags; any one of them blocks drags, taps and
        // settle.
        return this.expanding | this.collapsing | this.dismissing;
    }

    public boolean isOpen2() {
        // Null, as during the animate-in, counts as closed.
        return this.open != null && this.open;
    }

    /**
     * Snaps the frame to the nearest state after a drag; nothing happens while animating or when Y
     * is exactly 0 or closedY.
     */
    public final void settle() {
        if (this.contentHeight == -1) {
            this.contentHeight = this.roundedFrame.getHeight();
        }

        if (!this.isAnimating()) {
            float y = this.roundedFrame.getY();
            if (y != 0.0F && y != (float) this.closedY) {
                // Expands when neither touch nor close is allowed, or when Y lies in the upper
                // half of openingRange; with openingRange 800 and footerHeight 100, Y 300 expands.
                if (!(this.isTouchEnabled() || this.isCloseAllowed()) || y < (double) this.openingRange * 0.5D) {
                    this.expand();
                } else {
                    // Otherwise it dismisses when touch is enabled and either close is not allowed
                    // or Y passes openingRange plus half the footer (Y 900 > 850 dismisses); Y 600
                    // collapses.
                    if (!this.isCloseAllowed() && this.isTouchEnabled() || this.isTouchEnabled() && (double) y > (double) this.openingRange + (double) this.footerHeight * 0.5D) {
                        this.dismiss3();
                        return;
                    }

                    this.collapse();
                }

            }
        }
    }

    /**
     * The mirror of collapse with 0 as the target: deferred before layout, snapped when already at
     * 0, and otherwise animated by the spring.
     */
    public void expand() {
        if (this.isInEditMode()) {
        }

        if (this.roundedFrame.getHeight() == 0) {
            this.resetFlags();
            this.pendingInitialPosition = true;
            this.setOpen(true);
        } else if (this.roundedFrame.getY() == 0.0F) {
            if (!this.isOpen2()) {
                this.setExpanding(true);
            }

            this.resetFlags();
            this.dragTo(this.roundedFrame.getY());
            this.setOpen(true);
        } else {
            this.setExpanding(true);
            this.spring.setCurrentValue(this.roundedFrame.getY());
            this.spring.setEndValue(0.0D);
        }
    }

    public final void setCollapsing(boolean collapsing) {
        // Listeners hear onCollapseStart only on a false-to-true change, and clearing the flag is
        // silent; setDismissing and setExpanding follow the same rule.
        if (collapsing) {
            if (this.collapsing != collapsing) {
                Iterator iterator = this.listeners.iterator();

                while (iterator.hasNext()) {
                    DrawerListener listener = (DrawerListener) iterator.next();
                    listener.onCollapseStart();
                }
            }
        }

        this.collapsing = collapsing;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Positions depend on the new size, so the next onLayout re-places the frame.
        this.configChanged = true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int paddingTop = this.getPaddingTop();
        // Height inside the padding, taken from the bottom coordinate b.
        int height = b - (paddingTop + this.getPaddingBottom());
        FrameLayout.LayoutParams contentLayoutParams = (FrameLayout.LayoutParams) this.contentContainer.getLayoutParams();
        this.headerHeight = this.getConfig().getHeaderHeight();
        // With measureContent set, the content is measured within the available size and topOffset
        // leaves exactly its height below; otherwise the config supplies topOffset.
        if (this.measureContent) {
            this.contentView.measure(MeasureSpec.makeMeasureSpec(r, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            this.topOffset = height - this.contentView.getMeasuredHeight();
        } else {
            this.topOffset = this.getConfig().getTopOffset();
        }

        this.footerHeight = this.getConfig().getFooterHeight();
        // Example: height 2000, topOffset 200, headerHeight 100 and footerHeight 150 give
        // openingRange 1550, fullOffset 350, closedY 1650 and openY 2000.
        this.openingRange = height - this.topOffset - this.headerHeight - this.footerHeight;
        this.fullOffset = this.topOffset + this.footerHeight;
        // The params are reset only on a change, since setLayoutParams requests another layout
        // that would repeat this pass.
        if (contentLayoutParams.topMargin != this.topOffset) {
            contentLayoutParams.topMargin = this.topOffset;
            this.contentContainer.setLayoutParams(contentLayoutParams);
        }

        this.closedY = height - this.fullOffset - 0;
        this.openY = height;
        if (this.configChanged) {
            this.roundedFrame.setY(this.isOpen2() ? 0.0F : (float) this.closedY);
            this.configChanged = false;
        }

        if (this.pendingInitialPosition) {
            // Without animate-in, the frame is placed directly and the matching start flag is set
            // and then cleared, so listeners get exactly one onExpandStart or onCollapseStart.
            if (!this.getConfig().shouldAnimateIn()) {
                this.roundedFrame.setY(this.isOpen2() ? 0.0F : (float) this.closedY);
                this.pendingInitialPosition = false;
                if (this.isOpen2()) {
                    this.setExpanding(true);
                } else {
                    this.setCollapsing(true);
                }

                this.resetFlags();
            } else {
                // With animate-in, open is cleared to null so the state reached afterwards is
                // reported even if it is unchanged, and the frame starts at openY before expand or
                // collapse animates it in.
                boolean openToShow = this.open;
                this.open = null;
                this.roundedFrame.setY((float) this.openY);
                this.pendingInitialPosition = false;
                if (openToShow) {
                    this.expand();
                } else {
                    this.collapse();
                }

            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Records the height offered by the parent, replacing the -1 sentinel.
        this.contentHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        boolean gestureHandled;
        // Listeners' onGestureStart also runs when the gesture ends with UP or CANCEL.
        if (action == MotionEvent.ACTION_UP | action == MotionEvent.ACTION_CANCEL) {
            for (DrawerListener listener : listeners) {
                listener.onGestureStart();
            }
        }

        gestureHandled = this.gestureDetector != null && this.gestureDetector.onTouchEvent(event);
        // An UP that the detector did not consume ends a drag, so the frame settles.
        if (!gestureHandled && action == MotionEvent.ACTION_UP) {
            this.settle();
        }

        // The parent handles the event only when the detector did not consume it.
        return !gestureHandled ? super.onTouchEvent(event) : gestureHandled;
    }

    public void setDismissing(boolean dismissing) {
        if (dismissing) {
            if (this.dismissing != dismissing) {
                Iterator iterator = this.listeners.iterator();

                while (iterator.hasNext()) {
                    DrawerListener listener = (DrawerListener) iterator.next();
                    listener.onDismissStart();
                }
            }
        }

        this.dismissing = dismissing;
    }

    public final void setExpanding(boolean expanding) {
        if (expanding) {
            if (this.expanding != expanding) {
                Iterator iterator = this.listeners.iterator();

                while (iterator.hasNext()) {
                    DrawerListener listener = (DrawerListener) iterator.next();
                    listener.onExpandStart();
                }
            }
        }

        this.expanding = expanding;
    }

    /**
     * Fans onSettled out to every listener after a dismiss reaches openY.
     */
    public final void onSettled() {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            DrawerListener listener = (DrawerListener) iterator.next();
            listener.onSettled();
        }

    }

    /**
     * Clears all three flags; because the setters notify only when setting true, this emits no
     * callbacks.
     */
    public final void resetFlags() {
        this.setCollapsing(false);
        this.setExpanding(false);
        this.setDismissing(false);
    }

    /**
     * Notifies listeners only when the value changes, and a null current value always counts as a
     * change.
     */
    public void setOpen(boolean open) {
        if (this.open == null || this.open != open) {
            this.open = open;
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                DrawerListener listener = (DrawerListener) iterator.next();
                listener.onOpenChanged(open);
            }
        }
    }

    /**
     * A change requests a layout, so onLayout recomputes topOffset.
     */
    public void setMeasureContent(boolean doMeasure) {
        if (this.measureContent != doMeasure) {
            this.measureContent = doMeasure;
            this.requestLayout();
        }
    }

    public final void dragTo(float y) {
        // Y is floored at 0 when the drawer is dismissable and at closedY otherwise, with no upper
        // bound.
        float clampedY = Math.max(this.isDismissable() ? 0.0F : (float) this.closedY, y);
        this.roundedFrame.setY(clampedY);
        double closedPosition = this.closedY + 0;
        // openProgress is 1 at Y 0 and 0 at closedY; with closedY 1650, Y 825 gives 0.5.
        double openProgress = RangesKt.coerceIn((clampedY - closedPosition) / (0.0D - closedPosition) * 1.0D + 0.0D, 0.0D, 1.0D);
        float closedYPosition = this.closedY;
        double downProgress;
        // Below closedY, progress is the fraction of the way from closedY to height minus
        // headerHeight: height 2000, header 100 and closedY 1650 give a span of 250, so Y 1775
        // gives 0.5.
        if (clampedY > closedYPosition) {
            downProgress = RangesKt.coerceIn((clampedY - closedYPosition) / (this.getHeight() - this.headerHeight - this.closedY), 0.0D, 1.0D);
        } else if (!this.isCloseAllowed() && this.closedY == this.getHeight()) {
            downProgress = RangesKt.coerceIn((clampedY - 0.0F) / (this.getHeight() - this.headerHeight + 0), 0.0D, 1.0D);
        } else {
            downProgress = 0.0D;
        }

        if (!(downProgress < 0.0D)) {
            Iterator progressIterator = this.listeners.iterator();

            DrawerListener listener;
            while (progressIterator.hasNext()) {
                listener = (DrawerListener) progressIterator.next();
                listener.onExpandProgress((float) downProgress);
            }
        }

        // Every move also reports openProgress through onSlideProgress.
        Iterator slideIterator = this.listeners.iterator();

        while (slideIterator.hasNext()) {
            DrawerListener listener = (DrawerListener) slideIterator.next();
            listener.onSlideProgress((float) openProgress);
        }
    }

    /**
     * Also decides isCloseAllowed.
     */
    public abstract boolean isOpenAllowed();

    public abstract boolean isTouchEnabled();

    /**
     * Gates the expand on upward flings and sets the floor in dragTo.
     */
    public abstract boolean isDismissable();

    /**
     * Read on every layout for the header, footer and top offset, and for whether to animate in.
     */
    public abstract DrawerConfig getConfig();

    // Supplies the content view and the initial open state, and receives the drawer's events.
    public abstract BaseSheetFragment getDrawerHost();

    /**
     * Events the drawer sends; onInterceptTap results are combined, and any true consumes a tap
     * before tap-to-close.
     */
    public interface DrawerListener {

        boolean onInterceptTap(MotionEvent motionEvent);
        void onDismissStart();
        void onExpandStart();
        void onExpandProgress(float progress);
        void onSettled();
        void onGestureStart();
        void onFlingUp();
        void onCollapseStart();
        void onSlideProgress(float progress);
        void onOpenChanged(boolean isOpen);
        void onDown2();
        void onAction(String action);
        void onAnimateClose();
    }


    /**
     * Given to the host so it can feed its own drag events into the drawer and query or change its
     * state.
     */
    public interface DragCallback {
        void onDragEnd();

        void onScroll2(int x, int y);

        void onFling2(float x, float y);

        void close();

        void dismiss();

        boolean isOpen();
    }
}
