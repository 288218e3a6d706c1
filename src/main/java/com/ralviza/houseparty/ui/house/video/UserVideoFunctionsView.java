/*
 * A container that inflates the function layout and binds its four required child views. It then
 * decides whether the add-friend prompt appears for the participant in statusData and room state
 * in viewState. The constructor checks each child in turn and throws NullPointerException naming
 * the first missing id. updateVisibility hides the prompt when the join failure view is visible,
 * when the user is verified, or when the room's game is MAGIC_EIGHT_BALL. Otherwise it shows or
 * resets the prompt by relationship and connection state. updateLayoutParams repositions the
 * prompt and two other children according to a layout flag.
 */
package com.ralviza.houseparty.ui.house.video;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.notes.ReadNoteView;
import com.ralviza.houseparty.ui.views.JoinFailureView;
import com.ralviza.houseparty.ui.views.StreakClockConvoView;

import unnamed.UserVideoView2.ConnectionState;
import unnamed.GameKind;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.RelationshipStatus2;
import unnamed.RoomParticipant;
import unnamed.RoomState;
import unnamed.UserVideoFunctionViewBinding;
import unnamed.ViewExtensions;

public final class UserVideoFunctionsView extends FrameLayout {

    public final UserVideoFunctionViewBinding binding;
    @Nullable
    public       Animator                    animator;
    /**
     * When true, updateVisibility will not call show() on a hidden add-friend prompt.
     */
    public boolean addFriendShown;
    @Nullable
    public RoomParticipant statusData;
    @Nullable
    public RoomState viewState;
    public Boolean pendingFlag;


    public UserVideoFunctionsView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflated without attaching so the root can be added explicitly and passed to the binding
        // as a FrameLayout.
        View view = ViewExtensions.getLayoutInflater(this).inflate(R.layout.user_video_function_view, this, false);
        addView(view);
        // Tracks the id being checked so the exception names the first absent view. For example, a
        // missing read_note_view leaves missingId at read_note_view when the chain falls through.
        int missingId = R.id.add_friend_view;
        AddFriendView addFriendView = view.findViewById(R.id.add_friend_view);
        if (addFriendView != null) {
            missingId = R.id.join_failure_view;
            JoinFailureView joinFailureView = view.findViewById(R.id.join_failure_view);
            if (joinFailureView != null) {
                missingId = R.id.read_note_view;
                ReadNoteView readNoteView = view.findViewById(R.id.read_note_view);
                if (readNoteView != null) {
                    missingId = R.id.streak_clock_convo_view;
                    StreakClockConvoView streakClockConvoView = view.findViewById(R.id.streak_clock_convo_view);
                    if (streakClockConvoView != null) {
                        // binding is assigned only when all four views exist; the return skips the
                        // throw below.
                        binding = new UserVideoFunctionViewBinding((FrameLayout) view, addFriendView, joinFailureView, readNoteView, streakClockConvoView);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public final void setUser(PublicUserModel user) {
        // Only the join failure view receives the user.
        this.binding.joinFailureView.bindUser(user);
    }

    public final void updateVisibility() {
        FrameLayout frameLayout = this.binding.joinFailureView;
        // A visible join failure view skips every check and falls through to hiding the add-friend
        // prompt.
        if (!(frameLayout.getVisibility() == View.VISIBLE)) {
            boolean verified = false;
            if (this.statusData != null) {
                PublicUserModel publicUserModel = this.statusData.publicUserModel;
                if (publicUserModel != null) {
                    verified = publicUserModel.isVerified;
                }
            }
            // A verified user, or a missing statusData or publicUserModel, gives verified false in
            // the null cases.
            if (!verified) {
                RoomState uiState = this.viewState;
                GameKind gameType = null;
                // A null state or room leaves gameType null, which does not count as the excluded
                // game.
                if (uiState != null && uiState.room != null) {
                    gameType = uiState.room.getGameType();
                }
                if (!(gameType == GameKind.MAGIC_EIGHT_BALL)) {
                    // With no statusData the method returns without changing the add-friend
                    // prompt's visibility.
                    if (this.statusData != null) {
                        PublicUserModel publicUser = this.statusData.publicUserModel;
                        RelationshipStatus2 relationshipStatus = null;
                        if (publicUser != null) {
                            relationshipStatus = publicUser.relationship;
                        }
                        boolean canAddFriend = false;
                        // Only NO_RELATIONSHIP qualifies. A null publicUserModel gives a null
                        // relationship and is treated as not eligible.
                        if (relationshipStatus == RelationshipStatus2.NO_RELATIONSHIP) {
                            ConnectionState connectionState = ConnectionState.from(this.statusData);
                            // Eligible unless the participant is still pre-connecting or
                            // connecting.
                            canAddFriend = !(connectionState == ConnectionState.PRE_CONNECTING || (connectionState == ConnectionState.CONNECTING));
                        }
                        if (canAddFriend) {
                            AddFriendView addFriendView = this.binding.addFriendView;
                            // An already visible prompt only has its translation cleared. A hidden
                            // one is shown unless addFriendShown is set.
                            if (addFriendView.getVisibility() == View.VISIBLE) {
                                this.binding.addFriendView.setTranslationY(0.0f);
                                updateLayoutParams();
                            } else {
                                if (!this.addFriendShown) {
                                    this.binding.addFriendView.show();
                                }
                                updateLayoutParams();
                            }
                        } else {
                            AddFriendView addFriendView2 = this.binding.addFriendView;
                            // A sent friend request keeps its prompt even when the user no longer qualifies.
                            if (!addFriendView2.friendRequested) {
                                // reset() runs only when no friend request was sent.
                                this.binding.addFriendView.reset();
                                this.binding.addFriendView.setTranslationY(0.0f);
                                updateLayoutParams();
                            }
                        }
                        // Layout params are applied again whatever branch ran above.
                        updateLayoutParams();
                    }
                    return;
                }
            }
        }
        this.binding.addFriendView.setVisibility(View.GONE);
    }

    /**
     * Builds fresh params with zero margins on each call. readNoteView and streakClockConvoView
     * always get the same default-gravity instance. addFriendView gets a different gravity when
     * alternateVideoLayout is on.
     */
    public final void updateLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = 81;
        layoutParams.setMargins(0, 0, 0, 0);
        if (HPClientConfigurationRealmSync.getConfiguration().alternateVideoLayout) {
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = 8388661;
            layoutParams2.setMargins(0, 0, 0, 0);
            this.binding.addFriendView.setLayoutParams(layoutParams2);
        } else {
            this.binding.addFriendView.setLayoutParams(layoutParams);
        }
        this.binding.readNoteView.setLayoutParams(layoutParams);
        this.binding.streakClockConvoView.setLayoutParams(layoutParams);
    }

}
