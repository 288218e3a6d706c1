/*
 * View binding for a video call cell: it keeps the root view and its child views, among them the
 * add-friend, confetti, join failure, participant overlay, read note, streak clock, user status
 * and video container views, so callers use fields instead of lookups.
 */
package unnamed;

import com.ralviza.houseparty.ui.views.JoinFailureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.house.video.AddFriendView;
import com.ralviza.houseparty.ui.house.video.ParticipantCellOverlayView;
import com.ralviza.houseparty.ui.house.video.UserStatusView;
import com.ralviza.houseparty.ui.house.video.UserVideoContainerView;
import com.ralviza.houseparty.ui.notes.ReadNoteView;
import com.ralviza.houseparty.ui.views.ConfettiView;

import com.ralviza.houseparty.ui.views.StreakClockConvoView;

public final class VideoCallBinding
  implements ViewBinding
{
  @NonNull
  public final AddFriendView addFriend;
  @NonNull
  public final ConfettiView confetti;
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View rootView;
  @NonNull
  public final JoinFailureView joinFailure;
  @NonNull
  public final ParticipantCellOverlayView participantOverlay;
  @NonNull
  public final ReadNoteView readNote;
  @NonNull
  public final StreakClockConvoView streakClock;
  @NonNull
  public final UserStatusView userStatus;
  @NonNull
  public final UserVideoContainerView videoContainer;

  public VideoCallBinding(@NonNull View paramView, @NonNull AddFriendView paramAddFriendView, @NonNull ConfettiView paramConfettiView, @NonNull FrameLayout paramFrameLayout, @NonNull JoinFailureView paramJoinFailureView, @NonNull ParticipantCellOverlayView paramParticipantCellOverlayView, @NonNull ReadNoteView paramReadNoteView, @NonNull StreakClockConvoView paramStreakClockConvoView, @NonNull UserStatusView paramUserStatusView, @NonNull UserVideoContainerView paramUserVideoContainerView)
  {
    this.rootView = paramView;
    this.addFriend = paramAddFriendView;
    this.confetti = paramConfettiView;
    this.container = paramFrameLayout;
    this.joinFailure = paramJoinFailureView;
    this.participantOverlay = paramParticipantCellOverlayView;
    this.readNote = paramReadNoteView;
    this.streakClock = paramStreakClockConvoView;
    this.userStatus = paramUserStatusView;
    this.videoContainer = paramUserVideoContainerView;
  }

  @Override
  @NonNull
  public final View getRoot()
  {
    // Returns the root view given first to the constructor, not the FrameLayout container.
    return this.rootView;
  }
}
