/*
 * One row in a list of users on the user sheet, showing a profile picture, full name, username and
 * a say-hi button. bind stores the user and a UserSheetCellListener and points the say-hi button's
 * coordinator at `rowListener`. This way, taps on the row and events from the button all reach the
 * same listener. A tap on the row itself reports the bound user through onUserSelected.
 */
package com.ralviza.houseparty.ui.user_sheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.OutlineSayHiButton;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

import unnamed.CallHiCoordinator;
import unnamed.CallHiHelper;

public class UserSheetCell extends RelativeLayout {
    public enum UserSheetCellStyle {
        BEST_FRIENDS,
        DEFAULT;
    }

    public ProfilePictureView profilePicture;
    public TextView fullNameView;
    public TextView usernameView;
    public OutlineSayHiButton sayHiButton;

    /**
     * Set by bind. The row's click handler reads it at tap time, so it always reports the most
     * recently bound user.
     */
    public PublicUserModel user;

    public interface UserSheetCellListener {
        void onUserSelected(PublicUserModel user);
        void onProfileClicked(CallHiHelper helper);
        void onActionSelected(CallHiHelper helper, String identifier, long value);
        void onToggled(CallHiHelper helper, boolean hidden);
    }
    /**
     * Replaced on every bind, so a reused row only reports to its latest owner.
     */
    public UserSheetCellListener listener;


    /**
     * Adapter from the say-hi coordinator's callbacks to the cell listener. Each event is
     * forwarded unchanged, and dropped when no listener is set.
     */
    public CallHiCoordinator.CoordinatorCallbacks rowListener = new CallHiCoordinator.CoordinatorCallbacks() {
        @Override
        public void onProfileClicked(CallHiHelper helper) {
            if (listener != null) {
                listener.onProfileClicked(helper);
            }
        }

        @Override
        public void onActionSelected(CallHiHelper helper, String identifer, long value) {
            if (listener != null) {
                listener.onActionSelected(helper, identifer, value);
            }
        }

        @Override
        public void onToggled(CallHiHelper helper, boolean hidden) {
            if (listener != null) {
                listener.onToggled(helper, hidden);
            }
        }
    };

    public UserSheetCell(final Context context) {
        super(context);
        initViews();
    }

    public UserSheetCell(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Shared by both constructors. The cell inflates the best-friends layout whichever style it is
     * later bound with; style only changes the name text.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.best_friends_sheet_cell, this, true);

        profilePicture = findViewById(R.id.best_friends_profile_pic);
        fullNameView = findViewById(R.id.best_friends_fullname);
        usernameView = findViewById(R.id.best_friends_username);
        sayHiButton = findViewById(R.id.say_hi_button);
        this.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserSelected(user);
            }
        });

        // Turning off child and padding clipping lets children such as the say-hi button draw
        // outside the row's bounds.
        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * user must not be null: its fields are read straight away.
     */
    public void bind(UserSheetCellStyle style, PublicUserModel user, UserSheetCellListener listener) {
        this.user = user;
        this.listener = listener;

        profilePicture.bindContact(user.avatarId, null, true);

        if (style == UserSheetCellStyle.BEST_FRIENDS) {
            // The best-friends style puts a star character and a space before the full name; the
            // default style shows the name as is.
            fullNameView.setText("\u2b50 " + user.fullName);
        } else {
            fullNameView.setText(user.fullName);
        }

        usernameView.setText(user.username);
        // The say-hi button is itself the coordinator. Its callbacks are pointed at this row and
        // its helper is given the user, so button events for this user arrive at the row's
        // listener.
        CallHiCoordinator coordinator = sayHiButton;
        coordinator.callbacks = rowListener;
        coordinator.helper.setUser(user);
    }
}
