/*
 * Single shared portrait zoom layout. Centered cells go to the top center when active speaker mode
 * is on in the current configuration, and to the middle otherwise; other cells go to the left
 * center.
 */
package unnamed;

import com.herzick.houseparty.R;

public final class PortraitZoomLayout extends PartyLayoutProvider {
  public static final PortraitZoomLayout INSTANCE = new PortraitZoomLayout();

  public PortraitZoomLayout() {
    super(R.layout.party_video_layout_v_2_portrait_zoom, null);
  }

  @Override
  public VideoCellPickerPosition getAlignment(int row, int column, boolean hasVideo, boolean isCentered) {
    if (isCentered) {
      if (HPClientConfigurationRealmSync.getConfiguration().enableActiveSpeakerMode) {
        return VideoCellPickerPosition.CENTER_TOP;
      }
      return VideoCellPickerPosition.CENTER_CENTER;
    }
    return VideoCellPickerPosition.LEFT_CENTER;
  }
}
