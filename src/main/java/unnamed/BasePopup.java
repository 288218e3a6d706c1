/*
 * Base for popup views that wrap their content and follow an anchor view held weakly. Subclasses
 * override the empty hooks, and callers drive them through dispatchNotification with show, dismiss
 * or layout-changed events; each event runs the subclass hook first and then every registered
 * listener in insertion order. Two observer listeners tie the popup to its anchor: one requests a
 * new layout whenever the anchor draws while the popup is shown, and one removes the popup once
 * the anchor is gone or hidden. onDetachedFromWindow unregisters both from the anchor's
 * ViewTreeObserver, and the cached orientation lets hooks fire only on real changes.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.ralviza.houseparty.ui.views.PopupContainer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BasePopup extends FrameLayout {

    /**
     * Last orientation seen, as a Configuration.orientation value; set in the constructor,
     * refreshed on every show event and compared in onConfigurationChanged so onOrientationUpdated
     * fires only when it really changes.
     */
    public int orientation;
    /**
     * Duplicates are allowed: a listener added twice is called twice per event, and removeListener
     * drops only one occurrence.
     */
    public final List<Listener> listeners = new ArrayList<Listener>();

    /**
     * Held weakly so the popup does not keep its anchor alive; every reader checks both the
     * reference and its referent for null.
     */
    public WeakReference<View> anchorViewRef;

    /**
     * Keeps the popup's position in step with the anchor: each draw pass requests a new layout,
     * but only while the popup is attached, has a parent and is shown, so a hidden or removed
     * popup does no work.
     */
    public final ViewTreeObserver.OnDrawListener drawListener =
            new ViewTreeObserver.OnDrawListener() {
                @Override
                public final void onDraw() {
                    if (isAttachedAndShown()) {
                        requestLayout();
                    }
                }
            };

    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {

                    // A missing reference, a collected anchor and an anchor that is not shown all
                    // count as invisible, and in each case the popup removes itself.
                    WeakReference<View> myAnchorView = anchorViewRef;
                    View anchorView = myAnchorView != null ? myAnchorView.get() : null;

                    boolean isAnchorViewVisible = anchorView != null
                            && anchorView.isShown();

                    if (!isAnchorViewVisible) {
                        dismissFromParent();
                    }
                }
            };

    public BasePopup(Context context) {
        super(context);
        Resources resources = getResources();

        Configuration configuration = resources.getConfiguration();
        orientation = configuration.orientation;

        setLayoutParams(
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // initialize runs inside this constructor, before any subclass field initializers or
        // constructor body, so overrides must not rely on subclass state; the cached orientation
        // and wrap-content params are already set by then.
        initialize();
    }

    public void initialize() {
    }

    public void onOrientationUpdated(boolean portrait) {
    }

    public void onAnchorChanged(View anchorView) {
    }

    public void onShowing() {
    }

    public void onDismissed() {
    }

    /**
     * With no parent nothing happens; a PopupContainer parent removes the popup through
     * removePopup, while any other ViewGroup removes it directly and CommonUtils.throwIllegalState
     * is then called with TAG.
     */
    public final void dismissFromParent() {
        final ViewParent myParent = getParent();
        if (myParent != null) {
            if (myParent instanceof PopupContainer) {
                PopupContainer myPopupContainer = (PopupContainer) myParent;

                myPopupContainer.removePopup(BasePopup.this);
            } else {
                if (myParent instanceof ViewGroup) {
                    ViewGroup myViewParent = (ViewGroup) myParent;
                    myViewParent.removeView(BasePopup.this);
                }

                CommonUtils.throwIllegalState("Base popups should only be used with the BasePopupContainer", TAG);
            }
        }
    }

    /**
     * isShown also requires every ancestor to be visible, so a popup inside a hidden container
     * counts as not shown.
     */
    public final boolean isAttachedAndShown() {
        return this.isAttachedToWindow() && getParent() != null && this.isShown();
    }

    /**
     * The subclass hook for the event runs before any listener, so listeners already see state the
     * hook updated.
     */
    public final void dispatchNotification(Listener.Notification2 notificationType) {

        Listener.Notification2.ShowEvent SHOWING = Listener.Notification2.ShowEvent.INSTANCE;
        Listener.Notification2.DismissEvent DISMISSED = Listener.Notification2.DismissEvent.INSTANCE;

        // Call abstracted methods
        if (Intrinsics.areEqual(notificationType, SHOWING)) {
            onShowing();

            // A show event refreshes the cached orientation and always calls onOrientationUpdated,
            // even if the orientation did not change, so subclasses set their layout afresh for
            // each showing.
            Configuration configuration = getResources().getConfiguration();
            orientation = configuration.orientation;
            boolean portrait = GeneralUtils.isPortrait(BasePopup.this);
            onOrientationUpdated(portrait);
        } else if (Intrinsics.areEqual(notificationType, DISMISSED)) {
            onDismissed();
        } else if (notificationType instanceof Listener.Notification2.LayoutChangedEvent) {
            Listener.Notification2.LayoutChangedEvent notification = (Listener.Notification2.LayoutChangedEvent) notificationType;

            // The anchor hook runs only if the anchor is still alive; the width and height carried
            // by the event reach listeners but not onAnchorChanged.
            WeakReference<View> anchorViewRef = this.anchorViewRef;
            View anchorView = anchorViewRef != null ? anchorViewRef.get() : null;
            if (anchorView != null) {
                View it = anchorView;
                onAnchorChanged(it);
            }
        }
        // Listeners are called in the order they were added, each receiving the callback that
        // matches the event type.
        for (Listener listener : listeners) {
            if (Intrinsics.areEqual(notificationType, SHOWING)) {
                listener.onShow();
            } else if (Intrinsics.areEqual(notificationType, DISMISSED)) {
                listener.onDismiss();
            } else if (notificationType instanceof Listener.Notification2.LayoutChangedEvent) {
                Listener.Notification2.LayoutChangedEvent notification = (Listener.Notification2.LayoutChangedEvent) notificationType;
                listener.onLayoutChanged(
                        notification.width,
                        notification.height
                );
            }
        }
    }

    // region Listeners

    public final void addListener(Listener listener) {
        boolean successful = listeners.add(listener);
        if (!successful) {
            GeneralUtils.throwIllegalArgument(TAG, null);
        }
    }

    public final void removeListener(Listener listener) {
        listeners.remove(listener);
    }
    // endregion

    // region View tree observing

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int newOrientation = newConfig.orientation;
        // Compared with the cached value so configuration changes that keep the orientation, such
        // as a locale or font-scale change, do not call the hook.
        if (newOrientation != orientation) {
            orientation = newOrientation;
            boolean portrait = GeneralUtils.isPortrait(BasePopup.this);
            onOrientationUpdated(portrait);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Both observer listeners are removed from the anchor's observer before the superclass
        // detach; if the anchor was already collected no removal happens.
        WeakReference<View> anchorViewRef = this.anchorViewRef;
        View anchorView = anchorViewRef != null ? anchorViewRef.get() : null;

        if (anchorView != null) {
            ViewTreeObserver anchorViewTreeObserver = anchorView.getViewTreeObserver();
            if (anchorViewTreeObserver != null) {
                anchorViewTreeObserver.removeOnDrawListener(drawListener);
                anchorViewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
            }
        }


        super.onDetachedFromWindow();
    }
    // endregion

    public abstract interface Listener {

        void onShow();

        void onDismiss();

        void onLayoutChanged(int width, int height);

        // region Notification

        public abstract static class Notification2 {

            /**
             * The marker argument is ignored; every subclass passes null.
             */
            public Notification2(DefaultConstructorMarker constructorMarker) {
            }

            /**
             * Show and dismiss carry no data and are used through their INSTANCE singletons, which
             * dispatchNotification compares with Intrinsics.areEqual.
             */
            public static final class ShowEvent extends Notification2 {
                public static final ShowEvent INSTANCE = new ShowEvent();

                public ShowEvent() {
                    super(null);
                }
            }

            public static final class DismissEvent extends Notification2 {
                public static final DismissEvent INSTANCE = new DismissEvent();

                public DismissEvent() {
                    super(null);
                }
            }

            public static final class LayoutChangedEvent extends Notification2 {
                public final int width;
                public final int height;

                public LayoutChangedEvent(int width, int height) {
                    super(null);
                    this.width = width;
                    this.height = height;
                }

                /**
                 * Value equality on width and height, so two events for the same size are equal.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (this != obj) {
                        if (obj instanceof LayoutChangedEvent) {
                            LayoutChangedEvent notification = (LayoutChangedEvent) obj;
                            return this.width == notification.width &&
                                    this.height == notification.height;
                        }
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    // For example width 3 and height 4 give 3 * 31 + 4 = 97.
                    return width * 31 + height;
                }

                @Override
                public String toString() {
                    return CommonUtils.appendAndBuild(
                            CommonUtils.newStringBuilder("LayoutChanged(width=").append(width).append(", height="),
                            height, ")");
                }
            }
        }
    }

    /**
     * Leaves onDismiss abstract, so subclasses must implement at least that callback while show
     * and layout-change default to doing nothing.
     */
    public abstract static class EmptyListener implements Listener {

        @Override
        public void onShow() {
        }

        @Override
        public void onLayoutChanged(int width, int height) {
        }
    }

    /**
     * Immutable value holding an anchor, pixel offsets and separate gravities for portrait and
     * landscape.
     */
    public static final class PopupLocationAttributes {
        public final WeakReference<View> anchorView;
        public final int anchorOffsetX;
        public final int anchorOffsetY;
        public final int portraitAnchorGravity;
        public final int landscapeAnchorGravity;

        public PopupLocationAttributes(WeakReference<View> anchorView, int anchorOffsetX, int anchorOffsetY, int portraitAnchorGravity, int landscapeAnchorGravity) {
            super();
            this.anchorView = anchorView;
            this.anchorOffsetX = anchorOffsetX;
            this.anchorOffsetY = anchorOffsetY;
            this.portraitAnchorGravity = portraitAnchorGravity;
            this.landscapeAnchorGravity = landscapeAnchorGravity;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PopupLocationAttributes) {
                    PopupLocationAttributes other = (PopupLocationAttributes) obj;
                    // WeakReference does not override equals, so anchors match only when both hold
                    // the very same reference object, not merely the same view.
                    return Intrinsics.areEqual(anchorView, other.anchorView) &&
                            anchorOffsetX == other.anchorOffsetX &&
                            anchorOffsetY == other.anchorOffsetY &&
                            portraitAnchorGravity == other.portraitAnchorGravity &&
                            landscapeAnchorGravity == other.landscapeAnchorGravity;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            WeakReference<View> anchorViewRef = this.anchorView;
            // Standard 31-multiplier chain over all five fields; a null reference contributes 0.
            return ((((((anchorViewRef != null ? anchorViewRef.hashCode() : 0) * 31 + anchorOffsetX) * 31) + anchorOffsetY) * 31) + portraitAnchorGravity) * 31 + landscapeAnchorGravity;
        }

        @Override
        public String toString() {
            return CommonUtils.appendAndBuild(
                    CommonUtils.newStringBuilder("PopupLocationAttributes(anchorView=").append(anchorView)
                            .append(", anchorOffsetX=").append(anchorOffsetX)
                            .append(", anchorOffsetY=").append(anchorOffsetY)
                            .append(", portraitAnchorGravity=").append(portraitAnchorGravity)
                            .append(", landscapeAnchorGravity="),
                    landscapeAnchorGravity, ")");
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Simple class name, passed as the tag to the error helpers.
     */
    public static final String TAG = BasePopup.class.getSimpleName();

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
