/*
 * Singleton party layout that inflates the one-row video layout and puts the cell picker at the
 * top centre for any position or flags passed in.
 */
package unnamed;

import com.herzick.houseparty.R;

public final class OneRowVideoLayout extends PartyLayoutProvider {
    public static final OneRowVideoLayout INSTANCE = new OneRowVideoLayout();

    @Override
    public VideoCellPickerPosition getAlignment(int i, int i2, boolean z, boolean z2) {
        return VideoCellPickerPosition.CENTER_TOP;
    }

    public OneRowVideoLayout() {
        super(R.layout.party_video_layout_v_2_one_row, null);
    }
}
