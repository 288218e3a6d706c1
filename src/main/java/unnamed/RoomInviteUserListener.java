package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.room_invite.RoomInviteFragment;

/**
 * Friend select listener that refreshes the invite fragment on any selection change.
 */
public final class RoomInviteUserListener implements FriendSelectCell.FriendSelectListener {

  public RoomInviteUserListener(RoomInviteFragment roomInviteFragment) {
        this.fragment = roomInviteFragment;
  }

  public final RoomInviteFragment fragment;

  /**
   * The user and the selection flag are ignored; the fragment refreshes its invite button from its
   * whole selection.
   */
  @Override
  public final void onSelectionChanged(PublicUserModel publicUserModel, boolean selected) {
        this.fragment.updateInviteButton();
  }
}
