package unnamed

import android.view.View
import com.ralviza.houseparty.ui.views.PillButton

/** A pill button's click handler that drops taps within the throttle interval of the last one it ran. */
fun PillButton.setThrottledPillClickListener(onClick: (View) -> Unit) = setThrottledClickListener(onClick)

/** A view's click handler that drops taps within ViewExtensions' click interval of the last one it ran. */
fun View.setThrottledClickListener(onClick: (View) -> Unit) =
    ViewExtensions.setThrottledClickListener(this, ViewExtensions.CLICK_INTERVAL_MILLIS, onClick, 0)
