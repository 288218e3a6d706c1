/*
 * Builds a bar of call buttons (virtual background, camera options, room lock, mute, exit,
 * reactions) that sends each tap to a ControlsHost and redraws their enabled state, tint and
 * visibility. onChanged stores each new RoomState, copies the mic, connection and lock flags from
 * the host and the state, then runs refreshControls. refreshControls works out visibility from
 * collapseFraction and inGame, and reads the client configuration to decide which buttons appear.
 * host must be assigned before onChanged, toggleRoomLock or any tap, because those call it without
 * a null check. applyLayoutMode switches between portrait constraints captured from the inflated
 * view and landscape constraints cloned from a second layout.
 */
package com.ralviza.houseparty.ui.house;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.SelectionImageButton;

import unnamed.AppComponentHolder;
import unnamed.ConversationControlsCallback;
import unnamed.DebouncedClickListener;
import unnamed.DrawableUtils2;
import unnamed.DrawerStateListenerDefaults;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.HousePartyClient;
import unnamed.JoinRequest;
import unnamed.Observable;
import unnamed.RoomModel;
import unnamed.RoomState;
import unnamed.Setting;
import unnamed.StatefulImageButton;
import unnamed.AppPreferences;

public class OnScreenConversationControls
        extends ConstraintLayout
        implements DrawerFrame.DrawerStateListener, Observable.Observer2<RoomState>
{
    /**
     * Portrait constraints are cloned from this view after inflation, so they match the default
     * layout. Landscape constraints are cloned from the separate land layout resource.
     */
    public final ConstraintSet portraitConstraints = new ConstraintSet();
    public final ConstraintSet landscapeConstraints = new ConstraintSet();

    // State
    public ControlsHost host;

    /**
     * Copied from state.roomLocked in onChanged. While it is true, the exit button is disabled
     * unless alwaysEnabled is set. Because it starts as true, any refresh before the first
     * RoomState disables exit.
     */
    public boolean locked = true;
    public boolean alwaysEnabled = false;
    /**
     * When false, the mute button is drawn at half alpha, and a tap shows the mic-disabled tooltip
     * instead of toggling the mic.
     */
    public boolean muteEnabled = true;

    /**
     * Stays null until the first onChanged. toggleRoomLock reads it directly, so that call needs
     * at least one RoomState first.
     */
    public RoomState state;
    /**
     * While reactionsActive is true, every button except reactions is disabled. reactionsShown
     * records which reaction icon is on screen, so the image is swapped only when the two differ.
     */
    public boolean reactionsActive = false;
    public boolean reactionsShown = false;
    /**
     * A value above 0.5 hides the whole bar in refreshControls.
     */
    public float collapseFraction = 0F;

    /**
     * Taken from host.isMicMuted() on each onChanged. The mute listener sends the negation of this
     * cached value to the host.
     */
    public boolean micMuted = false;
    /** Set while the current game hides the call controls. */
    public boolean inGame = false;
    /**
     * Set to the negation of host.isConnected(). It decides whether the virtual background button
     * is enabled and free of the grey filter.
     */
    public boolean vbEnabled = false;
    // Lifecycle

    public OnScreenConversationControls (Context context,
                                         AttributeSet        attributeSet)
    {
        super(context, attributeSet);

        // Inflate
        LayoutInflater.from(getContext())
                      .inflate(R.layout.on_screen_conversation_controls_view, this, true);

        // Layout params
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                   ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));

        // Layout constraints
        portraitConstraints.clone(this);
        // Cloning from a resource only reads that layout's constraints; the portrait views stay in
        // place and just get rearranged when the set is applied.
        landscapeConstraints.clone(getContext(),
                                   R.layout.on_screen_conversation_controls_view_land);

        // Elements
        virtualBackgroundButton = findViewById(R.id.on_screen_conversation_controls_virtual_background);
        cameraOptionsButton = findViewById(R.id.on_screen_conversation_controls_camera_options);
        lockRoomButton = findViewById(R.id.on_screen_conversation_controls_lock_room);
        muteMicButton = findViewById(R.id.on_screen_conversation_controls_mute_mic);
        exitButton = findViewById(R.id.on_screen_conversation_controls_exit);
        reactionsButton = findViewById(R.id.on_screen_conversation_controls_reactions);

        // Event handlers
        virtualBackgroundButton.setOnClickListener(virtualBackgroundListener);
        cameraOptionsButton.setOnClickListener(cameraOptionsListener);
        lockRoomButton.setOnClickListener(lockRoomListener);
        muteMicButton.setOnClickListener(muteMicListener);
        exitButton.setOnClickListener(exitListener);
        exitButton.setVisibility(VISIBLE);
        reactionsButton.setOnClickListener(reactionsListener);

        // Initial setup
        virtualBackgroundButton.setEnabled(false);

        // Animates children as they switch between VISIBLE and GONE, such as the reactions and
        // virtual background buttons during refreshControls.
        setLayoutTransition(new LayoutTransition());
    }

    // External

    @Override
    public void onExpandedChanged (boolean expanded)
    {
        // Expansion changes only trigger a refresh; visibility then comes from collapseFraction
        // and inGame.
        refreshControls();
    }

    /**
     * This and the remaining drawer callbacks forward unchanged to DrawerStateListenerDefaults
     * with this view; none of them touches the buttons here.
     */
    @Override
    public void onOpened ()
    {
        DrawerStateListenerDefaults.onOpened(this);
    }

    @Override
    public void onClosed ()
    {
        DrawerStateListenerDefaults.onClosed(this);
    }

    @Override
    public void onSlide (float offset)
    {
        DrawerStateListenerDefaults.onSlide(this, offset);
    }

    @Override
    public void onSwipeDown ()
    {
        DrawerStateListenerDefaults.onSwipeDown(this);
    }

    @Override
    public void onStateChanged ()
    {
        DrawerStateListenerDefaults.onStateChanged(this);
    }

    @Override
    public void onOffsetChanged (float offset, float percentage)
    {
        DrawerStateListenerDefaults.onOffsetChanged(this, offset, percentage);
    }

    @Override
    public void onEvent (String event)
    {
        DrawerStateListenerDefaults.onEvent(this, event);
    }

    @Override
    public void onScroll (float offset)
    {
        DrawerStateListenerDefaults.onScroll(this, offset);
    }

    // Public

    public void applyLayoutMode (boolean horizontal)
    {
        // Non-null because the constructor sets layout params. The params are changed in place,
        // which is why requestLayout follows.
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();

        // Horizontal mode turns the bar into a column that fills the parent's height and wraps its
        // width.
        if (horizontal) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            landscapeConstraints.applyTo(this);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            portraitConstraints.applyTo(this);
        }

        requestLayout();
        refreshControls();
    }


    // Room Lock

    public final Drawable tintIcon (boolean active, Drawable icon)
    {
        // SRC_ATOP makes the tint cover only the icon's drawn pixels. A null icon skips this step
        // but is still handed to tintDrawable.
        if (icon != null) {
            DrawableCompat.setTintMode(icon, PorterDuff.Mode.SRC_ATOP);
        }

        // Enabled icons are tinted white and disabled ones grey60, so every refresh re-tints the
        // current drawable.
        return active ? DrawableUtils2.tintDrawable(getContext(), icon, R.color.white) :
                        DrawableUtils2.tintDrawable(getContext(), icon, R.color.grey60);
    }

    public final void setButtonEnabled (boolean enabled, @NonNull ImageView button)
    {
        button.setEnabled(enabled);
        button.setImageDrawable(tintIcon(enabled, button.getDrawable()));
    }

    public void toggleRoomLock ()
    {
        // Reads userLocked from the state, not the locked field, which mirrors roomLocked.
        boolean locked = state.userLocked;

        ConversationControlsCallback callback = new ConversationControlsCallback(
                this, locked);

        host.toggleRoomLock(state.room, callback);

        // The button flips at once to the opposite of the old value, while the callback receives
        // the old value.
        lockRoomButton.setState(!locked);
    }

    // Virtual Background

    public void setVirtualBackgroundActive (boolean active)
    {
        // Only swaps the image; the enabled flag and grey filter are handled by
        // updateVirtualBackgroundTint.
        virtualBackgroundButton
                .setImageResource(active ? R.drawable.ic_vb_button_active : R.drawable.ic_vb_button_default);
    }

    // Reactions

    public final void updateReactionIcon ()
    {
        // While the button is hidden, reactionsShown keeps its old value, so the next call with
        // the button visible still applies any pending change.
        if (reactionsButton.getVisibility() != VISIBLE) { return; }

        // Example: reactionsActive true and reactionsShown false sets the active icon and marks it
        // shown; repeated calls then change nothing.
        if (reactionsActive != reactionsShown) {
            int iconResId = reactionsActive ? R.drawable.ic_reaction_button_active :
                                              R.drawable.ic_reaction_button_default;

            reactionsShown = reactionsActive;
            reactionsButton.setImageResource(iconResId);
        }
    }

    // General

    public void refreshControls ()
    {
        // Hidden once the bar is more than half collapsed, e.g. 0.6 hides it and exactly 0.5 keeps
        // it visible, and while a game hides the controls.
        if (collapseFraction > 0.5F || inGame) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }

        final boolean enabled = !reactionsActive;

        // Example: with reactions off, locked true and alwaysEnabled false disable exit; setting
        // alwaysEnabled true enables it again.
        setButtonEnabled(enabled && (!locked || alwaysEnabled), exitButton);
        setButtonEnabled(enabled, virtualBackgroundButton);
        setButtonEnabled(enabled, cameraOptionsButton);

        // The lock and mute buttons carry their icon as the background, so the background is
        // tinted instead of the image.
        lockRoomButton.setEnabled(enabled);
        lockRoomButton.setBackground(tintIcon(enabled, lockRoomButton.getBackground()));

        muteMicButton.setEnabled(enabled);
        muteMicButton.setBackground(tintIcon(enabled, muteMicButton.getBackground()));

        // Alpha is updated only while enabled, so a disabled mute button keeps whatever alpha it
        // last had.
        if (enabled) {
            if (muteEnabled) {
                muteMicButton.setAlpha(1F);
            } else {
                muteMicButton.setAlpha(.5F);
            }
        }

        boolean reactionsEnabled = HPClientConfigurationRealmSync.getConfiguration().enableSharedMediaReactions;

        reactionsButton.setVisibility(reactionsEnabled ? View.VISIBLE : View.GONE);

        updateReactionIcon();

        // Reactions are visible exactly when enableSharedMediaReactions is set, and this check
        // requires it to be unset, so the two buttons are never shown together.
        if (HPClientConfigurationRealmSync.getConfiguration().isVirtualBackgroundsEnabled() && !HPClientConfigurationRealmSync.getConfiguration().enableSharedMediaReactions) {
            virtualBackgroundButton.setVisibility(View.VISIBLE);
        } else {
            virtualBackgroundButton.setVisibility(View.GONE);
        }

        // Runs after setButtonEnabled, and may override that enabled flag with vbEnabled.
        updateVirtualBackgroundTint();

        // The camera options tooltip is only shown until it has been displayed once
        boolean tooltipEnabled = HPClientConfigurationRealmSync.getConfiguration().enableActiveSpeakerMode;
        AppPreferences preferences = (AppPreferences) ((HousePartyClient) AppComponentHolder.getInstance()).dataStore.preferences;
        boolean tooltipShown = (Boolean) ((Setting) preferences.cameraOptionsTooltipShown.getValue()).get();
        if (tooltipEnabled && !tooltipShown) {
            boolean showPopup = false;
            // The preference is written only when the host reports that it showed the tooltip. If
            // the host declines, the tooltip is tried again on the next refresh.
            if (host.showCameraOptionsTooltip(cameraOptionsButton)) {
                showPopup = true;
            }
            if (showPopup) {
                ((Setting) preferences.cameraOptionsTooltipShown.getValue()).set(Boolean.TRUE);
            }
        }
    }

    public final void updateVirtualBackgroundTint () {
        // Skips work when nothing changed; refreshControls calls setButtonEnabled first, which may
        // already have moved the enabled flag, so the grey filter is checked as well.
        if (virtualBackgroundButton.isEnabled() == vbEnabled
                && (virtualBackgroundButton.getColorFilter() == null) == vbEnabled) { return; }

        // This replaces the enabled flag that setButtonEnabled set during refreshControls.
        virtualBackgroundButton.setEnabled(vbEnabled);

        if (vbEnabled) {
            virtualBackgroundButton.clearColorFilter();
        } else {
            virtualBackgroundButton.setColorFilter(getResources().getColor(R.color.vb_background_disabled));
        }
    }

    // Overrides

    @Override
    public void onLayout (boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onChanged (RoomState newRoom)
    {
        // The previous state is kept so the lock icon and video rules below can compare against
        // it.
        RoomState previousState = state;
        state = newRoom;

        this.micMuted = host.isMicMuted();
        this.vbEnabled = !host.isConnected();
        locked = state.roomLocked;

        // Reads the host again instead of the cached micMuted, though both come from the same
        // call.
        muteMicButton.setActive(host.isMicMuted());

        refreshControls();

        // The lock icon is reset from state on the first state, when the session changes, or when
        // userLocked changes; otherwise it keeps what toggleRoomLock set.
        if (previousState == null
                || !JoinRequest.matches(previousState.room.sessionModel, state.room.sessionModel)
                || previousState.userLocked != state.userLocked) {
            lockRoomButton.setActive(newRoom.userLocked);
        }
        // Example: previous roomLocked false and new roomLocked true counts as just locked. If
        // vbEnabled is also true, the host is told video is off, with location convo_controls.
        final boolean roomJustLocked = previousState != null && !previousState.roomLocked && state.roomLocked;

        if (roomJustLocked && vbEnabled) {
            host.updateVideoState(false, "convo_controls", null);
        }

        updateVirtualBackgroundTint();
    }

    // Types // Listeners

    public interface ControlsListener
    {
    }

    /**
     * Every user action and the mic and connection queries go through this host; the view keeps no
     * call state of its own.
     */
    public interface ControlsHost
    {
        void openVirtualBackgrounds();
        void toggleCameraOptions(View anchorView);
        void toggleRoomLock(RoomModel room, ConversationControlsCallback controlsCallback);
        void setMicMuted(boolean muted);
        void showMicDisabledTooltip(View anchorView);
        void toggleReactions();
        void leaveRoom();
        /**
         * Returns whether the tooltip was actually shown, which decides whether it is marked as
         * shown in preferences.
         */
        boolean showCameraOptionsTooltip(View anchorView);
        boolean isMicMuted();
        boolean isConnected();
        void updateVideoState(boolean hasVideo, String location, String elementName);
    }

    // Types // Component Listeners

    public final View.OnClickListener virtualBackgroundListener = new DebouncedClickListener(250L) {
        @Override
        public void onDebouncedClick(View view) {
            host.openVirtualBackgrounds();
        }
    };

    public final View.OnClickListener cameraOptionsListener = new DebouncedClickListener(250L) {
        @Override
        public void onDebouncedClick(View view) {
            host.toggleCameraOptions(view);
        }
    };

    public final View.OnClickListener lockRoomListener = new DebouncedClickListener(250L) {
        @Override
        public void onDebouncedClick(View view) {
            toggleRoomLock();
        }
    };

    public final View.OnClickListener muteMicListener = new DebouncedClickListener(250L) {
        @Override
        public void onDebouncedClick(View view) {
            // When mute is allowed, the button changes to the same value sent to the host, based
            // on the cached micMuted.
            if (muteEnabled) {
                host.setMicMuted(!micMuted);
                muteMicButton.setState(!micMuted);
            } else {
                host.showMicDisabledTooltip(muteMicButton);
            }
        }
    };

    /**
     * Not debounced. The icon is updated right after the host call, so it follows reactionsActive
     * as it stands once toggleReactions returns.
     */
    public final View.OnClickListener reactionsListener = new View.OnClickListener() {
        @Override
        public void onClick (View view) {
            host.toggleReactions();
            updateReactionIcon();
        }
    };

    public final View.OnClickListener exitListener = new DebouncedClickListener(250L) {
        @Override
        public void onDebouncedClick(View view) {
            host.leaveRoom();
        }
    };

    // Components

    public StatefulImageButton lockRoomButton;
    /**
     * All six buttons are looked up in the constructor and are non-null once it finishes.
     */
    public StatefulImageButton muteMicButton;
    public SelectionImageButton virtualBackgroundButton;
    public SelectionImageButton cameraOptionsButton;
    public SelectionImageButton reactionsButton;
    public SelectionImageButton exitButton;

}
