/*
 * Click handler for an artist picker player cell that reports the cell's player as the chosen
 * artist.
 */
package unnamed;

import android.view.View;

public final class TargetClickListener extends DebouncedClickListener {

  public final ArtistPickerGamePlayerCell owner;

  public TargetClickListener(ArtistPickerGamePlayerCell owner) {
    super(1500L);
    this.owner = owner;
  }

  @Override
  public void onDebouncedClick(View view) {
    ArtistPickerGamePlayerCell cell = this.owner;
    InRoomGamePlayer player = cell.player;
    // Nothing is reported unless both the player and the listener are set.
    if (player != null) {
      ArtistPickerGamePlayerCell.CellListener cellListener = cell.listener;
      if (cellListener != null) {
        cellListener.onArtistChosen(player);
      }
    }

  }

}
