/*
 * Provides the landscape zoom video layout as a shared instance; alignment depends only on zoomed
 * and the client configuration's alignZoomTop flag, so zoomed with the flag off gives
 * CENTER_CENTER.
 */
package unnamed;

import com.herzick.houseparty.R;

public final class LandscapeZoomLayout extends PartyLayoutProvider {
    public static final LandscapeZoomLayout INSTANCE = new LandscapeZoomLayout();

    public LandscapeZoomLayout() {
        super(R.layout.party_video_layout_v_2_landscape_zoom, null);
    }

    @Override // unnamed.PartyLayoutProvider
    public VideoCellPickerPosition getAlignment(int width, int height, boolean primary, boolean zoomed) {
        return zoomed ? HPClientConfigurationRealmSync.getConfiguration().alignZoomTop ? VideoCellPickerPosition.CENTER_TOP : VideoCellPickerPosition.CENTER_CENTER : VideoCellPickerPosition.CENTER_TOP;
    }
}
