/*
 * Maps a click code to a callback on the owning AsyncGoToGameSummaryCoroutine: 0 and 2 call
 * onDone, and 1 calls onShowVoterInformation if it is set.
 */
package unnamed

import android.view.View

class GameSummaryClickListener(
    val clickAction: Int,
    val owner: Any
) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (clickAction) {
            0 -> (owner as AsyncGoToGameSummaryCoroutine).onDone()
            1 -> (owner as AsyncGoToGameSummaryCoroutine).onShowVoterInformation?.invoke()
            2 -> (owner as AsyncGoToGameSummaryCoroutine).onDone()
            else -> throw NullPointerException()
        }

    }
}
