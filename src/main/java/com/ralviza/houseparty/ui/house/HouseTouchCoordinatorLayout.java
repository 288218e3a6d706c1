/*
 * Routes single-pointer touches on the house screen through one dispatcher that picks which of six
 * touch listeners (pulldown, bottom bar, facemail, game, games header, rooms) owns the gesture.
 * onFinishInflate must run before any touch arrives, because it finds the child views and builds
 * the dispatcher that dispatchTouchEvent requires to be non-null. On a down event the relevant
 * listeners are primed. Later events go through routeTouch, which picks a listener from the drawer
 * state, the orientation and the direction the GestureTracker has locked. Once a listener accepts
 * an event that does not end the gesture, it is remembered as the intercepting listener and the
 * others are sent a cancel.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.facemail.CreateFacemailControlsView;

import java.util.Objects;

import unnamed.BottomBarTouchListener;
import unnamed.FacemailTouchListener;
import unnamed.GameTouchListener;
import unnamed.GamesHeaderTouchListener;
import unnamed.GestureTracker;
import unnamed.Logger3;
import unnamed.PulldownTouchListener;
import unnamed.RoomsTouchListener;

public class HouseTouchCoordinatorLayout extends FrameLayout {
    public FrameLayout gameContainer;
    public FrameLayout gamesHeaderContainer;
    /**
     * Read by routeTouch: in landscape a horizontal gesture is offered to the rooms listener
     * first, and in portrait a vertical gesture is.
     */
    public boolean isLandscape;
    public LinearLayout bottomBarLayout;
    public CreateFacemailControlsView facemailControls;
    /**
     * Its touchEnabled, expanded and settling flags steer every routing decision.
     */
    public DrawerFrame pulldownFrame;
    public FrameLayout roomsFrame;
    /**
     * Null until onFinishInflate; dispatchTouchEvent requires it.
     */
    public TouchDispatcher touchDispatcher;

    /**
     * Holds the listener set and a GestureDetector whose onScroll and onFling callbacks feed the
     * GestureTracker that routeTouch reads.
     */
    public class TouchDispatcher extends GestureDetector.SimpleOnGestureListener {
        public final View.OnTouchListener bottomListener;
        public final View.OnTouchListener facemailListener;
        public final CreateFacemailControlsView facemailControls;
        public final View.OnTouchListener gameListener;
        public final GestureDetector gestureDetector;
        public final View.OnTouchListener headerListener;
        /**
         * Owner of the current gesture. It is set on non-terminal events by dispatchTo or by the
         * facemail branch of routeTouch, and cleared on up or cancel or at the next down.
         */
        public View.OnTouchListener interceptingListener;
        public final DrawerFrame pulldownFrame;
        public final View.OnTouchListener pulldownListener;
        public final View.OnTouchListener roomsListener;
        public final String tag = HouseTouchCoordinatorLayout.class.getSimpleName();
        /**
         * Direction state for the gesture, updated by onScroll and onFling here and by onAction
         * from dispatchTouchEvent.
         */
        public final GestureTracker gestureState = new GestureTracker();

        public TouchDispatcher(Context context, DrawerFrame drawerFrame, CreateFacemailControlsView createFacemailControlsView, View.OnTouchListener pulldownListener, View.OnTouchListener bottomListener, View.OnTouchListener gameListener, View.OnTouchListener headerListener, View.OnTouchListener roomsListener) {
            this.gestureDetector = new GestureDetector(context, this);
            this.pulldownFrame = drawerFrame;
            this.pulldownListener = pulldownListener;
            this.bottomListener = bottomListener;
            this.gameListener = gameListener;
            this.headerListener = headerListener;
            this.roomsListener = roomsListener;
            this.facemailControls = createFacemailControlsView;
            // Built here rather than passed in, so it wraps the same facemail controls view whose
            // isEnabled the routing checks.
            this.facemailListener = new FacemailTouchListener(createFacemailControlsView);
        }

        /**
         * Rewrites the caller's event in place to ACTION_CANCEL (3) and hands it to every listener
         * except the winner, so the losers drop any partial gesture state; code after a call sees
         * a cancel action, not the original.
         */
        public final void cancelOtherListeners(MotionEvent motionEvent, View.OnTouchListener onTouchListener) {
            motionEvent.setAction(3);
            if (onTouchListener != this.pulldownListener) {
                this.pulldownListener.onTouch(null, motionEvent);
            }
            if (onTouchListener != this.bottomListener) {
                this.bottomListener.onTouch(null, motionEvent);
            }
            if (onTouchListener != this.facemailListener) {
                this.facemailListener.onTouch(null, motionEvent);
            }
            if (onTouchListener != this.gameListener) {
                this.gameListener.onTouch(null, motionEvent);
            }
            if (onTouchListener != this.headerListener) {
                this.headerListener.onTouch(null, motionEvent);
            }
            if (onTouchListener != this.roomsListener) {
                this.roomsListener.onTouch(null, motionEvent);
            }
        }

        public final boolean dispatchTo(MotionEvent motionEvent, View.OnTouchListener onTouchListener) {
            if (onTouchListener == null) {
                return false;
            }
            boolean handled = onTouchListener.onTouch(null, motionEvent);
            if (handled) {
                // Up (1) and cancel (3) end the gesture, so the listener is only remembered when
                // more events will follow.
                if (motionEvent.getActionMasked() != 1 && motionEvent.getActionMasked() != 3) {
                    this.interceptingListener = onTouchListener;
                }
                // The winner has already seen the original action; only the other listeners get
                // the cancel.
                cancelOtherListeners(motionEvent, onTouchListener);
            }
            return handled;
        }

        /**
         * Unlike dispatchTo, ignores the listener's result, always cancels the others and records
         * no intercepting listener.
         */
        public final void forwardTo(MotionEvent motionEvent, View.OnTouchListener onTouchListener) {
            onTouchListener.onTouch(null, motionEvent);
            cancelOtherListeners(motionEvent, onTouchListener);
        }

        /**
         * Returns whether the event was consumed; false makes dispatchTouchEvent pass it on to the
         * child views.
         */
        public final boolean routeTouch(MotionEvent motionEvent) {
            DrawerFrame drawerFrame = this.pulldownFrame;
            boolean touchEnabled = drawerFrame.touchEnabled;
            // With the drawer accepting touches and collapsed, rooms, game and pulldown are tried
            // in that order and the first to accept wins; this branch ignores any intercepting
            // listener.
            if (touchEnabled && !drawerFrame.expanded) {
                return dispatchTo(motionEvent, this.roomsListener) || dispatchTo(motionEvent, this.gameListener) || dispatchTo(motionEvent, this.pulldownListener);
            }
            View.OnTouchListener onTouchListener = this.interceptingListener;
            // Route again when nothing intercepts, or when a horizontal gesture is held by the bottom bar listener.
            if (onTouchListener == null || (this.gestureState.horizontal && onTouchListener != this.pulldownListener && onTouchListener != this.gameListener && onTouchListener != this.headerListener && onTouchListener != this.roomsListener && onTouchListener != this.facemailListener)) {
                boolean expanded = drawerFrame.expanded;
                // Drawer collapsed and not settling.
                if (!expanded && !drawerFrame.settling) {
                    GestureTracker tracker = this.gestureState;
                    // Once a direction is locked the event is always consumed. Horizontal:
                    // landscape tries rooms first, otherwise the bottom bar is forced. Vertical:
                    // portrait tries rooms, then header and game, and the pulldown is forced if
                    // none accepts.
                    if (tracker.directionLocked) {
                        if (tracker.horizontal) {
                            if (!HouseTouchCoordinatorLayout.this.isLandscape || !dispatchTo(motionEvent, this.roomsListener)) {
                                forwardTo(motionEvent, this.bottomListener);
                            }
                        } else if ((HouseTouchCoordinatorLayout.this.isLandscape || !dispatchTo(motionEvent, this.roomsListener)) && !dispatchTo(motionEvent, this.headerListener) && !dispatchTo(motionEvent, this.gameListener)) {
                            forwardTo(motionEvent, this.pulldownListener);
                        }
                        return true;
                    }
                    // No direction yet: game (only when touchEnabled), facemail (only when its
                    // controls are enabled), bottom bar, rooms, game again, header, pulldown; the
                    // first to accept wins, and false leaves the event to the children.
                    return (!expanded && touchEnabled && dispatchTo(motionEvent, this.gameListener)) || (this.facemailControls.isEnabled() && dispatchTo(motionEvent, this.facemailListener)) || dispatchTo(motionEvent, this.bottomListener) || dispatchTo(motionEvent, this.roomsListener) || (!this.pulldownFrame.expanded && dispatchTo(motionEvent, this.gameListener)) || dispatchTo(motionEvent, this.headerListener) || dispatchTo(motionEvent, this.pulldownListener);
                }
                // Reached when the drawer is expanded or settling. With facemail controls enabled,
                // a horizontal lock goes to facemail and a vertical lock to the bottom bar. Before
                // a lock, an up is forced to facemail and other events try facemail, then the
                // bottom bar.
                if (this.facemailControls.isEnabled()) {
                    GestureTracker tracker = this.gestureState;
                    if (!tracker.directionLocked) {
                        if (motionEvent.getAction() == 1) {
                            forwardTo(motionEvent, this.facemailListener);
                        } else if (!dispatchTo(motionEvent, this.facemailListener)) {
                            dispatchTo(motionEvent, this.bottomListener);
                        }
                    } else if (tracker.horizontal) {
                        if (motionEvent.getActionMasked() != 1 && motionEvent.getActionMasked() != 3) {
                            this.interceptingListener = this.facemailListener;
                        }
                        forwardTo(motionEvent, this.facemailListener);
                    } else {
                        if (motionEvent.getActionMasked() != 1 && motionEvent.getActionMasked() != 3) {
                            this.interceptingListener = this.bottomListener;
                        }
                        forwardTo(motionEvent, this.bottomListener);
                    }
                    return true;
                }
                // Expanded or settling drawer with facemail disabled: the bottom bar receives
                // everything.
                forwardTo(motionEvent, this.bottomListener);
                return true;
            }
            // The current owner gets the event directly, without cancelling the others again, and
            // it is released when the gesture ends.
            onTouchListener.onTouch(null, motionEvent);
            if (motionEvent.getActionMasked() == 1 || motionEvent.getActionMasked() == 3) {
                this.interceptingListener = null;
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
            // Passes the fling velocities to the tracker; dispatchTouchEvent ignores the
            // detector's return value.
            this.gestureState.onFling(f, f2);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
            this.gestureState.onScroll(motionEvent, motionEvent2);
            return true;
        }
    }

    public HouseTouchCoordinatorLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Sets the starting value that onConfigurationChanged keeps current.
        this.isLandscape = getResources().getConfiguration().orientation == 2;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        TouchDispatcher touchDispatcher = this.touchDispatcher;
        // Throws NullPointerException if a touch arrives before onFinishInflate.
        Objects.requireNonNull(touchDispatcher);
        boolean handled = false;
        // A second pointer is turned into an up (1) and routed so the current owner finishes, then
        // the tracker is told the gesture ended; the detector is skipped, and because handled
        // stays false the children also receive the up.
        if (motionEvent.getPointerCount() > 1) {
            motionEvent.setAction(1);
            touchDispatcher.routeTouch(motionEvent);
            touchDispatcher.gestureState.onAction(1);
        } else {
            // The detector sees the event before routing, so onScroll and onFling update the
            // direction lock first.
            touchDispatcher.gestureDetector.onTouchEvent(motionEvent);
            int actionMasked = motionEvent.getActionMasked();
            // On down (0) the listeners are primed according to state. If the drawer accepts
            // touches: rooms, game, then bottom bar when expanded or pulldown otherwise. With
            // facemail enabled: every listener except pulldown. Otherwise: all six.
            if (actionMasked == 0) {
                if (touchDispatcher.interceptingListener != null) {
                    touchDispatcher.interceptingListener = null;
                    Logger3.warn(touchDispatcher.tag, "Intercepting listener should have been null, new touch event. Clearing.");
                }
                if (touchDispatcher.pulldownFrame.touchEnabled) {
                    touchDispatcher.roomsListener.onTouch(null, motionEvent);
                    touchDispatcher.gameListener.onTouch(null, motionEvent);
                    if (touchDispatcher.pulldownFrame.expanded) {
                        touchDispatcher.bottomListener.onTouch(null, motionEvent);
                    } else {
                        touchDispatcher.pulldownListener.onTouch(null, motionEvent);
                    }
                } else if (touchDispatcher.facemailControls.isEnabled()) {
                    touchDispatcher.facemailListener.onTouch(null, motionEvent);
                    touchDispatcher.bottomListener.onTouch(null, motionEvent);
                    touchDispatcher.roomsListener.onTouch(null, motionEvent);
                    touchDispatcher.gameListener.onTouch(null, motionEvent);
                    touchDispatcher.headerListener.onTouch(null, motionEvent);
                } else {
                    touchDispatcher.facemailListener.onTouch(null, motionEvent);
                    touchDispatcher.bottomListener.onTouch(null, motionEvent);
                    touchDispatcher.roomsListener.onTouch(null, motionEvent);
                    touchDispatcher.gameListener.onTouch(null, motionEvent);
                    touchDispatcher.headerListener.onTouch(null, motionEvent);
                    touchDispatcher.pulldownListener.onTouch(null, motionEvent);
                }
                // A down is always counted as handled, so super never forwards it to the children.
                handled = true;
            } else {
                handled = touchDispatcher.routeTouch(motionEvent);
            }
            // The tracker learns the action after routing, so routing an up still sees the
            // gesture's direction lock.
            touchDispatcher.gestureState.onAction(actionMasked);
        }
        if (!handled) {
            super.dispatchTouchEvent(motionEvent);
        }
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // 2 is Configuration.ORIENTATION_LANDSCAPE. The field is set at creation and updated on
        // configuration changes.
        this.isLandscape = getResources().getConfiguration().orientation == 2;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.pulldownFrame = (DrawerFrame) findViewById(R.id.house_activity_pulldown_layout);
        this.roomsFrame = (FrameLayout) findViewById(R.id.house_activity_rooms_fragment_layout);
        this.facemailControls = (CreateFacemailControlsView) findViewById(R.id.create_facemail_controls_view);
        this.gameContainer = (FrameLayout) findViewById(R.id.house_activity_game_container);
        this.gamesHeaderContainer = (FrameLayout) findViewById(R.id.house_activity_games_header_container);
        this.bottomBarLayout = (LinearLayout) findViewById(R.id.house_activity_bottom_bar_layout);
        if (this.pulldownFrame == null || this.roomsFrame == null) {
            throw new IllegalStateException("HouseTouchCoordinator requires both a pulldownFrame and roomsFrameLayout as children views.");
        }
        // Each listener is given this layout.
        PulldownTouchListener pulldownTouchListener = new PulldownTouchListener(this);
        BottomBarTouchListener bottomBarTouchListener = new BottomBarTouchListener(this);
        GameTouchListener gameTouchListener = new GameTouchListener(this);
        GamesHeaderTouchListener gamesHeaderTouchListener = new GamesHeaderTouchListener(this);
        RoomsTouchListener roomsTouchListener = new RoomsTouchListener(this);
        this.touchDispatcher = new TouchDispatcher(getContext(), this.pulldownFrame, this.facemailControls, pulldownTouchListener, bottomBarTouchListener, gameTouchListener, gamesHeaderTouchListener, roomsTouchListener);
    }
}
