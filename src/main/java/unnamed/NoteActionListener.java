/*
 * Read-note click handler that mutes the owner's user through the view's roomListener, and does
 * nothing when that listener is null.
 */
package unnamed;

import com.ralviza.houseparty.ui.notes.ReadNoteView;

public final class NoteActionListener 
implements ReadNoteView.OnReadClickListener {
  public final UserVideoView owner;

  public NoteActionListener(UserVideoView owner){
    this.owner = owner;
  }

  @Override
  public final void onClick() {
    RoomUiListener videoSource = 
      owner.roomListener;
    if(videoSource != null)
      videoSource.muteUser(owner.user);

  }
}
