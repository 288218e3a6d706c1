/*
 * Renders one room row: a strip of user avatars, a lock icon, an action button whose label, colour
 * and click handler follow the room's state, and a status subtitle. bindRoom rebuilds the avatar
 * strip on every call but reuses avatar cells cached by user id. It then chooses a full, here or
 * join button and at most one subtitle, in a fixed priority order. bindRoomModel is the usual
 * entry point and also records the list position that later user-click callbacks report. Taps
 * reach onTouchEvent, which lets the avatar cells claim them before reporting a user or the room
 * to the listener; button taps go through debounced listeners that each report a fixed JoinState.
 */
package unnamed;

import io.realm.internal.Row;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.helpers.SelectionLinearLayout;
import com.ralviza.houseparty.ui.views.ProgressImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RoomCellView extends RelativeLayout {
    public static final int DEFAULT = 0;
    /**
     * List position reported through onUserClicked; it stays -1 until bindRoomModel sets it.
     */
    public int position = -1;
    public LinearLayout nameLayout;
    public SelectionLinearLayout button;
    public AppCompatImageView lockIcon;
    public AppCompatImageView dotIcon;
    public TextView buttonText;
    public boolean locked;
    public LinearLayout subtitleLayout;
    public ProgressImageView subtitleImage;
    public GradientDrawable buttonBackground;
    /**
     * Set only for the current room when it has at least two users, and null after any other bind.
     */
    public GroupNameView inviteBanner;
    public AppCompatTextView subtitleText;
    public AppCompatImageView unreadIndicator;
    public RoomModel room;
    /**
     * When non-null, bindRoom shows only this user instead of the room's members.
     */
    public PublicUserModel singleUser;
    /**
     * Avatar cells are kept by user id across binds, so each user keeps one view. This class only
     * adds entries and never removes them.
     */
    public final Map<String, UserAvatarCell> cellsByUserId = new HashMap<String, UserAvatarCell>();
    /**
     * Each button listener is debounced and only reports the tap with its own JoinState. Acting on
     * that state is left to the listener.
     */
    public final View.OnClickListener joinClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            if (RoomCellView.this.listener != null) {
                RoomCellView.this.listener.onRoomButtonClicked(RoomCellView.this, RoomCellView.this.room, RoomCellView.JoinState.JOIN);
            }
        }
    };
    public final View.OnClickListener hereClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            if (RoomCellView.this.listener != null) {
                RoomCellView.this.listener.onRoomButtonClicked(RoomCellView.this, RoomCellView.this.room, RoomCellView.JoinState.HERE);
            }
        }
    };
    public final View.OnClickListener fullClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            if (RoomCellView.this.listener != null) {
                RoomCellView.this.listener.onRoomButtonClicked(RoomCellView.this, RoomCellView.this.room, RoomCellView.JoinState.FULL);
            }
        }
    };
    /**
     * Attached only to avatar cells that were created while the messaging experiment was off.
     */
    public final UserAvatarCell.Callback userCellCallback = new UserAvatarCell.Callback() {
        @Override
        public void onAvatarClicked(UserAvatarCell userAvatarCell, PublicUserModel userModel) {
            if (RoomCellView.this.listener != null) {
                RoomCellView.this.listener.onUserClicked(RoomCellView.this, userModel, RoomCellView.this.position);
            }
        }
    };
    public final GroupNameView.GroupNameListener bannerCallback = new GroupNameView.GroupNameListener() {};
    /**
     * Saved banner state. The next banner built for the current room restores it, and it is then
     * cleared so it applies only once.
     */
    public GroupNameView.EditCheckpoint pendingInvite;
    public RoomCellListener listener;
    // Sorts the current user first, then friends, then everyone else
    public final Comparator<PublicUserModel> userComparator = new Comparator<PublicUserModel>() {
        @Override
        public int compare(PublicUserModel publicUserModel, PublicUserModel publicUserModel2) {
            if (!publicUserModel.isSelf && !publicUserModel2.isSelf) {
                if (publicUserModel.isFriend() && !publicUserModel2.isFriend()) {
                    return -1;
                } else {
                    // Two friends or two non-friends compare equal, so the stable sort keeps their
                    // original room order.
                    return !publicUserModel.isFriend() && publicUserModel2.isFriend() ? 1 : 0;
                }
            } else {
                return !publicUserModel.isSelf ? 1 : -1;
            }
        }
    };

    /**
     * Reads the messages redesign experiment on each call. The result controls the dot icon, the
     * avatar callbacks and how a tap on a multi-user row is handled.
     */
    public final boolean isMessagingEnabled() {
        return AppComponentHolder.instance.getExperiments().messagesRedesignExperiment.isVariationOneActive(false);
    }

    public RoomCellView(Context context) {
        super(context);
        LayoutInflater.from(this.getContext()).inflate(R.layout.room_cell, this);
        this.nameLayout = this.findViewById(R.id.room_cell_name_layout);
        this.button = this.findViewById(R.id.room_cell_button);
        this.lockIcon = this.findViewById(R.id.room_cell_lock_icon);
        this.dotIcon = this.findViewById(R.id.room_cell_dot_icon);
        this.buttonText = this.findViewById(R.id.room_cell_button_text);
        this.subtitleLayout = this.findViewById(R.id.room_cell_subtitle_layout);
        this.subtitleText = this.findViewById(R.id.room_cell_subtitle_text_view);
        this.unreadIndicator = this.findViewById(R.id.room_cell_unread_message_indicator);
        this.subtitleImage = this.findViewById(R.id.room_cell_subtitle_image_view);
        // The drawable is mutated, so recolouring it for each room does not change other drawables
        // loaded from the same resource.
        this.buttonBackground = (GradientDrawable)DrawableUtils2.getDrawable(this.getContext(), R.drawable.room_button_background).mutate();
        // Setting any click listener makes the row clickable, so it keeps getting the touch
        // sequence through ACTION_UP that onTouchEvent inspects.
        this.setOnClickListener(NoOpClickListener.INSTANCE);
    }

    /**
     * Rebuilds the whole row from the room. isCurrentActivity gates the current-room subtitle.
     * houseOwner may be null and supplies that subtitle's text through its message's houseId; when
     * no text is found, the unread-message string is used.
     */
    public final void bindRoom(RoomModel room, boolean isCurrentActivity, HouseActivity2 houseOwner) {
        this.room = room;


        this.locked = room.isLocked;

        // Avatars are detached and re-added on each bind, so the strip always matches the current
        // sorted user list.
        this.nameLayout.removeAllViews();

        // Initial lock visibility; the join branch below replaces it with the invite condition.
        this.lockIcon.setVisibility(this.locked ? View.VISIBLE: View.GONE);


        this.subtitleLayout.setVisibility(View.GONE);
        // Room users are copied into a new list because sorting an unmodifiable view would throw.
        // The single-user list from Arrays.asList is fixed-size but can still be sorted.
        List<PublicUserModel> usersModels = this.singleUser != null ? Arrays.asList(this.singleUser) : new ArrayList<PublicUserModel>(room.getUsersUnmodifiable());
        Collections.sort(usersModels, this.userComparator);
        Iterator<PublicUserModel> userIterator = usersModels.iterator();

        // Each pass adds one avatar. Once the iterator is exhausted, that branch does all the
        // remaining binding and returns, so it runs exactly once per call.
        while(true) {
            if (!userIterator.hasNext()) {
                // For example, a current room with 3 users gets a new banner, while a room with 1
                // user, or one that is not current, clears the banner field.
                if (room.isCurrentRoom && room.getUsersUnmodifiable().size() >= 2) {
                    this.inviteBanner = new GroupNameView(this.getContext());
                    this.inviteBanner.bind(room);
                    this.inviteBanner.listener = this.bannerCallback;
                    this.nameLayout.addView(this.inviteBanner);
                    if (room.isCurrentRoom && this.pendingInvite != null) {
                        this.inviteBanner.restoreState(this.pendingInvite);
                        this.pendingInvite = null;
                    }
                } else {
                    this.inviteBanner = null;
                }

                JoinState joinState = null;
                // Capacity is checked first, so a full room shows FULL even when it is the current
                // room. For example, 8 users with a capacity of 8 counts as full.
                if (room.getUsersUnmodifiable().size() >= room.maxRoomCapacity) {
                    this.buttonText.setText(this.getContext().getString(R.string.room_full));
                    this.button.setOnClickListener(this.fullClickListener);
                    // A full current room keeps the room's own colour on the button; other full
                    // rooms get the dedicated full background.
                    if (this.room.isCurrentRoom) {
                        this.buttonBackground.setColor(this.room.color);
                        this.button.selectionHelper.setBackgroundDrawable(this.buttonBackground);
                    } else {
                        this.button.selectionHelper.setBackgroundDrawable(DrawableUtils2.getDrawable(this.getContext(), R.drawable.room_full_button_background));
                    }

                    joinState = JoinState.FULL;
                } else if (room.isCurrentRoom) {
                    this.buttonText.setText(this.getContext().getString(R.string.room_here));
                    this.buttonText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.black));
                    this.button.setOnClickListener(this.hereClickListener);
                    this.buttonBackground.setColor(ContextCompat.getColor(this.getContext(), R.color.transparentWhite20));
                    this.button.selectionHelper.setBackgroundDrawable(this.buttonBackground);
                    if (isMessagingEnabled()) {
                        this.dotIcon.setVisibility(View.VISIBLE);
                    }

                    joinState = JoinState.HERE;
                } else {
                    // The lock icon shows only when the configuration allows invites to locked
                    // rooms and the current user is invited.
                    boolean isInvite = HPClientConfigurationRealmSync.getConfiguration().enableInviteToLockedRoom && this.room.isCurrentUserInvited();
                    // Watch replaces Join only when sidekick streaming is enabled in the
                    // configuration and the room reports sidekick status.
                    if (HPClientConfigurationRealmSync.getConfiguration().enableWatchSidekickStreaming && this.room.hasSidekickStatus()) {
                        this.buttonText.setText(this.getContext().getString(R.string.watch));
                    } else {
                        this.buttonText.setText(this.getContext().getString(R.string.room_join));
                    }
                    this.lockIcon.setVisibility(isInvite ? View.VISIBLE: View.GONE);
                    this.button.setOnClickListener(this.joinClickListener);
                    // The full path keeps whatever text color the view already had.
                    this.buttonText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
                    this.buttonBackground.setColor(this.room.color);
                    this.button.selectionHelper.setBackgroundDrawable(this.buttonBackground);
                }

                // Hides any dot left from an earlier HERE bind when this row is reused for another
                // state.
                if (joinState != JoinState.HERE) {
                    this.dotIcon.setVisibility(View.GONE);
                }

                // The unread indicator starts hidden. It is shown only on the current-room
                // subtitle path while the messaging experiment is on.
                this.unreadIndicator.setVisibility(View.GONE);
                String unreadText;
                // Subtitle priority: the current non-alone room in the active activity comes
                // first, then sidekick or streaming users, then a live user, a live event, a game,
                // screen sharing, and finally the together-now text. If none apply, the subtitle
                // stays hidden from the earlier reset.
                if (room.isCurrentRoom && !room.isAloneRoom && isCurrentActivity) {
                    this.subtitleLayout.setVisibility(View.VISIBLE);
                    // houseOwner or its message may be null; in either case the text falls back to
                    // the unread-message string.
                    unreadText = houseOwner != null && houseOwner.message != null ? houseOwner.message.houseId : null;
                    if (unreadText == null) {
                        unreadText = this.getContext().getString(R.string.unread_message);
                    }

                    if (AppComponentHolder.instance.getExperiments().messagesRedesignExperiment.isVariationOneActive(false)) {
                        this.unreadIndicator.setVisibility(View.VISIBLE);
                    }

                    this.subtitleText.setText(unreadText);
                    this.subtitleImage.setVisibility(View.GONE);
                } else if (!this.room.hasSidekickUser() && !this.room.hasStreamingUsers()) {
                    if (!this.room.isAloneRoom && this.room.hasLiveUser()) {
                        this.subtitleLayout.setVisibility(View.VISIBLE);
                        this.subtitleText.setText(this.getResources().getString(R.string.recording_a_facemail));
                        this.subtitleImage.setVisibility(View.VISIBLE);
                        this.subtitleImage.showImageResource(R.drawable.vector_blue_camera);
                    } else if (!this.room.isAloneRoom && this.room.isLiveEventRunning()) {
                        this.subtitleImage.setVisibility(View.VISIBLE);
                        this.subtitleImage.showImageResource(R.drawable.vector_tv_blue);
                        this.subtitleLayout.setVisibility(View.VISIBLE);
                        this.subtitleText.setText(this.room.liveEvent.getTitleText());
                    } else if (!this.room.isAloneRoom && this.room.hasInteractingUser()) {
                        this.subtitleImage.setVisibility(View.VISIBLE);
                        this.subtitleImage.showImageResource(R.drawable.vector_blue_dice);
                        this.subtitleLayout.setVisibility(View.VISIBLE);
                        GameKind gameKind = this.room.getGameType();
                        String gameTitle = gameKind.getGameNameString();
                        // Karaoke has its own title. Other games use their name, or a generic
                        // playing text when the name is null.
                        if (gameKind == GameKind.KARAOKE) {
                            this.subtitleText.setText(this.getResources().getString(R.string.karaoke_activity_state_title));
                        } else if (gameTitle != null) {
                            this.subtitleText.setText(this.getResources().getString(R.string.playingX, gameTitle));
                        } else {
                            this.subtitleText.setText(this.getResources().getString(R.string.generic_activity_playing_a_game));
                        }
                    } else if (this.room.getFilteredUsers().size() > 0) {
                        List<PublicUserModel> shareUsers = this.room.getFilteredUsers();
                        this.subtitleLayout.setVisibility(View.VISIBLE);
                        if (shareUsers.size() > 1) {
                            this.subtitleText.setText(this.getResources().getString(R.string.multiple_screen_sharing));
                            this.subtitleImage.setVisibility(View.GONE);
                        } else {
                            PublicUserModel user = shareUsers.get(0);
                            this.subtitleText.setText(this.getResources().getString(R.string.single_screen_sharing, user.getFirstName()));
                            // unreadText is reused to hold the sharing app's icon. A missing
                            // presence or in-room model leaves it null, and an empty value hides
                            // the image.
                            unreadText = null;
                            if (user.presenceModel != null && user.presenceModel.inRoom != null) {
                                unreadText = user.presenceModel.inRoom.screenSharingApplicationIcon;
                            }

                            if (TextUtils.isEmpty(unreadText)) {
                                this.subtitleImage.setVisibility(View.GONE);
                            } else {
                                this.subtitleImage.loadImage(unreadText, null, null);
                                this.subtitleImage.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (this.room.isCurrentRoom && !this.room.isAloneRoom) {
                        this.subtitleLayout.setVisibility(View.VISIBLE);
                        this.subtitleText.setText(this.getResources().getString(R.string.together_now));
                        this.subtitleImage.setVisibility(View.GONE);
                    }
                } else {
                    // Sidekick or streaming users take precedence over every subtitle case except
                    // the current-room one.
                    this.subtitleLayout.setVisibility(View.VISIBLE);
                    this.subtitleText.setText(this.getResources().getString(R.string.fortnite_mode_room_status));
                    this.subtitleImage.setVisibility(View.VISIBLE);
                    this.subtitleImage.showImageResource(R.drawable.vector_gray_controller);
                }

                return;
            }

            PublicUserModel user = userIterator.next();
            // Reuses the cell cached for this user id, so a user's avatar view survives rebinds.
            UserAvatarCell cell = this.cellsByUserId.get(user.id);
            if (cell == null) {
                cell = new UserAvatarCell(this.getContext());
                if (!isMessagingEnabled()) {
                    cell.callback = this.userCellCallback;
                }

                this.cellsByUserId.put(user.id, cell);
            }

            cell.bind(user, false, this.room.isCurrentRoom);
            this.nameLayout.addView(cell);
        }
    }

    /**
     * singleUser is set here on the active layout path and cleared otherwise, so each bind shows
     * the users of its own activity.
     */
    public void bindRoomModel(ActivityModel activity, boolean withActiveLayout) {
        if (withActiveLayout) {
            this.singleUser = activity.user;
            this.bindRoom(activity.room, activity.isActive(), activity.house != null ? activity.house.owner : null);
        } else {
            this.singleUser = null;
            this.bindRoom(activity.room, activity.isActive(), activity.house != null ? activity.house.owner : null);
        }

        // Stored for the onUserClicked reports made by avatar taps and by taps on the row.
        this.position = activity.localListPosition;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-up event is examined. Every event still goes to super, so normal click
        // handling runs.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Map the touch into the coordinate space of the name layout
            Rect nameBounds = new Rect();
            this.nameLayout.getDrawingRect(nameBounds);
            this.offsetDescendantRectToMyCoords(this.nameLayout, nameBounds);
            // Negating the name layout's offset turns row coordinates into name-layout
            // coordinates. For example, with the layout at left 40 and top 12, a tap at (100, 30)
            // maps to (60, 18).
            float yTrans = -nameBounds.top;
            float xTrans = -nameBounds.left;
            boolean handled = false;
            // The copy leaves the original event's coordinates untouched for super. It is
            // recycled after the avatar hit-test.
            MotionEvent nameViewEvent = MotionEvent.obtain(event);
            nameViewEvent.setLocation(event.getX() + xTrans, event.getY() + yTrans);

            // The first avatar cell whose handleClick returns true consumes the tap and ends the
            // search.
            for(int idx = 0; idx < this.nameLayout.getChildCount(); ++idx) {
                View child = this.nameLayout.getChildAt(idx);
                if (child instanceof UserAvatarCell) {
                    UserAvatarCell cell = (UserAvatarCell)child;
                    handled = cell.handleClick(nameViewEvent);
                    if (handled) {
                        break;
                    }
                }
            }

            nameViewEvent.recycle();

            if (!handled) {
                // With exactly one user, the tap opens that user whether or not the messaging
                // experiment is on.
                if (this.room.getUsersUnmodifiable().size() == 1 && this.listener != null) {
                    this.listener.onUserClicked(this, this.room.getUsersUnmodifiable().get(0), this.position);
                } else if (isMessagingEnabled() && this.room.getUsersUnmodifiable().size() > 1 && this.listener != null) {
                    // A null session id leads to a user tap; otherwise the room activity opens. If
                    // every user is the current user, nothing is reported.
                    if (this.room.getSessionId() == null) {
                        // The target is the first user in the room other than the current user.
                        PublicUserModel target = null;
                        for (PublicUserModel user : this.room.getUsersUnmodifiable()) {
                            if (!user.isSelf) {
                                target = user;
                                break;
                            }
                        }
                        if (target != null) {
                            this.listener.onUserClicked(this, target, this.position);
                        }
                    } else {
                        this.listener.openRoomActivity(this, this.room);
                    }
                }
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Callbacks for row events. Every call site in this class checks the listener for null first.
     */
    public interface RoomCellListener {
        void onRoomButtonClicked(RoomCellView cellView, RoomModel room, RoomCellView.JoinState joinState);

        void openRoomActivity(RoomCellView cellView, RoomModel room);

        void onUserClicked(RoomCellView cellView, PublicUserModel user, int position);
    }

    /**
     * Integer codes for join states. UNKNOWN's code, Integer.MAX_VALUE, is distinct from the 0 to
     * 2 of the real states.
     */
    public static enum JoinState {
        UNKNOWN(2147483647),
        HERE(0),
        FULL(1),
        JOIN(2);

        private final int value;

        private JoinState(int value) {
            this.value = value;
        }

        /**
         * Searches the codes in order. Any unmatched value, such as 5, returns UNKNOWN.
         */
        public static RoomCellView.JoinState from(int value) {
            RoomCellView.JoinState[] states = values();
            int count = states.length;

            for(int index = 0; index < count; ++index) {
                RoomCellView.JoinState state = states[index];
                if (state.value == value) {
                    return state;
                }
            }

            return UNKNOWN;
        }
    }
}
