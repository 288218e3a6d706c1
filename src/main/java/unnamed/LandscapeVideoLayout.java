/*
 * Provides one shared layout provider for the landscape party video layout resource. getAlignment
 * puts the cell picker at right-center for the second-to-last cell and at left-center for every
 * other cell. Index 9 is always left-center.
 */
package unnamed;

import com.herzick.houseparty.R;

public final class LandscapeVideoLayout extends PartyLayoutProvider {
    public static final LandscapeVideoLayout INSTANCE;

    public LandscapeVideoLayout() {
        super(R.layout.party_video_layout_v_2_landscape, null);
    }

    @Override
    public VideoCellPickerPosition getAlignment(final int index, final int count, final boolean isSecondaryCam, final boolean isMeOwner) {
        // Index 9 wins over the count test: with count 11, index 9 equals count - 2 but still gets
        // LEFT_CENTER.
        switch (index) {
            case 9: {
                return VideoCellPickerPosition.LEFT_CENTER;
            }
            default: {
                if (index == count - 2) {
                    return VideoCellPickerPosition.RIGHT_CENTER;
                }
                return VideoCellPickerPosition.LEFT_CENTER;
            }
        }
    }

    static {
        // Created once when the class loads.
        INSTANCE = new LandscapeVideoLayout();
    }
}
