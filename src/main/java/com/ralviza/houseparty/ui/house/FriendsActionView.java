/*
 * Lays out a profile sheet's social actions: say hi, send a note and send a facemail. The note and
 * facemail rows become visible only when the client configuration enables them. A CallHiHelper
 * presenter is built on the say-hi image and takes the say-hi layout's touches. It reports back
 * through presenterListener, which sends a wave or starts a facemail. The click listeners and the
 * presenter callbacks act only while callback is set, and each one reaches the profile sheet by
 * casting callback to ProfileSheetCallback.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.layouts.TouchInterceptLinearLayout;


import unnamed.CallHiCallbackDefaults;
import unnamed.CallHiHelper;
import unnamed.DebouncedClickListener2;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.ProfileSheetCallback;
import unnamed.FacemailRecipient;
import unnamed.HouseActivityHost;
import unnamed.ProfileSheetFragment;

/**
 * Provides hiding & showing capabilities to the button set in the friends action view
 */
@SuppressWarnings("WeakerAccess")
public class FriendsActionView extends RelativeLayout {

    /**
     * Listens for social actions that can happen, such as Say Hi.
     */
    public interface Callback {


    }

    //region Properties
    //============================================================================================

    /** Handles the logic concerning the social actions. */
    public CallHiHelper presenter;

    /**
     * Every action here casts this field to ProfileSheetCallback. While it is null every action
     * does nothing, and a value of any other type throws ClassCastException when an action runs.
     */
    public Callback callback;

    public TouchInterceptLinearLayout sayHiLayout;
    public AppCompatImageView sayHiImage;
    public LinearLayout sendNoteLayout;
    public LinearLayout facemailLayout;

    public String currentNote = "";

    /** The id of the user the view was last bound to. */
    public String userId;

    //============================================================================================
    //endregion

    //region Initialization
    //============================================================================================

    /**
     * Constructor for the View class.
     */
    public FriendsActionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.friends_action_view, this);

        this.sayHiLayout =
            (TouchInterceptLinearLayout) findViewById(R.id.friends_action_view_say_hi_linear_layout);
        this.sayHiImage =
            (AppCompatImageView) findViewById(R.id.friends_action_view_say_hi_image_view);
        this.sendNoteLayout =
            (LinearLayout) findViewById(R.id.friends_action_view_send_note_linear_layout);
        this.facemailLayout =
            (LinearLayout) findViewById(R.id.friends_action_view_facemail_linear_layout);

        // restrict visual layout in editor mode
        if (!sayHiImage.isInEditMode()
                && HPClientConfigurationRealmSync.getConfiguration().enableNotes) {
            // This is the only place the row is made visible, so when the flag is off the row
            // keeps the visibility set in the layout.
            this.sendNoteLayout.setVisibility(View.VISIBLE);
        }

        // The flag is read once, during construction, so a later change to the configuration does
        // not show or hide this row.
        if (HPClientConfigurationRealmSync.getConfiguration().enableFacemail) {
            this.facemailLayout.setVisibility(View.VISIBLE);
        }


        // set up the say-hi helper and hand it the touches of the say-hi layout
        this.presenter = new CallHiHelper(getContext(), sayHiImage, presenterListener);
        // The presenter receives the say-hi layout's touches through the interceptor, so say hi is
        // driven by touch handling and not by a click listener.
        this.sayHiLayout.touchInterceptor = this.presenter;

        // Java runs field initializers before the rest of the constructor body, so these two
        // listeners and presenterListener already exist when this code and the presenter above use
        // them.
        this.sendNoteLayout.setOnClickListener(this.sayHiClickListener);
        this.facemailLayout.setOnClickListener(this.facemailClickListener);

    }

    //============================================================================================
    //endregion


    //region OnClickListeners
    //============================================================================================

    public final View.OnClickListener sayHiClickListener =
        new DebouncedClickListener2(1500) {
            @Override public void onDebouncedClick(View v) {
                // With no callback there is no profile sheet to act on, so the tap is dropped.
                if (callback != null) {
                    ProfileSheetFragment.showUserSheetAction(
                            ((ProfileSheetCallback) callback).profileSheet);
                }
            }
        };

    public final View.OnClickListener facemailClickListener =
        new DebouncedClickListener2(1500) {
        @Override public void onDebouncedClick(View v) {
            if (callback != null) {
                // Opens the recording controls addressed to the sheet's user, as holding say hi
                // does.
                presenterListener.onRecordStarted();
            }
        }
    };

    //============================================================================================
    //endregion

    //region Callbacks
    //============================================================================================

    /**
     * Respond to actions from the {@link #presenter}.
     */
    public final CallHiHelper.CallHiCallbacks presenterListener =
        new CallHiHelper.CallHiCallbacks() {

        // Sends a wave to the sheet's user and then records the analytics event, with where the
        // sheet was opened from and the sheet's own parameters. The firstTime argument is never
        // read.
        @Override public void onHiStateChanged(boolean firstTime) {
            if (callback != null) {
                ProfileSheetFragment profileSheet =
                        ((ProfileSheetCallback) callback).profileSheet;
                profileSheet.session.waveAtUser(profileSheet.userModel.id, null);
                ProfileSheetFragment.trackSayHiSentEvent(profileSheet, profileSheet.userModel,
                        profileSheet.openedFrom, profileSheet.buildAnalyticsParams());
            }
        }

        @Override public void onRecordStarted() {
            if (callback != null) {
                ProfileSheetFragment profileSheet =
                        ((ProfileSheetCallback) callback).profileSheet;
                // Only a HouseActivityHost can prepare a facemail. A sheet in any other activity,
                // or one whose getActivity() returns null because it is detached, does nothing;
                // the instanceof check is false for null.
                if (profileSheet.getActivity() instanceof HouseActivityHost) {
                    ((HouseActivityHost) profileSheet.getActivity()).prepareFacemail(
                            FacemailRecipient.ofUser(profileSheet.userModel.id), false, false);
                }
            }
        }

        @Override
        public boolean isEnabled(String clickLocation) {
            // Leaves the choice of which click locations are enabled to the shared default rule.
            return CallHiCallbackDefaults.isEnabled(this, clickLocation);
        }
    };

    //============================================================================================
    //endregion

}
