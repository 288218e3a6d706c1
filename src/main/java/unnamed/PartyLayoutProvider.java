package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One arrangement of the party video grid: the layout whose constraints PartyVideoLayoutV2 applies, and
 * where each participant cell shows its picker.
 */
public abstract class PartyLayoutProvider {
    public final int layoutResId;

    public PartyLayoutProvider(int layoutResId, DefaultConstructorMarker marker) {
        this.layoutResId = layoutResId;
    }

    public abstract VideoCellPickerPosition getAlignment(int index, int count, boolean flag, boolean focused);
}
