package unnamed;

import com.herzick.houseparty.R;

/**
 * Layout for an odd count of three or more: the top and bottom tiles span the width, the tiles between them pair up in rows,
 * and the last of them, without its partner, spans its row.
 */
public final class PartyVideoOddLayout extends PartyLayoutProvider {
  public static final PartyVideoOddLayout INSTANCE = new PartyVideoOddLayout();

  public PartyVideoOddLayout() {
    super(R.layout.party_video_layout_v_2, null);
  }

  /**
   * The picker goes below the top tile (on it when the top container shows) and above your tile; a paired tile's picker goes
   * over its partner. The spanning tile's picker goes over the pair above it, or over your tile when the top tile is above it.
   */
  @Override
  public VideoCellPickerPosition getAlignment(
      final int participantIndex,
      final int numberOfParticipants,
      final boolean isTopContainerShown,
      final boolean isFocused) {
    if (participantIndex == 0) {
      return isTopContainerShown ? VideoCellPickerPosition.CENTER_CENTER : VideoCellPickerPosition.CENTER_BOTTOM;
    }
    if (participantIndex == 9) {
      return VideoCellPickerPosition.CENTER_TOP;
    }
    if (participantIndex == numberOfParticipants - 2) {
      return participantIndex == 1 ? VideoCellPickerPosition.CENTER_BOTTOM : VideoCellPickerPosition.CENTER_TOP;
    }
    return participantIndex % 2 == 0 ? VideoCellPickerPosition.LEFT_CENTER : VideoCellPickerPosition.RIGHT_CENTER;
  }
}
