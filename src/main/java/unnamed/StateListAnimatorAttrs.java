package unnamed;

import androidx.annotation.RequiresApi;

/**
 * A class for storing the state list animator attrs array.
 */
@RequiresApi(21)
public class StateListAnimatorAttrs {
    /**
     * Attribute array used to read stateListAnimator from styled attributes. Only valid from API
     * 21.
     */
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};
}
