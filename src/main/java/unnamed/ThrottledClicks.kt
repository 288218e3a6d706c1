package unnamed

import android.view.View
import com.ralviza.houseparty.ui.views.PillButton

/** A click listener that takes one click per 1.5 s on this view (SettingsAdapter and the messages list use it). */
fun View.setThrottledClickListener(action: (View) -> Unit) = setOnClickListener(ThrottledClickListener2(1500L, action))

/** A pill button's click handler that drops taps within the throttle interval of the last one it ran. */
fun PillButton.setThrottledPillClickListener(onClick: (View) -> Unit) = setThrottledClickListener(onClick)
