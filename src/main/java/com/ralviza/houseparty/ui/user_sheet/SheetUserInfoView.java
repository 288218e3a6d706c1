/*
 * Header of the user sheet. It inflates its layout, shows either an app user or a phone contact in
 * the title, subtitle and picture, and forwards back and settings taps to one
 * SheetUserInfoCallbacks listener. Callers set `listener` and then call setup with the person to
 * show. setSubtitleVisible and setContentVisible toggle parts of the header between showing the
 * profile and showing the note text.
 */
package com.ralviza.houseparty.ui.user_sheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.helpers.SelectionAppCompatImageView;
import com.ralviza.houseparty.ui.layouts.DrawerNestedScrollFrameLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.DebouncedClickListener2;
import unnamed.HouseActivity2;

/**
 * Header view of the user sheet.
 */
public class SheetUserInfoView extends DrawerNestedScrollFrameLayout {
    public static final String TAG = SheetUserInfoView.class.getSimpleName();

    /**
     * Maps each SubtitleKind to the string resource for its subtitle; it is filled once in the
     * static block below and shared by all instances.
     */
    public static final Map<HouseActivity2.SubtitleKind, Integer> subtitleByKind = new HashMap<>();
    static {
        subtitleByKind.put(HouseActivity2.SubtitleKind.LAST_TOGETHER, R.string.groups_subtitle_together);
        subtitleByKind.put(HouseActivity2.SubtitleKind.GREET, R.string.groups_subtitle_hi);
        subtitleByKind.put(HouseActivity2.SubtitleKind.CALL, R.string.groups_subtitle_call);
        subtitleByKind.put(HouseActivity2.SubtitleKind.MESSAGE, R.string.groups_subtitle_note);
    }

    public LinearLayout contentLayout;
    public TextView noteTextView;
    public SelectionAppCompatImageView backButton;
    public ProfilePictureIndicatorView pictureIndicator;

    public AppCompatImageView settingsButton;
    public TextView titleView;
    public TextView subtitleView;

    public SheetUserInfoCallbacks listener;

    /**
     * A second tap within 1500 ms of the first is ignored, so one gesture cannot fire
     * onBackClicked twice. Taps do nothing while no listener is set.
     */
    public final View.OnClickListener backClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(final View v) {
            if (listener != null) {
                listener.onBackClicked();
            }
        }
    };

    /**
     * Debounced with the same 1500 ms window as the back button; it only reaches the listener when
     * one is set.
     */
    public final DebouncedClickListener2 settingsClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(final View v) {
            if (listener != null) {
                listener.onSettingsClicked();
            }
        }
    };

    /**
     * The layout is inflated into this view itself, so the findViewById lookups below search this
     * header's own children. Both buttons are wired here, so taps work before setup runs.
     */
    public SheetUserInfoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.sheet_user_info_view, this, true);

        contentLayout = findViewById(R.id.info_content_layout);
        noteTextView = findViewById(R.id.new_note_text_view);
        backButton = findViewById(R.id.back_button);
        pictureIndicator = findViewById(R.id.profile_picture_indicator_view);
        titleView = findViewById(R.id.sheet_user_info_title);
        subtitleView = findViewById(R.id.sheet_user_info_subtitle);
        settingsButton = findViewById(R.id.sheet_user_info_settings_button);

        backButton.setOnClickListener(backClickListener);
        settingsButton.setOnClickListener(settingsClickListener);
    }

    public void setSubtitleVisible(final boolean visible) {
        // GONE rather than INVISIBLE, so the hidden subtitle takes up no space in the header.
        subtitleView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setContentVisible(final boolean visible) {
        // The note text always has the opposite visibility to the content and picture:
        // visible=true shows the profile and hides the note, and false does the reverse.
        contentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        pictureIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
        noteTextView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the user, or the phone contact when there is no user: name, mutual friends or number,
     * picture. Settings are offered for users only; the back button only where asked.
     */
    public void setup(PublicUserModel user, int mutualFriendsCount, ContactModel contact, boolean showBackButton) {
        backButton.setVisibility(showBackButton ? View.VISIBLE : View.GONE);
        // A user takes priority when both are given. If both are null, only the back button
        // changes and the other views keep whatever an earlier call put in them.
        if (user != null) {
            titleView.setText(user.fullName);
            // The count is passed twice: once to choose the plural form and once as the format
            // argument. For example, 1 picks the singular text and 3 the plural text with "3"
            // filled in.
            subtitleView.setText(getResources().getQuantityString(R.plurals.x_mutual_friends, mutualFriendsCount, mutualFriendsCount));
            // The presence state is null when the user has no presence model, so the picture is
            // shown without a state.
            pictureIndicator.setSinglePicture(user.avatarId, user.presenceModel != null ? user.presenceModel.getState() : null);
            settingsButton.setVisibility(View.VISIBLE);
        } else if (contact != null) {
            titleView.setText(contact.nameInPhone);
            // Only the first stored number is shown. With an empty list the subtitle is cleared
            // instead of reading index 0.
            subtitleView.setText(contact.phoneNumbers.isEmpty() ? "" : contact.phoneNumbers.get(0));
            pictureIndicator.setContact(contact, false);
            // Settings are hidden for contacts, so onSettingsClicked can only fire while a user is
            // shown.
            settingsButton.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the owner of the header, which receives the debounced back and settings taps.
     */
    public interface SheetUserInfoCallbacks {
        void onBackClicked();
        void onSettingsClicked();
    }
}
