/*
 * Lays out the house screen's row of top navigation buttons and keeps their look in step with app
 * state. The constructor inflates the layout into this ConstraintLayout, finds its ten child views
 * by id and wires debounced click handlers numbered 0 to 5. It also snapshots one ConstraintSet
 * from the inflated layout and one from the landscape layout. setCompact swaps between those two
 * sets and the bar's orientation, then pushes the cached states back into the buttons.
 * setViewState and updateBadges show the current navigation type in the icons, badges and active
 * flags.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.games.live_event.LiveEventButton;
import com.ralviza.houseparty.ui.sidekick.SidekickButton;
import com.ralviza.houseparty.ui.views.TopNavBarInboxButton;
import com.ralviza.houseparty.ui.views.TopNavBarMessagesButton;

import unnamed.ActivityNavigationFragment;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.HouseActivityTopButtonsBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TopButtonsClickHandler;
import unnamed.ViewExtensions;

public final class HouseActivityTopButtonsView extends ConstraintLayout {
    public TopButtonsListener topButtonsListener;
    public ActivityNavigationFragment.NavigationType viewState;
    /**
     * Last badge count, applied again by setViewState and setCompact through updateBadges.
     */
    public int badgeCount;
    @NonNull public final HouseActivityTopButtonsBinding binding;
    /**
     * Holds the sidekick button's SidekickButtonState; setViewState rebuilds it when the picker
     * flag changes, and setCompact applies it again.
     */
    @Nullable public SidekickButton.SidekickButtonState sidekickButtonListener;
    @NonNull public final GamesButton gamesButton;
    /**
     * Cached so setCompact can apply it again after the constraints change.
     */
    public GamesButton.GameButtonState gamesButtonCallback;
    public GamesButton.OnGameClickListener gamesButtonListener;
    @NonNull public final SidekickButton sidekickButton;
    /**
     * Last value given to setSidekickVisible, applied again at the end of setCompact.
     */
    public boolean sidekickVisible;
    public boolean inviteButtonEnabled;
    /**
     * Set only in setCompact, together with isCompact; it decides which invite button
     * isGamesButtonVisible reads.
     */
    public boolean isLandscape;
    /** With messaging on, the messages and invite-friends buttons show instead of the inbox and invite buttons. */
    public boolean messagingEnabled;
    public boolean isCompact;
    /**
     * Snapshot of the inflated layout's constraints, taken in the constructor before any swap.
     */
    @NonNull public final ConstraintSet defaultConstraints;
    /**
     * Constraints read from the landscape layout file and applied when compact.
     */
    @NonNull public final ConstraintSet landscapeConstraints;
    /**
     * Cached live-event button state, shown only while the sidekick button is hidden.
     */
    @Nullable public LiveEventButton.State liveEventButtonListener;

    /**
     * Reads the active flag from the invite-friends button in landscape and from the invite button
     * otherwise; setCompact passes the result to both invite buttons.
     */
    public final boolean isGamesButtonVisible() {
        return this.isLandscape ?
                this.binding.inviteFriendsButton.active : this.binding.inviteButton.state.active;
    }

    public final void setViewState(@Nullable ActivityNavigationFragment.NavigationType type) {
        this.viewState = type;
        // Badges depend on the view state, so they are redone with the cached count.
        this.updateBadges(this.badgeCount);
        RoomWavyDotsIndicatorView wavyDotsView = this.binding.wavyDotsView;
        ActivityNavigationFragment.NavigationType navigationType = this.viewState;
        boolean highlightWavyIcon = navigationType != null && navigationType.getShouldHighlightWavyIcon();
        // The icon is swapped only when the highlight flips, for example from a type that does not
        // highlight to one whose getShouldHighlightWavyIcon is true; a null type never highlights.
        if (highlightWavyIcon != wavyDotsView.active) {
            wavyDotsView.active = highlightWavyIcon;
            wavyDotsView.iconView.setImageResource(highlightWavyIcon ?
                    R.drawable.vector_convo_hand_active : R.drawable.vector_convo_hand_default);
        }

        // The sidekick picker flag is kept in sync only when the configuration's
        // enableWatchSidekickStreaming is on and a sidekick state exists.
        if (HPClientConfigurationRealmSync.getConfiguration().enableWatchSidekickStreaming) {
            SidekickButton.SidekickButtonState state = this.sidekickButtonListener;
            if (state != null) {
                boolean isPickerOpen = false;
                if (this.viewState != null) {
                    isPickerOpen = this.viewState.isStreamsMenu();
                }
                // A new state copying the other three flags is built and pushed only when
                // isPickerOpen flips, for example from false to true when the streams menu opens.
                if (state.isPickerOpen != isPickerOpen) {
                    this.sidekickButtonListener = new SidekickButton.SidekickButtonState(
                            state.isFortniteAccountLinked, state.isFortniteOn, state.isLiveEventOn, isPickerOpen);
                    this.binding.sidekickButton.setViewModel(this.sidekickButtonListener);
                }
            }
        }
        // Uses the type captured above; any type other than ROOM_INVITE, null included, turns the
        // invite-friends button off.
        this.binding.inviteFriendsButton.setActive(navigationType ==
                ActivityNavigationFragment.NavigationType.ROOM_INVITE);
    }

    /**
     * The callback is cached for setCompact and applied to the games button at once.
     */
    public final void setGamesCallback(@Nullable GamesButton.GameButtonState callback) {
        this.gamesButtonCallback = callback;
        this.binding.gamesButton.setState(callback);
    }

    public final void setCompact(boolean compact) {
        // Returns early when the mode is unchanged, so the constraints and sizes are not applied
        // again.
        if (this.isCompact == compact) {
            return;
        }
        this.isCompact = compact;
        this.isLandscape = compact;
        // Compact mode stands the bar up: full height, with its width set to the dimension that
        // serves as the height in default mode, and the landscape constraints applied.
        if (compact) {
            // getLayoutParams must be non-null here, so the view needs layout params from its
            // parent before this is called.
            this.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Resources theResources = context.getResources();
            int dimensionPixelSize = theResources.getDimensionPixelSize(R.dimen
                    .house_activity_top_buttons_view_height);
            layoutParams.width = dimensionPixelSize;
            this.landscapeConstraints.applyTo(this);
            this.requestLayout();
        } else {
            // Default mode makes the bar full width, uses that same dimension as its height and
            // applies the constraints captured at construction.
            this.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            ViewGroup.LayoutParams layoutParams1 = this.getLayoutParams();
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Resources theResources = context.getResources();
            int dimensionPixelSize = theResources.getDimensionPixelSize(R.dimen
                    .house_activity_top_buttons_view_height);
            layoutParams1.height = dimensionPixelSize;
            this.defaultConstraints.applyTo(this);
            this.requestLayout();
        }

        // After the layout switch, every cached state is pushed back into the buttons.
        this.updateBadges(this.badgeCount);

        this.binding.liveEventButton.setState(this.liveEventButtonListener);
        this.binding.sidekickButton.setViewModel(this.sidekickButtonListener);

        this.binding.gamesButton.setState(this.gamesButtonCallback);
        this.binding.inviteButton.updateState(
                new InviteButton.InviteState(
                        this.inviteButtonEnabled,
                        this.isGamesButtonVisible()
                )
        );
        this.binding.inviteFriendsButton.setActive(this.isGamesButtonVisible());

        // Called last so that, with the sidekick visible, it overrides the live-event state set
        // just above.
        this.setSidekickVisible(this.sidekickVisible);

    }

    /**
     * The sidekick and live-event buttons show one at a time: showing the sidekick forces the
     * live-event button to Hidden, and hiding it brings back the cached live-event state.
     */
    public final void setSidekickVisible(boolean visible) {
        this.sidekickVisible = visible;
        ViewGroup viewGroup = this.binding.sidekickButton;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.houseActivityTopButtonsSidekickButton");
        boolean isVisible = visible;
        viewGroup.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        this.binding.liveEventButton.setState(isVisible ?
                LiveEventButton.State.Hidden.INSTANCE
                : liveEventButtonListener);
    }

    /**
     * The inbox and messages buttons follow one rule. When the view state is the inbox, both are
     * active with a badge of 0; otherwise both are inactive and show the count, so a count of 3
     * shows 3 outside the inbox and 0 inside it.
     */
    public final void updateBadges(int badges) {
        boolean insboxButton = this.viewState != null && this.viewState.isInbox();

        TopNavBarInboxButton inboxButton = this.binding.inboxButton;
        if (insboxButton) {
            inboxButton.setActive(true);
            inboxButton.setBadgeCount(0);
        } else {
            inboxButton.setActive(false);
            inboxButton.setBadgeCount(badges);
        }

        TopNavBarMessagesButton messagesButton = this.binding.messagesButton;
        if (insboxButton) {
            messagesButton.setActive(true);
            messagesButton.setBadgeCount(0);
        } else {
            messagesButton.setActive(false);
            messagesButton.setBadgeCount(badges);
        }
    }

    public interface TopButtonsListener {
        void onToggle(boolean enabled, @NonNull View view);

        void onTap(@NonNull View view);

        void onRefresh();

        void onDismiss();

        void onHold(@NonNull View view);
    }

    /**
     * Needs all ten child views; if any lookup fails, it throws instead of building the binding.
     */
    public HouseActivityTopButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with this view as root, so the children become its own and findViewById can
        // find them.
        LayoutInflater.from(context).inflate(R.layout.house_activity_top_buttons_view, this);
        // Each lookup records its id so that a missing child can be reported below
        int missingId = R.id.house_activity_friends_invite_holder;
        FrameLayout friendsInviteHolder = (FrameLayout) findViewById(R.id.house_activity_friends_invite_holder);
        if (friendsInviteHolder != null) {
            missingId = R.id.house_activity_inbox_holder;
            FrameLayout inboxHolder = (FrameLayout) findViewById(R.id.house_activity_inbox_holder);
            if (inboxHolder != null) {
                missingId = R.id.house_activity_top_buttons_game_button;
                GamesButton gameButtonView = (GamesButton) findViewById(R.id.house_activity_top_buttons_game_button);
                if (gameButtonView != null) {
                    missingId = R.id.house_activity_top_buttons_inbox_button;
                    TopNavBarInboxButton inboxButtonView = (TopNavBarInboxButton) findViewById(R.id.house_activity_top_buttons_inbox_button);
                    if (inboxButtonView != null) {
                        missingId = R.id.house_activity_top_buttons_invite_button;
                        InviteButton inviteButtonView = (InviteButton) findViewById(R.id.house_activity_top_buttons_invite_button);
                        if (inviteButtonView != null) {
                            missingId = R.id.house_activity_top_buttons_invite_friends_button;
                            TopNavBarInviteFriendsButton inviteFriendsButtonView = (TopNavBarInviteFriendsButton) findViewById(R.id.house_activity_top_buttons_invite_friends_button);
                            if (inviteFriendsButtonView != null) {
                                missingId = R.id.house_activity_top_buttons_live_event_button;
                                LiveEventButton liveEventButtonView = (LiveEventButton) findViewById(R.id.house_activity_top_buttons_live_event_button);
                                if (liveEventButtonView != null) {
                                    missingId = R.id.house_activity_top_buttons_messages_button;
                                    TopNavBarMessagesButton messagesButtonView = (TopNavBarMessagesButton) findViewById(R.id.house_activity_top_buttons_messages_button);
                                    if (messagesButtonView != null) {
                                        missingId = R.id.house_activity_top_buttons_room_wavy_dots_view;
                                        RoomWavyDotsIndicatorView wavyDotsView = (RoomWavyDotsIndicatorView) findViewById(R.id.house_activity_top_buttons_room_wavy_dots_view);
                                        if (wavyDotsView != null) {
                                            missingId = R.id.house_activity_top_buttons_sidekick_button;
                                            SidekickButton sidekickButtonView = (SidekickButton) findViewById(R.id.house_activity_top_buttons_sidekick_button);
                                            if (sidekickButtonView != null) {
                                                // Reached only when every lookup succeeded; the
                                                // return below skips the throw.
                                                HouseActivityTopButtonsBinding binding = new HouseActivityTopButtonsBinding(this,
                                                        friendsInviteHolder, inboxHolder, gameButtonView, inboxButtonView,
                                                        inviteButtonView, inviteFriendsButtonView, liveEventButtonView,
                                                        messagesButtonView, wavyDotsView, sidekickButtonView);
                                                Intrinsics.checkNotNullExpressionValue(binding, "HouseActivityTopButtonsV\u2026text),\n        this\n    )");
                                                this.binding = binding;

                                                GamesButton gamesButton = this.binding.gamesButton; // house_activity_top_buttons_game_button

                                                Intrinsics.checkNotNullExpressionValue(gamesButton, "binding.houseActivityTopButtonsGameButton");
                                                this.gamesButton = gamesButton;
                                                SidekickButton sidekickButton = this.binding.sidekickButton;
                                                Intrinsics.checkNotNullExpressionValue(sidekickButton, "binding.houseActivityTopButtonsSidekickButton");
                                                this.sidekickButton = sidekickButton;

                                                this.defaultConstraints = new ConstraintSet();
                                                this.landscapeConstraints = new ConstraintSet();

                                                // Add black background
                                                Resources theResources = context.getResources();
                                                this.setBackgroundColor(theResources.getColor(R.color.black));

                                                // Cloned right after inflation and before any
                                                // setCompact call, so this set holds the layout
                                                // exactly as inflated.
                                                this.defaultConstraints.clone(this);
                                                // The landscape set comes from a separate layout
                                                // file, and setCompact applies it to these same
                                                // children by their ids.
                                                this.landscapeConstraints.clone(context, R.layout.house_activity_top_buttons_view_land);

                                                TopNavBarInboxButton inboxButton =
                                                        this.binding.inboxButton; // house_activity_top_buttons_inbox_button

                                                Intrinsics.checkNotNullExpressionValue(inboxButton, "binding.houseActivityTopButtonsInboxButton");
                                                // Each button gets its own number: 0 inbox, 1
                                                // messages, 2 live event, 3 sidekick, 4 wavy dots
                                                // and 5 invite friends.
                                                ViewExtensions.setDebouncedClickListener(inboxButton, 0L, new TopButtonsClickHandler(0, this), 1);
                                                TopNavBarMessagesButton messagesButton =
                                                        this.binding.messagesButton; // house_activity_top_buttons_messages_button

                                                Intrinsics.checkNotNullExpressionValue(messagesButton, "binding.houseActivityTopButtonsMessagesButton");
                                                ViewExtensions.setDebouncedClickListener(messagesButton, 0L, new TopButtonsClickHandler(1, this), 1);
                                                LiveEventButton liveEventButton =
                                                        this.binding.liveEventButton; // house_activity_top_buttons_live_event_button

                                                Intrinsics.checkNotNullExpressionValue(liveEventButton, "binding.houseActivityTopButtonsLiveEventButton");
                                                ViewExtensions.setDebouncedClickListener(liveEventButton, 0L, new TopButtonsClickHandler(2, this), 1);
                                                Intrinsics.checkNotNullExpressionValue(sidekickButton, "binding.houseActivityTopButtonsSidekickButton");
                                                ViewExtensions.setDebouncedClickListener(sidekickButton, 0L, new TopButtonsClickHandler(3, this), 1);
                                                RoomWavyDotsIndicatorView wavyDots =
                                                        this.binding.wavyDotsView; //house_activity_top_buttons_room_wavy_dots_view

                                                Intrinsics.checkNotNullExpressionValue(wavyDots, "binding.houseActivityTopButtonsRoomWavyDotsView");
                                                ViewExtensions.setDebouncedClickListener(wavyDots, 0L, new TopButtonsClickHandler(4, this), 1);
                                                // The games button gets gamesButtonListener's
                                                // current value instead of a TopButtonsClickHandler.
                                                this.binding.gamesButton.clickListener = this.gamesButtonListener;
                                                TopNavBarInviteFriendsButton inviteFriendsButton = this.binding.inviteFriendsButton;
                                                // house_activity_top_buttons_invite_friends_button
                                                Intrinsics.checkNotNullExpressionValue(inviteFriendsButton, "binding.houseActivityTopButtonsInviteFriendsButton");
                                                ViewExtensions.setDebouncedClickListener(inviteFriendsButton, 0L, new TopButtonsClickHandler(5, this), 1);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the resource name for the id of the failed lookup, and the
        // exception message ends with that name.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
