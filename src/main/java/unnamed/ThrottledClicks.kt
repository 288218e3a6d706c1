package unnamed

import android.view.View
import com.ralviza.houseparty.ui.views.PillButton

/** A pill button's click handler that drops taps within the throttle interval of the last one it ran. */
fun PillButton.setThrottledPillClickListener(onClick: (View) -> Unit) = setThrottledClickListener(onClick)
