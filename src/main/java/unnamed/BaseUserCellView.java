/*
 * Abstract list row that shows one user. Subclasses supply the layout and theme, initViews finds
 * the child views, colors them and wires the click and say-hi handlers, and bindUser fills the row
 * from a PublicUserModel. bindUser stores user, date and relationship on the cell, and the click
 * listeners read those fields later to report a RelationshipAction, an ignore or a dismissal to
 * the UserCellListener. Both constructors call initViews, so subclass overrides of inflateLayout
 * and getTheme run before the subclass's own fields are initialized. The relationship switches
 * depend on the declaration order of RelationshipStatus2.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.layouts.TouchInterceptFrameLayout;
import com.ralviza.houseparty.ui.views.ProfilePictureView;
import com.ralviza.houseparty.ui.views.SelectionButton;
import com.ralviza.houseparty.ui.views.StreakClockView;
import com.ralviza.houseparty.ui.views.TintButton;

import java.util.Date;

public abstract class BaseUserCellView extends RelativeLayout {

    /**
     * Returned by getTheme; initViews sets theme-specific text colors only for these two values.
     */
    public enum Theme {
        LIGHT,
        DARK,
    }

    /**
     * Selects the subtitle bindUser shows; MUTUAL_FRIENDS and PYMK share one branch, and NONE
     * hides the subtitle.
     */
    public enum SubtitleReason {
        NONE,
        USERNAME,
        MUTUAL_FRIENDS,
        PARTY_SUGGESTIONS,
        RECENT_CONTACT,
        IN_CONTACT_LIST,
        NEW_USER,
        KNOWS,
        FACEBOOK,
        PYMK,
        YOUR_FRIEND;
    }

    /**
     * Shapes the secondary control in bindUser: CIRCLE swaps the text button for the dismiss
     * circle, NONE hides it for incoming requests, and TEXT keeps text.
     */
    public enum SecondaryStyle {
        NONE,
        TEXT,
        CIRCLE,
    }

    /**
     * Read only in the ordinal-1 branch of bindUser, where it chooses between the say-hi area and
     * a text label.
     */
    public enum RequestOrigin {
        THEY_REQUESTED,
        USER_SHEET,
        GROUP_INVITE_SHEET,
        BASIC_USER_LIST,
        ACCEPTED_REQUEST
    }

    public ProfilePictureView profilePicture;
    public TextView nameText;
    public StreakClockView streakClock;
    public AppCompatImageView profileStar;
    public TextView subtitleText;

    public TintButton secondaryButton;

    /**
     * Shown instead of secondaryButton for the CIRCLE style; it shares the secondary click
     * handler, so a tap reports DENY or IGNORE.
     */
    public View dismissCircle;
    public AppCompatImageView dismissCircleIcon;
    public AppCompatImageView dismissCircleBackground;
    public View actionButtonFrame;
    public SelectionButton actionButton;
    /**
     * Label shown in place of actionButton for statuses that need no button, such as friend,
     * accepted or pending.
     */
    public TextView noBackgroundButton;

    public TouchInterceptFrameLayout sayHiLayout;
    public AppCompatImageView sayHiImage;
    /**
     * Created in initViews and linked both ways with sayHiLayout.
     */
    public CallHiHelper sayHiController;

    /**
     * May be null; each handler here checks it before calling it.
     */
    public UserCellListener listener;

    /**
     * user and date are set by bindUser; contact and index are only read in this class, contact to
     * override the name and index to pass back in callbacks.
     */
    public PublicUserModel user;
    public Date date;
    /**
     * initViews and bindUser both leave this non-null, falling back to UNKNOWN.
     */
    public RelationshipStatus2 relationship;
    public ContactModel contact;
    public int index;

    /**
     * Callbacks carry the cell's stored date and index along with the user.
     */
    public interface UserCellListener {
        void onActionSelected(PublicUserModel user, RelationshipAction action, Date date, int index);
        void onSayHiToggled(PublicUserModel user, boolean isActive);
        void onSayHiSent(CallHiHelper helper, String message, long sayHiId);

        void onSayHiEnded(CallHiHelper helper);
        void onFriendRequestAccepted(PublicUserModel user);

        /**
         * Fired by a tap on the cell body, not by the dismiss circle, which reports IGNORE or DENY
         * through onActionSelected.
         */
        void onDismissed(PublicUserModel user, Date date, int index);
    }

    /**
     * Gives empty say-hi callbacks, so a subclass needs only onActionSelected and onDismissed; an
     * accepted request is handed to UserSheetBinder.bindUser with this listener.
     */
    public static abstract class EmptyUserCellListener implements UserCellListener {
        @Override
        public void onSayHiEnded(CallHiHelper helper) {
        }

        @Override
        public void onSayHiToggled(PublicUserModel user, boolean isActive) {
        }

        @Override
        public void onSayHiSent(CallHiHelper helper, String messageId, long sayHiId) {
        }

        @Override
        public void onFriendRequestAccepted(PublicUserModel user) {
            UserSheetBinder.bindUser(this, user);
        }
    }

    public BaseUserCellView(Context context) {
        super(context);
        // Field initializers run after super(...) and before this line, so the click and say-hi
        // listener fields already exist when initViews attaches them.
        this.initViews();
    }

    public BaseUserCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    public abstract void inflateLayout();

    public abstract Theme getTheme();

    /**
     * Must run after inflateLayout has added the children, because each lookup below expects those
     * ids; a missing id leaves a null field, and the setter calls on it throw
     * NullPointerException.
     */
    public void initViews() {
        inflateLayout();
        profilePicture = (ProfilePictureView) findViewById(R.id.user_cell_profile_picture);
        profileStar = (AppCompatImageView) findViewById(R.id.user_cell_profile_star_image_view);
        nameText = (TextView) findViewById(R.id.user_cell_name_text_view);
        streakClock = (StreakClockView) findViewById(R.id.user_cell_streak_clock_view);
        subtitleText = (TextView) findViewById(R.id.user_cell_subtitle_text_view);
        secondaryButton = (TintButton) findViewById(R.id.user_cell_secondary_button);
        dismissCircle = findViewById(R.id.user_cell_dismiss_circle);
        dismissCircleBackground = (AppCompatImageView) findViewById(R.id.user_cell_dismiss_circle_background_image_view);
        dismissCircleIcon = (AppCompatImageView) findViewById(R.id.user_cell_dismiss_circle_icon_image_view);
        actionButtonFrame = findViewById(R.id.user_cell_action_button_frame_layout);
        actionButton = (SelectionButton) findViewById(R.id.user_cell_action_button);
        noBackgroundButton = (TextView) findViewById(R.id.user_cell_action_button_no_background);

        // A theme other than LIGHT or DARK keeps the layout's colors. In LIGHT the no-background
        // label gets its own color; in DARK it shares the subtitle color.
        if (getTheme() == Theme.LIGHT) {
            int darkestTextColor = ContextCompat.getColor(getContext(), R.color.transparentBlack40);
            nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.transparentBlack60));
            subtitleText.setTextColor(darkestTextColor);
            secondaryButton.setTextColor(darkestTextColor);
            noBackgroundButton.setTextColor(ContextCompat.getColor(getContext(), R.color.transparentBlack20));
        } else if (getTheme() == Theme.DARK) {
            int darkestTextColor = ContextCompat.getColor(getContext(), R.color.transparentWhite40);
            nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            subtitleText.setTextColor(darkestTextColor);
            secondaryButton.setTextColor(darkestTextColor);
            noBackgroundButton.setTextColor(darkestTextColor);
        }
        // Set for every theme. bindUser restores the same green background on each bind because
        // the blocked case replaces it with a red tint.
        actionButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        actionButton.selectionHelper.setBackgroundDrawable(DrawableUtils2.getDrawable(getContext(), R.drawable.round_corner_green_background_radius_16));

        sayHiLayout = (TouchInterceptFrameLayout) findViewById(R.id.user_cell_say_hi_relative_layout);
        sayHiImage = (AppCompatImageView) findViewById(R.id.user_cell_say_hi_image_view);

        actionButtonFrame.setOnClickListener(primaryClickListener);
        secondaryButton.setOnClickListener(secondaryClickListener);
        dismissCircle.setOnClickListener(secondaryClickListener);
        this.setOnClickListener(cellClickListener);

        // sayHiLayout holds the controller as its touchInterceptor, and the controller holds the
        // layout back through touchLayout.
        sayHiController = new CallHiHelper(this.getContext(), sayHiImage, sayHiListener);
        sayHiLayout.touchInterceptor = sayHiController;
        sayHiController.touchLayout = sayHiLayout;

        // Starting at UNKNOWN means the click handlers have a status even before the first bind.
        relationship = RelationshipStatus2.UNKNOWN;
    }

    /**
     * Bridges CallHiHelper callbacks to the listener: a sent note reports onSayHiEnded with the
     * controller, and a state change reports onSayHiToggled with the current user.
     */
    public final CallHiHelper.CallHiCallbacks sayHiListener = new CallHiHelper.CallHiCallbacks() {
        @Override
        public void onNoteSent(String trigger, long elapsedMillis) {
            if (listener != null) {
                listener.onSayHiEnded(sayHiController);
            }
        }

        @Override
        public void onHiStateChanged(boolean isHi) {
            if (listener != null) {
                listener.onSayHiToggled(user, isHi);
            }
        }
    };

    /**
     * Maps the stored status to an action by ordinal: 1 unfriend, 2 and 6 friend, 3 unattempt, 5
     * unblock when blackout blocking is on, and otherwise 0, 5 and 9 attempt. Any other ordinal
     * does nothing.
     */
    public final View.OnClickListener primaryClickListener = new DebouncedClickListener2(1500) {
        @Override
        public void onDebouncedClick(View view) {
            if (relationship == null || listener == null) {
                return;
            }
            // cases are the declaration positions of RelationshipStatus2
            switch (relationship.ordinal()) {
                case 1:
                    notifyAction(BaseUserCellView.this, user, RelationshipAction.UNFRIEND);
                    break;
                case 2:
                    notifyAction(BaseUserCellView.this, user, RelationshipAction.FRIEND);
                    break;
                case 3:
                    notifyAction(BaseUserCellView.this, user, RelationshipAction.UNATTEMPT);
                    break;
                case 6:
                    notifyAction(BaseUserCellView.this, user, RelationshipAction.FRIEND);
                    break;
                case 5:
                    // The configuration is read on each click, so a change applies without
                    // rebinding the cell.
                    if (HPClientConfigurationRealmSync.getConfiguration().enableBlackoutBlocking) {
                        notifyAction(BaseUserCellView.this, user, RelationshipAction.UNBLOCK);
                        break;
                    }
                    // falls through to ATTEMPT
                case 0:
                case 9: {
                    // Only this branch checks user; the other branches pass user as it is.
                    if (user != null) {
                        notifyAction(BaseUserCellView.this, user, RelationshipAction.ATTEMPT);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Ordinal 2, which bindUser shows as Accept with an Ignore option, reports DENY; every other
     * status reports IGNORE, but only when user is set.
     */
    public final View.OnClickListener secondaryClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            if (relationship == null || listener == null) {
                return;
            }
            switch (relationship.ordinal()) {
                case 2: {
                    listener.onActionSelected(user, RelationshipAction.DENY, date, index);
                    break;
                }
                default:
                    if (user != null) {
                        listener.onActionSelected(user, RelationshipAction.IGNORE, date, index);
                    }
                    break;
            }

        }
    };

    /**
     * A tap on the cell body reports onDismissed with the stored user, date and index; user is
     * null before the first bind.
     */
    public final View.OnClickListener cellClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            if (listener != null)
                listener.onDismissed(user, date, index);
        }
    };


    public abstract boolean isRingVisible();

    /**
     * Forwards to bindUser with requestOrigin, date and mutualFriendName set to null and both
     * streak flags false. The streak clock therefore stays hidden, and the ordinal-1 branch shows
     * the plain friend label.
     */
    public void bind(PublicUserModel user, SubtitleReason subtitleReason, RequestOrigin requestOrigin, SecondaryStyle secondaryStyle, Date date, boolean isStreakAnimationEnabled, boolean isProfileStarVisible, String mutualFriendName) {
        bindUser(user, subtitleReason, null, secondaryStyle, null, isStreakAnimationEnabled, isProfileStarVisible, null, false, false);
    }

    /**
     * Each call first undoes state left by an earlier bind, such as the say-hi area, secondary
     * text, dismiss circle and action background, before applying the new user. A null user or
     * subtitleReason throws NullPointerException: the first at user.fullName, the second at the
     * switch.
     */
    public void bindUser(PublicUserModel user, SubtitleReason subtitleReason, RequestOrigin requestOrigin, SecondaryStyle secondaryStyle, Date date, boolean isStreakAnimationEnabled, boolean isProfileStarVisible, String mutualFriendName, boolean showStreak, boolean streaksEnabled) {
        this.user = user;
        this.date = date;
        this.sayHiController.reset();
        this.sayHiLayout.setVisibility(GONE);

        String fullName = user.fullName;
        // A non-empty phone contact name replaces the user's fullName.
        if (contact != null && !TextUtils.isEmpty(contact.nameInPhone)) {
            fullName = contact.nameInPhone;
        }
        profilePicture.setIdentifier(user.avatarId);
        nameText.setText(fullName);

        // The clock shows only when the streak is active and showStreak is true, and
        // streaksEnabled then picks playing or paused. A hidden clock is also paused.
        if (user.isStreakActive() && showStreak) {
            streakClock.bindUser(user, StreakClockView.Style.USER_CELL);
            streakClock.setVisibility(View.VISIBLE);
            if (streaksEnabled) {
                streakClock.playAnimation();
            } else {
                streakClock.pauseAnimation();
            }
        } else {
            streakClock.pauseAnimation();
            streakClock.setVisibility(GONE);
        }

        switch (subtitleReason) {
            case USERNAME:
                subtitleText.setText(user.username);
                subtitleText.setVisibility(VISIBLE);
                break;
            case MUTUAL_FRIENDS:
            case PYMK: {
                int numFriends = user.mutualFriendCount;
                // The plural form follows the count, so 4 gives the plural text with 4 inserted;
                // zero or less hides the subtitle.
                if (numFriends > 0) {
                    subtitleText.setText(getResources().getQuantityString(R.plurals.x_mutual_friends, numFriends, numFriends));
                    subtitleText.setVisibility(VISIBLE);
                } else {
                    subtitleText.setVisibility(GONE);
                }
                break;
            }
            case PARTY_SUGGESTIONS:
                // The stored date is formatted with LONG_DATE_PATTERN and placed into the
                // last-together string.
                subtitleText.setText(String.format(getResources().getString(R.string.offline_user_last_together), DateFormats.formatDate(date, DateFormats.LONG_DATE_PATTERN)));
                subtitleText.setVisibility(VISIBLE);
                break;
            case RECENT_CONTACT:
                // A null or empty interaction gives the generic new-contact text; otherwise the
                // named variant is used with interaction inserted.
                if (TextUtils.isEmpty(user.interaction)) {
                    subtitleText.setText(R.string.new_contact);
                } else {
                    subtitleText.setText(String.format(getContext().getString(R.string.new_contact_named), user.interaction));
                }
                subtitleText.setVisibility(VISIBLE);
                break;
            case IN_CONTACT_LIST:
                subtitleText.setText(user.interaction);
                subtitleText.setVisibility(VISIBLE);
                break;
            case NEW_USER:
                subtitleText.setText(String.format(getResources().getString(R.string.new_to_houseparty)));
                subtitleText.setVisibility(VISIBLE);
                break;
            case KNOWS: {
                int numMutual = user.mutualFriendsCount;
                // A count of zero or less hides the subtitle. A count of 3 shows the named friend
                // plus 2 others.
                if (numMutual > 0) {
                    if (numMutual == 1) {
                        subtitleText.setText(String.format(getResources().getString(R.string.knows_x), mutualFriendName));
                    } else {
                        subtitleText.setText(String.format(getResources().getString(R.string.knows_x_plus), mutualFriendName, user.mutualFriendsCount - 1));
                    }
                    subtitleText.setVisibility(VISIBLE);
                } else {
                    subtitleText.setVisibility(GONE);
                }
                break;
            }
            case FACEBOOK: {
                // Shows the user's fbTokenInvalidatedAt value as the subtitle.
                subtitleText.setText(user.fbTokenInvalidatedAt);
                subtitleText.setVisibility(VISIBLE);
                break;
            }
            case NONE:
                subtitleText.setVisibility(GONE);
                break;
            case YOUR_FRIEND:
                subtitleText.setText(R.string.your_friend);
                subtitleText.setVisibility(VISIBLE);
                break;
        }

        // A null status falls back to UNKNOWN so the ordinal switch below, and later clicks, have
        // a value.
        relationship = user.relationship;
        if (relationship == null) {
            relationship = RelationshipStatus2.UNKNOWN;
        }
        profileStar.setVisibility(isProfileStarVisible ? View.VISIBLE : View.GONE);
        // Defaults before the status switch: secondary text cleared and shown, dismiss circle
        // hidden, green action background restored.
        secondaryButton.setText(null);
        secondaryButton.setVisibility(View.VISIBLE);
        dismissCircle.setVisibility(View.GONE);
        actionButton.selectionHelper.setBackgroundDrawable(DrawableUtils2.getDrawable(getContext(), R.drawable.round_corner_green_background_radius_16));

        // cases are the declaration positions of RelationshipStatus2
        switch (relationship.ordinal()) {
            // Returns early, as do ordinals 3, 2, 6 and 5 with blackout blocking on, so the isSelf
            // block at the end does not run for these statuses.
            case 1:
                actionButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);
                noBackgroundButton.setVisibility(View.VISIBLE);
                // The say-hi area replaces the label for the sheets and the basic list, and for
                // ACCEPTED_REQUEST only when streak animation is on. For example, ACCEPTED_REQUEST
                // with it off falls through to the Friend label.
                if ((isStreakAnimationEnabled && requestOrigin == RequestOrigin.ACCEPTED_REQUEST) ||
                        requestOrigin == RequestOrigin.USER_SHEET ||
                        requestOrigin == RequestOrigin.GROUP_INVITE_SHEET ||
                        requestOrigin == RequestOrigin.BASIC_USER_LIST) {

                    noBackgroundButton.setVisibility(GONE);
                    sayHiLayout.setVisibility(VISIBLE);
                } else if (requestOrigin != null && requestOrigin == RequestOrigin.THEY_REQUESTED) {
                    noBackgroundButton.setText(getContext().getString(R.string.accepted));
                    if (listener != null) {
                        listener.onFriendRequestAccepted(user);
                    }
                } else {
                    noBackgroundButton.setText(getContext().getString(R.string.friend));
                }
                return;
            // Pending: secondaryButton stays visible from the defaults, with empty text.
            case 3:
                actionButton.setVisibility(View.GONE);
                noBackgroundButton.setVisibility(View.VISIBLE);
                noBackgroundButton.setText(getContext().getString(R.string.pending));
                return;
            // Incoming request: Accept plus a secondary control chosen by style; TEXT or a null
            // style shows Ignore.
            case 2: {
                actionButton.setVisibility(View.VISIBLE);
                noBackgroundButton.setVisibility(View.GONE);
                actionButton.setText(getContext().getString(R.string.hp_accept));
                if (secondaryStyle == SecondaryStyle.CIRCLE) {
                    secondaryButton.setVisibility(View.GONE);
                    dismissCircle.setVisibility(View.VISIBLE);
                } else if (secondaryStyle == SecondaryStyle.NONE) {
                    secondaryButton.setVisibility(View.GONE);
                } else {
                    secondaryButton.setText(getContext().getString(R.string.ignore));
                }
                return;
            }
            // Accept without touching the secondary control, which keeps the empty, visible
            // defaults.
            case 6:
                actionButton.setVisibility(View.VISIBLE);
                noBackgroundButton.setVisibility(View.GONE);
                actionButton.setText(getContext().getString(R.string.hp_accept));
                return;
            case 5: {
                // With blackout blocking on, this shows a red-tinted Unblock and returns;
                // otherwise control falls into the ordinal-0 handling.
                if (HPClientConfigurationRealmSync.getConfiguration().enableBlackoutBlocking) {
                    actionButton.setVisibility(View.VISIBLE);
                    noBackgroundButton.setVisibility(View.GONE);
                    actionButton.selectionHelper.setBackgroundDrawable(
                            DrawableUtils2.tintDrawable(getContext(),
                                    DrawableUtils2.getDrawable(getContext(), R.drawable.round_corner_green_background_radius_16),
                                    R.color.block_red));
                    actionButton.setText(getContext().getString(R.string.unblock));
                    return;
                }
            }
            // falls through to the dismiss circle check
            case 0:
                // For PYMK rows with the CIRCLE style, the text button is replaced by a gray close
                // icon shown without its circle background.
                if (subtitleReason == SubtitleReason.PYMK && secondaryStyle == SecondaryStyle.CIRCLE) {
                    secondaryButton.setVisibility(View.GONE);
                    Drawable dismissIcon = DrawableUtils2.getDrawable(getContext(), R.drawable.vector_close_icon);
                    dismissCircleIcon.setImageDrawable(dismissIcon);
                    ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.label_text_gray));
                    ImageViewCompat.setImageTintList(dismissCircleIcon, colorStateList);
                    dismissCircleIcon.setContentDescription(getResources().getString(R.string.dismiss));
                    dismissCircleBackground.setVisibility(View.GONE);
                    dismissCircle.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }

        // Reached for ordinal 0, for ordinal 5 when blackout blocking is off, and for any ordinal
        // not listed. The user's own row hides every control; other rows get Add, and the TEXT
        // style labels the secondary button Dismiss.
        if (user.isSelf) {
            actionButton.setVisibility(GONE);
            secondaryButton.setVisibility(GONE);
            noBackgroundButton.setVisibility(GONE);
        } else {
            actionButton.setVisibility(View.VISIBLE);
            noBackgroundButton.setVisibility(GONE);
            actionButton.setText(getContext().getString(R.string.add));
            if (secondaryStyle == SecondaryStyle.TEXT) {
                secondaryButton.setText(getContext().getString(R.string.dismiss));
            }
        }
    }

    /**
     * Used by the primary click listener; passes on the cell's stored date and index, and does
     * nothing when no listener is set.
     */
    public static void notifyAction(BaseUserCellView cell, PublicUserModel user, RelationshipAction action) {
        UserCellListener listener = cell.listener;
        if (listener != null) {
            listener.onActionSelected(user, action, cell.date, cell.index);
        }
    }
}
