/*
 * Places the call screen's top and bottom control bars for one of two layout modes and keeps the
 * room and game containers' bottom margins in step with them. applyLayoutMode moves the top
 * buttons and conversation controls between the top/bottom bars (mode other than 2) and the
 * left/right side bars (mode 2), then switches the virtual background picker, toolbar animator and
 * facemail controls to the matching orientation. onChanged listens for RoomState updates and
 * records the locked flag, which both it and applyLayoutMode feed into updateContainerMargins. The
 * locked flag and current mode are the shared state, so margins stay correct whichever call
 * happens last.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.facemail.CreateFacemailControlsView
import com.ralviza.houseparty.ui.house.HouseActivityTopButtonsView
import com.ralviza.houseparty.ui.house.OnScreenConversationControls
import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPickerFragment

internal class HouseLayoutController(
    private val houseActivityLeftBarLayout: FrameLayout, private val houseActivityTopBarLayout: LinearLayout,
    private val houseActivityRightBarLayout: LinearLayout,
    private val houseActivityBottomBarLayout: ViewGroup,
    private val roomsContainer: FrameLayout,
    private val gamesContainer: FrameLayout,
    private val topButtonsView: HouseActivityTopButtonsView,
    private val bottomButtonsView: OnScreenConversationControls,
    private val createFacemailControlsView: CreateFacemailControlsView,
    private val virtualBackgroundPicker: VirtualBackgroundPickerFragment,
    private val houseActivityToolbarController: HouseToolbarAnimator
) : Observable.Observer2<Any?> {

    /**
     * Pixel heights read once at construction; they are the only amounts ever added to the
     * container bottom margins.
     */
    private val bottomControlsHeight = houseActivityLeftBarLayout.resources.getDimensionPixelSize(R.dimen.on_screen_conversation_controls_view_height)
    private val lockedBarHeight = houseActivityLeftBarLayout.resources.getDimensionPixelSize(R.dimen.locked_bar_height)

    /**
     * True only after applyLayoutMode was last called with mode 2; onChanged uses it so a lock
     * change keeps the current layout's margin.
     */
    private var isInCallMode = false
    /**
     * Locked value for which margins were last applied from onChanged, used to skip redundant
     * margin updates.
     */
    private var lastNotifiedFlag: Boolean = false
    /**
     * Latest locked value from RoomState; applyLayoutMode reuses it so switching modes does not
     * drop the locked bar's space.
     */
    private var pendingFlag: Boolean = false
    /**
     * Starts at 1, so a first call with mode 1 only refreshes margins and assumes the controls
     * already sit in the top and bottom bars.
     */
    private var layoutMode = 1

    fun ensureControlsVisible() {
        if (topButtonsView.visibility != View.VISIBLE) {
            topButtonsView.visibility = View.VISIBLE
        }
        if (bottomButtonsView.visibility != View.VISIBLE) {
            bottomButtonsView.visibility = View.VISIBLE
        }
    }

    fun applyLayoutMode(mode: Int) {
        // mode 2 moves the controls into the side bars (landscape layout)
        isInCallMode = mode == 2
        // Same mode again: views are not moved, because adding a view that already has a parent
        // throws on Android; only margins are refreshed.
        if (layoutMode == mode) {
            updateContainerMargins(isInCallMode, pendingFlag)
            return
        }

        this.layoutMode = mode
        if (isInCallMode) {
            ensureControlsVisible()

            houseActivityLeftBarLayout.visibility = View.VISIBLE
            topButtonsView.setCompact(true)
            // Removal must come before addView, since a view can have only one parent.
            houseActivityTopBarLayout.removeView(topButtonsView)
            houseActivityLeftBarLayout.addView(topButtonsView)

            houseActivityRightBarLayout.visibility = View.VISIBLE
            houseActivityBottomBarLayout.removeView(bottomButtonsView)
            bottomButtonsView.applyLayoutMode(true)
            houseActivityRightBarLayout.addView(bottomButtonsView)

            if (!virtualBackgroundPicker.landscape) {
                virtualBackgroundPicker.landscape = true
                virtualBackgroundPicker.applyOrientation()
            }
            houseActivityToolbarController.setLandscape(true)
        } else {
            ensureControlsVisible()

            houseActivityLeftBarLayout.visibility = View.GONE
            topButtonsView.setCompact(false)
            houseActivityLeftBarLayout.removeView(topButtonsView)
            houseActivityTopBarLayout.visibility = View.VISIBLE
            houseActivityTopBarLayout.addView(topButtonsView)

            houseActivityRightBarLayout.visibility = View.GONE
            houseActivityRightBarLayout.removeView(bottomButtonsView)
            bottomButtonsView.applyLayoutMode(false)
            houseActivityBottomBarLayout.visibility = View.VISIBLE
            // Inserted at index 1, so the controls sit second among the bottom bar's children
            // rather than at the end.
            houseActivityBottomBarLayout.addView(bottomButtonsView, 1)

            // Orientation is reapplied only when the flag actually changes, avoiding redundant
            // picker work.
            if (virtualBackgroundPicker.landscape) {
                virtualBackgroundPicker.landscape = false
                virtualBackgroundPicker.applyOrientation()
            }
            houseActivityToolbarController.setLandscape(false)
        }

        updateContainerMargins(isInCallMode, pendingFlag)

        // layoutMode was just assigned, so this matches isInCallMode at this point.
        if (layoutMode == 2) {
            createFacemailControlsView.contentLayout.visibility = View.GONE
            createFacemailControlsView.landscapeContentLayout.visibility = View.VISIBLE
        } else {
            createFacemailControlsView.contentLayout.visibility = View.VISIBLE
            createFacemailControlsView.landscapeContentLayout.visibility = View.GONE
        }

        // In the landscape layout the left bar is hidden while the facemail controls are shown
        if (isInCallMode && createFacemailControlsView.visibility == View.VISIBLE) {
            houseActivityLeftBarLayout.visibility = View.GONE
        } else {
            houseActivityLeftBarLayout.visibility
        }
    }

    /**
     * Bottom margin is the locked bar height when locked plus the bottom controls height when not
     * in mode 2; e.g. locked in mode 1 gives lockedBarHeight + bottomControlsHeight, unlocked in
     * mode 2 gives 0.
     */
    fun updateContainerMargins(inCallMode: Boolean, locked: Boolean) {
        var margin = 0
        if (locked) margin += lockedBarHeight
        if (!inCallMode) margin += bottomControlsHeight

        (roomsContainer.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, margin)
        (gamesContainer.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, margin)
    }

    override fun onChanged(state: Any?) {
        (state as RoomState?)?.let {
            pendingFlag = it.isLocked
            // Margins change only when the locked flag flips, not on every RoomState emission.
            if (lastNotifiedFlag != pendingFlag) {
                updateContainerMargins(isInCallMode, pendingFlag)
                lastNotifiedFlag = pendingFlag
            }
        }
    }
}
