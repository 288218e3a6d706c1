package unnamed

import android.content.Context
import android.provider.Settings

/**
 * Reactions are animations; a device whose animations are switched off (animator duration scale
 * 0, as with "remove animations") gets no reaction picker.
 */
fun Context.isReactionPickerDisabled(): Boolean =
    Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
