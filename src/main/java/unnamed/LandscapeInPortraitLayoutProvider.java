package unnamed;

import com.herzick.houseparty.R;

public final class LandscapeInPortraitLayoutProvider extends PartyLayoutProvider {
  public static final LandscapeInPortraitLayoutProvider INSTANCE =
      new LandscapeInPortraitLayoutProvider();

  public LandscapeInPortraitLayoutProvider() {
    super(R.layout.party_video_layout_v_2_landscape_in_portrait, null);
  }

  /**
   * Private rooms center the cell; two or fewer piles sit top center.
   */
  @Override public VideoCellPickerPosition getAlignment(
      final int pilePosition,
      final int pileCount,
      final boolean isSoloParticipant,
      final boolean isPrivateRoom
  ) {
    if (isPrivateRoom) {
      // CENTER_CENTER if this is a private room
      return VideoCellPickerPosition.CENTER_CENTER;
    } else if (pileCount <= 2) {
      // CENTER_TOP if there are at most 2 participants
      return VideoCellPickerPosition.CENTER_TOP;
    } else {
      // Even positions align right, odd positions align left
      return pilePosition % 2 == 0
          ? VideoCellPickerPosition.RIGHT_CENTER : VideoCellPickerPosition.LEFT_CENTER;
    }
  }
}
