/*
 * Forwards a delayed tick to the fragment's countdown (type 1) or round timer (type 2). Any other
 * type throws.
 */
package unnamed

class QuickDrawTimerRunnable(
    val type: Int,
    val fragment: Any
) : Runnable {
    override fun run() {
        when (type) {
            1 -> (fragment as QuickDrawPlayFragment).updateCountdown()
            2 -> (fragment as QuickDrawPlayFragment).updateTimer()
            else -> throw NullPointerException()
        }
    }
}
