/*
 * Provides a single shared provider for the party video layout and places a video cell's picker:
 * the cell at index 0 is centred if pinned and bottom-centred if not, index 9 is top-centred, and
 * every other index is unavailable.
 */
package unnamed;

import com.herzick.houseparty.R;

public final class PartyVideoLayoutStrategy extends PartyLayoutProvider {
   public static final PartyVideoLayoutStrategy INSTANCE = new PartyVideoLayoutStrategy();

   public PartyVideoLayoutStrategy() {
      super(R.layout.party_video_layout_v_2, null);
   }

   @Override
   public VideoCellPickerPosition getAlignment(int index, int videoCount, boolean isPinned, boolean isExpanded) {
      if (index == 0) {
         return isPinned ? VideoCellPickerPosition.CENTER_CENTER : VideoCellPickerPosition.CENTER_BOTTOM;
      } else {
         return index == 9 ? VideoCellPickerPosition.CENTER_TOP : VideoCellPickerPosition.UNAVAILABLE;
      }
   }
}
