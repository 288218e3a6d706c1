/*
 * Shows at most one popup at a time on the house screen, inside the activity's PopupContainer.
 * showPopup swaps out any other current popup, attaches a PopupLayoutListener tagged with a
 * PopupType, and places the popup against an anchor view. It can also post a delayed dismiss on
 * dismissHandler; dismissPopup and clearCurrentPopup undo this. While a popup is attached and
 * shown, updateDismissListener makes the whole container a tap-to-dismiss target. The popup views
 * are built lazily from the container's context, and between onStarted and onStopped the
 * live-event popup's state follows the house's live event and sidekick mode.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;
import com.ralviza.houseparty.ui.main.BaseUIController;
import com.ralviza.houseparty.ui.views.PopupContainer;

import java.util.List;

import unnamed.ActiveSpeakerTooltipView;
import unnamed.BasePopup;
import unnamed.ClientConfigurationModel;
import unnamed.DebouncedClickListener2;
import kotlin.jvm.functions.Function0;
import unnamed.GameKind;
import unnamed.GamePickerView;
import unnamed.HouseActivityDelegate;
import unnamed.HousePopupRunnable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LiveEventBannerActionListener;
import unnamed.LiveEventLayoutBinding;
import unnamed.LiveEventPopup;
import unnamed.MuteTooltipView;
import unnamed.Observable;
import unnamed.PopupLayoutListener;
import unnamed.SidekickListener;
import unnamed.SidekickModeState;
import unnamed.SidekickPopup;
import unnamed.ViewExtensions;

public final class HouseActivityPopupsController extends BaseUIController {
    /**
     * Tag passed with each shown popup to the PopupLayoutListener that showPopup attaches.
     */
    public enum PopupType {
        LIVE_EVENT,
        SIDEKICK,
        GAMES_PICKER,
        CONVERSATION_CONTROLS,
    }

    /**
     * Supplies the live event that updateLiveEventBanner reads, and is also handed to
     * GamePickerView.
     */
    public interface PopupsControllerDelegate {
        @Nullable
        ActivityLiveEvent getLiveEvent();

        void setLiveEvent(@Nullable ActivityLiveEvent liveEvent);

        @Nullable
        List<GameKind> getConversations();

        void removeConversation(@NonNull GameKind gameKind);
    }

    public interface PopupStateListener {
        void onPopupShown(@NonNull PopupType type);

        void onPopupDismissed(@NonNull PopupType type);
    }

    @NonNull
    public final HouseActivityDelegate activityDelegate;
    @NonNull
    public final PopupsControllerDelegate popupsControllerDelegate;
    @NonNull
    public final PopupStateListener popupStateListener;
    @NonNull
    public final PopupContainer popupsContainer;
    /**
     * Set only by showPopup and cleared by clearCurrentPopup; null means no popup is held.
     */
    @Nullable
    public BasePopup currentPopup;
    public boolean popupShowing;
    /**
     * The one listener that showPopup attached to currentPopup, kept so it can be taken off again.
     */
    @Nullable
    public BasePopup.Listener currentPopupListener;

    // Live Event
    @NonNull public final Lazy sidekickPopup;
    /**
     * The first call builds the popup through the lazy below.
     */
    @NonNull public final SidekickPopup getSidekickPopupView() {
        return (SidekickPopup) sidekickPopup.getValue();
    }
    @NonNull public final Lazy liveEventPopup;
    @NonNull public final LiveEventPopup getLiveEventPopupView() {
        return (LiveEventPopup) liveEventPopup.getValue();
    }

    @NonNull
    public final Lazy gamesPickerPopup;
    @NonNull
    public final Lazy conversationControlsPopup;

    @NonNull
    public final Lazy inviteFriendsPopup;

    /**
     * Holds delayed HousePopupRunnable dismisses; dismissPopup and onStopped cancel all of them.
     */
    @NonNull
    public final Handler dismissHandler;

    public HouseActivityPopupsController(@NonNull HouseActivityDelegate houseActivityDelegate,
                                         @NonNull PopupStateListener popupStateListener,
                                         @NonNull PopupsControllerDelegate popupsControllerDelegate,
                                         @NonNull LifecycleOwner lifecycleOwner
    ) {
        super(lifecycleOwner);
        Intrinsics.checkNotNullParameter(houseActivityDelegate, "houseActivityDelegate");
        Intrinsics.checkNotNullParameter(popupStateListener, "popupStateListener");
        Intrinsics.checkNotNullParameter(popupsControllerDelegate, "popupsControllerDelegate");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.activityDelegate = houseActivityDelegate;
        this.popupStateListener = popupStateListener;
        this.popupsControllerDelegate = popupsControllerDelegate;
        // Taken once here, so every lazy popup is built from this container's context.
        PopupContainer popupsContainer = houseActivityDelegate.getPopupContainer();
        this.popupsContainer = popupsContainer;
        // The no-argument Handler binds to the looper of the thread running this constructor.
        // Delayed dismisses therefore run on that thread, and the constructor needs a thread that
        // has a Looper.
        this.dismissHandler = new Handler();

        // Live Events
        this.sidekickPopup = ViewExtensions.lazy(new Function0() {
            @Override
            public Object invoke() {
                Context context = HouseActivityPopupsController.this.popupsContainer.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "popupsContainer.context");
                SidekickPopup sidekickPopup = new SidekickPopup(context);
                // The banner's action listener receives both the popup and this controller, so
                // banner actions can reach the controller.
                LiveEventBannerActionListener listener = new LiveEventBannerActionListener(sidekickPopup, HouseActivityPopupsController.this);
                sidekickPopup.liveEventBanner.listener = listener;
                return sidekickPopup;
            }
        });
        this.gamesPickerPopup = ViewExtensions.lazy(new Function0() {
            @Override
            public Object invoke() {
                Context context = HouseActivityPopupsController.this.popupsContainer.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "popupsContainer.context");
                PopupsControllerDelegate delegate = HouseActivityPopupsController.this.popupsControllerDelegate;
                return new GamePickerView(context, delegate);
            }
        });
        this.liveEventPopup = ViewExtensions.lazy(new Function0() {
            @Override
            public Object invoke() {
                Context context = HouseActivityPopupsController.this.popupsContainer.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "popupsContainer.context");
                HouseActivityDelegate activityDelegate1 = HouseActivityPopupsController.this.activityDelegate;
                LiveEventPopup liveEventPopup = new LiveEventPopup(context, activityDelegate1);
                // Two listeners are wired here, one for the sidekick control's mode changes and
                // one for the banner's actions, and each gets this popup and this controller.
                SidekickListener listener1 = new SidekickListener(liveEventPopup, HouseActivityPopupsController.this);
                LiveEventLayoutBinding binding = liveEventPopup.binding;
                binding.sidekickControl.modeChangeListener = listener1;
                LiveEventBannerActionListener listener2 = new LiveEventBannerActionListener(liveEventPopup, HouseActivityPopupsController.this);
                binding.liveEventBanner.listener = listener2;
                return liveEventPopup;
            }
        });
        this.conversationControlsPopup = ViewExtensions.lazy(new Function0() {
            @Override
            public Object invoke() {
                MuteTooltipView.Companion companion = MuteTooltipView.Companion;
                Context context = HouseActivityPopupsController.this.popupsContainer.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "popupsContainer.context");
                return new MuteTooltipView(context);
            }
        });
        this.inviteFriendsPopup = ViewExtensions.lazy(new Function0() {
            @Override
            public Object invoke() {
                Context context = HouseActivityPopupsController.this.popupsContainer.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "popupsContainer.context");
                return new ActiveSpeakerTooltipView(context);
            }
        });
    }

    /**
     * Both observers call updateLiveEventBanner, which rebuilds the whole state from current
     * values, so it does not matter which change comes first.
     */
    @Override
    public void onStarted() {
        // The live-event popup's banner follows the house's current live event.
        this.activityDelegate.getStateManager().activityLiveEvent.observeAndNotify(this, true, event -> {
            updateLiveEventBanner();
            return kotlin.Unit.INSTANCE;
        });
        // Its sidekick control follows the house's sidekick mode.
        this.activityDelegate.getSidekickModeObservable().observeAndNotify(this, false, state -> {
            updateLiveEventBanner();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onStopped() {
        // Pending dismisses are cancelled before the popup is cleared and the container's tap
        // handler is reset.
        this.dismissHandler.removeCallbacksAndMessages(null);
        this.dismissPopup();
        // removeObservers(this) takes off everything onStarted registered with this controller as
        // owner.
        this.activityDelegate.getStateManager().activityLiveEvent.removeObservers(this);
        this.activityDelegate.getSidekickModeObservable().removeObservers(this);
    }

    /**
     * Returns whether the popup was attached and shown just before the call. With no popup it
     * returns false and only resets the container's tap handling.
     */
    public final boolean dismissPopup() {
        this.dismissHandler.removeCallbacksAndMessages(null);
        boolean wasShowing = this.clearCurrentPopup();
        this.updateDismissListener();
        return wasShowing;
    }

    /**
     * Static, with the controller as its first argument. Passing the popup that is already current
     * only swaps its listener and places it again; any other popup first clears the old one.
     */
    public static void showPopup(HouseActivityPopupsController controller, BasePopup popup, PopupType popupType, View anchorView,
                                 int popupGravity, int anchorGravity, int offsetX, int offsetY, Long dismissDelay, int defaultsMask) {
        // Bits of defaultsMask select the default value for the offsets and the dismiss delay
        if ((defaultsMask & 0x20) != 0) {
            offsetX = 0;
        }
        if ((defaultsMask & 0x40) != 0) {
            offsetY = 0;
        }
        Long delay;
        if ((defaultsMask & 0x80) != 0) {
            delay = null;
        } else {
            delay = dismissDelay;
        }
        PopupLayoutListener popupLayoutListener = new PopupLayoutListener(controller, popupType);
        PopupLayoutListener popupLayoutListener1 = popupLayoutListener;

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("show popup: ").append(popup);
        // Equality goes through equals and allows nulls; a different popup first clears the old
        // one, which dismisses it and removes its listener.
        if (!Intrinsics.areEqual(controller.currentPopup, popup)) {
            controller.clearCurrentPopup();
            controller.currentPopup = popup;
            popup.addListener(popupLayoutListener);
            controller.currentPopupListener = (BasePopup.Listener)popupLayoutListener;
            controller.popupsContainer.placePopup(popup, anchorView, popupGravity, anchorGravity, offsetX, offsetY);
        } else {
            BasePopup basePopup = controller.currentPopup;
            if (basePopup != null) {
                // Showing the same popup again swaps the previous listener for a fresh one held in
                // currentPopupListener, so clearing the popup removes the only attached one.
                if (controller.currentPopupListener != null) {
                    basePopup.removeListener(controller.currentPopupListener);
                }
                basePopup.addListener(popupLayoutListener1);
                controller.currentPopupListener = (BasePopup.Listener)popupLayoutListener1;
                controller.popupsContainer.placePopup(basePopup, anchorView, popupGravity, anchorGravity, offsetX, offsetY);
            }
        }
        // Runs after placing, so a popup that is now attached and shown turns on tap-to-dismiss.
        controller.updateDismissListener();
        // With a delay, a HousePopupRunnable for this popup is posted, and dismissPopup removes it
        // if that runs first.
        if (delay != null) {
            controller.dismissHandler.postDelayed(new HousePopupRunnable(controller, popup), delay.longValue());
        }
    }

    /**
     * Does not cancel delayed dismisses or touch the container's tap handling; dismissPopup adds
     * those steps.
     */
    public final boolean clearCurrentPopup() {
        BasePopup basePopup = this.currentPopup;
        // Read before dismissing, so the result tells whether the popup was showing beforehand.
        boolean wasShowing = basePopup != null ? basePopup.isAttachedAndShown() : false;
        basePopup = this.currentPopup;
        // The field is cleared before dismissFromParent, so anything reached from that call
        // already finds no current popup.
        this.currentPopup = null;
        if (basePopup != null) {
            basePopup.dismissFromParent();
        }
        BasePopup.Listener listener = this.currentPopupListener;
        if (listener != null) {
            if (basePopup != null) {
                basePopup.removeListener(listener);
            }
            this.currentPopupListener = null;
        }
        return wasShowing;
    }

    /**
     * Shows the live-event popup view under the SIDEKICK type, not the view held in sidekickPopup.
     */
    public final void showSidekickPopup(@NonNull View anchorView) {
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        // 224 is 0x80 + 0x40 + 0x20, so both offsets become 0 and no delayed dismiss is posted.
        showPopup(this, this.getLiveEventPopupView(), PopupType.SIDEKICK, anchorView, 81, 21, 0, 0, null, 224);
    }

    /**
     * Bases the container's tap handling on whether currentPopup is attached and shown, not merely
     * on whether it is set.
     */
    public final void updateDismissListener()
    {
        boolean isShowingPopup = false;
        if (this.currentPopup != null) {
            BasePopup basePopup = this.currentPopup;
            if (basePopup.isAttachedAndShown()) {
                isShowingPopup = true;
            }
        }
        if (isShowingPopup) {
            // A tap anywhere on the container dismisses the popup; the listener is built with
            // 1500L for DebouncedClickListener2.
            this.popupsContainer.setOnClickListener(new DebouncedClickListener2(1500L) {
                @Override
                public final void onDebouncedClick(View view) {
                    HouseActivityPopupsController.this.dismissPopup();
                }
            });
            this.popupsContainer.setClickable(true);
            this.popupsContainer.setFocusable(true);
        } else {
            // Without a shown popup the container drops its listener and stops being clickable or
            // focusable, so it no longer takes taps.
            this.popupsContainer.setOnClickListener(null);
            this.popupsContainer.setClickable(false);
            this.popupsContainer.setFocusable(false);
        }
    }

    /**
     * Rebuilds the live-event popup's state from the configuration, the delegate's live event and
     * the sidekick mode. When that state changes while the popup is shown outside full screen, the
     * popup is dismissed first.
     */
    public final void updateLiveEventBanner() {
        Observable<ClientConfigurationModel> observable = this.activityDelegate.getStateManager().clientConfiguration;
        Intrinsics.checkNotNullExpressionValue(observable, "houseActivityDelegate.sy\u2026tures.clientConfiguration");
        ClientConfigurationModel clientConfigurationModel = observable.getValue();
        ActivityLiveEvent liveEvent = null;
        // With enableLiveEventGame off, the event stays null whatever the delegate holds, which
        // hides the banner below.
        if (clientConfigurationModel.enableLiveEventGame) {
            liveEvent = this.popupsControllerDelegate.getLiveEvent();
        }
        SidekickModeState sidekickModeState = this.activityDelegate.getSidekickModeObservable().value;
        LiveEventPopup.State newState = new LiveEventPopup.State(sidekickModeState, liveEvent);
        // Only a change of state can dismiss. For example, if the event goes to null while this
        // popup is current, the popup is dismissed when the mode is not full screen, but it stays
        // when the mode is full screen.
        if (!Intrinsics.areEqual(getLiveEventPopupView().state, newState)) {
            if (sidekickModeState != null) {
                boolean isFullScreen = sidekickModeState.isFullScreen();
                if (!isFullScreen && Intrinsics.areEqual(this.currentPopup, getLiveEventPopupView())) {
                    this.dismissPopup();
                }
            } else {
                if (Intrinsics.areEqual(this.currentPopup, getLiveEventPopupView())) {
                    this.dismissPopup();
                }
            }
        }
        {
            LiveEventPopup liveEventPopup = getLiveEventPopupView();
            // The state is replaced on every call, whether it changed or not, and the control and
            // banner are rebound from it.
            LiveEventPopup.State updatedState = liveEventPopup.state = new LiveEventPopup.State(sidekickModeState, liveEvent);
            liveEventPopup.binding.sidekickControl.setSidekickModeState(sidekickModeState);
            liveEventPopup.binding.liveEventBanner.bind(updatedState.event);
            LiveEventPopup.State state2 = liveEventPopup.state;
            if (state2 != null) {
                // The banner shows only when there is an event and the mode is null or not full
                // screen; for example, an event with a full-screen mode hides both the label and
                // the container.
                if (state2.event != null) {
                    SidekickModeState sidekickModeState3 = state2.sidekickModeState;
                    if (sidekickModeState3 == null || !sidekickModeState3.isFullScreen()) {
                        // Show banner
                        TextView textView = liveEventPopup.binding.label;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.liveEventLabel");
                        textView.setVisibility(View.VISIBLE);
                        FrameLayout frameLayout = liveEventPopup.binding.container;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.liveEventBannerLayout");
                        frameLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // Hide Banner
                TextView textView = liveEventPopup.binding.label;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.liveEventLabel");
                textView.setVisibility(View.GONE);
                FrameLayout frameLayout = liveEventPopup.binding.container;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.liveEventBannerLayout");
                frameLayout.setVisibility(View.GONE);
            }
        }
    }
}
