package unnamed

import android.view.View
import com.ralviza.houseparty.ui.views.PillButton

/** A click handler that drops taps within 1500 ms of the last one it ran. */
fun View.setThrottledClickListener(onClick: (View) -> Unit) {
    setOnClickListener(object : DebouncedClickListener2(1500L) {
        override fun onDebouncedClick(v: View) = onClick(v)
    })
}

fun PillButton.setThrottledPillClickListener(onClick: (View) -> Unit) = setThrottledClickListener(onClick)
