/*
 * Layout provider for party_video_layout_v_2_even whose cell alignment depends only on participant
 * index parity.
 */
package unnamed;

import com.herzick.houseparty.R;

public final class PartyVideoEvenLayout extends PartyLayoutProvider {
  public static final PartyVideoEvenLayout INSTANCE = new PartyVideoEvenLayout();

  public PartyVideoEvenLayout() {
    super(R.layout.party_video_layout_v_2_even, null);
  }

  @Override
  public VideoCellPickerPosition getAlignment(
      final int participantIndex,
      final int numberOfParticipants,
      final boolean isRightColumn,
      final boolean isLastRow) {
    // Other arguments are ignored; for example, index 0 gives RIGHT_CENTER, index 1 gives
    // LEFT_CENTER and index 2 gives RIGHT_CENTER again.
    return participantIndex % 2 == 0
      ? VideoCellPickerPosition.RIGHT_CENTER
      : VideoCellPickerPosition.LEFT_CENTER;
  }
}
