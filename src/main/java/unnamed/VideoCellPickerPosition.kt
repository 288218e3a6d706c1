/*
 * Places a video cell picker and its pointer view around a chosen video cell inside a
 * ConstraintLayout, one placement per constant. applyTo clones the layout's current constraints,
 * rewires only the anchors of the indicator and the picker container, applies the set, then
 * rotates the indicator and shows both views. The indicator is anchored to the cell and the
 * container to the indicator, so the container follows the indicator. UNAVAILABLE instead hides
 * both views and logs an error.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

enum class VideoCellPickerPosition {

    UNAVAILABLE,
    CENTER_TOP,
    CENTER_BOTTOM,
    RIGHT_CENTER,
    LEFT_CENTER,
    CENTER_CENTER;

    private val TAG = "VideoCellPickerPosition"

    /**
     * biasOverride is read only by RIGHT_CENTER and LEFT_CENTER, and isSideBarPresent only by
     * CENTER_TOP; all connections refer to the views by id.
     */
    fun applyTo(constraintLayout: ConstraintLayout, indicatorView: View, videoCellPickerContainer: View, videoCellId: Int,
                biasOverride: Float? = null, isSideBarPresent: Boolean) {
        val cl = constraintLayout
        val constraintSet = ConstraintSet()
        // Cloning keeps every other constraint of the layout, so each branch changes only the
        // anchors it names.
        constraintSet.clone(cl)

        when (this) {
            // Returns before the shared visibility code at the end, so both views stay gone.
            UNAVAILABLE -> {
                indicatorView.visibility = View.GONE
                videoCellPickerContainer.visibility = View.GONE
                Logger3.error(TAG, "Shouldn't show video cell picker: VideoCellPickerPosition is $name")
                return
            }
            CENTER_TOP -> {
                constraintSet.connect(indicatorView.id, ConstraintSet.BOTTOM, videoCellId, ConstraintSet.TOP)
                constraintSet.centerHorizontally(indicatorView.id, videoCellId)
                // Because the clone keeps constraints from an earlier call, each branch clears the
                // edge that the opposite placement would have set, leaving a single anchor on that
                // axis.
                constraintSet.clear(indicatorView.id, ConstraintSet.TOP)

                constraintSet.connect(videoCellPickerContainer.id, ConstraintSet.BOTTOM, indicatorView.id, ConstraintSet.TOP)
                if (isSideBarPresent) {
                    // With a side bar the container is left aligned with the cell rather than
                    // centered on the indicator, and clearing its right anchor lets the left edge
                    // alone fix it.
                    constraintSet.connect(videoCellPickerContainer.id, ConstraintSet.LEFT, videoCellId, ConstraintSet.LEFT)
                    constraintSet.clear(videoCellPickerContainer.id, ConstraintSet.RIGHT)
                } else {
                    constraintSet.centerHorizontally(videoCellPickerContainer.id, indicatorView.id)
                }
                constraintSet.clear(videoCellPickerContainer.id, ConstraintSet.TOP)

                constraintSet.applyTo(cl)

                // Rotations pair with placements: 180 above the cell, 0 below, 270 on the right,
                // 90 on the left.
                indicatorView.rotation = 180.0f
            }
            CENTER_BOTTOM -> {
                constraintSet.connect(indicatorView.id, ConstraintSet.TOP, videoCellId, ConstraintSet.BOTTOM)
                constraintSet.centerHorizontally(indicatorView.id, videoCellId)
                constraintSet.clear(indicatorView.id, ConstraintSet.BOTTOM)

                constraintSet.connect(videoCellPickerContainer.id, ConstraintSet.TOP, indicatorView.id, ConstraintSet.BOTTOM)
                constraintSet.centerHorizontally(videoCellPickerContainer.id, indicatorView.id)
                constraintSet.clear(videoCellPickerContainer.id, ConstraintSet.BOTTOM)

                constraintSet.applyTo(cl)

                indicatorView.rotation = 0.0f
            }
            RIGHT_CENTER -> {
                constraintSet.connect(indicatorView.id, ConstraintSet.LEFT, videoCellId, ConstraintSet.RIGHT)
                constraintSet.centerVertically(indicatorView.id, videoCellId)
                constraintSet.clear(indicatorView.id, ConstraintSet.RIGHT)

                constraintSet.connect(videoCellPickerContainer.id, ConstraintSet.LEFT, indicatorView.id, ConstraintSet.RIGHT)
                constraintSet.centerVertically(videoCellPickerContainer.id, indicatorView.id)
                constraintSet.clear(videoCellPickerContainer.id, ConstraintSet.RIGHT)

                if (biasOverride != null) {
                    // centerVertically tied both vertical edges to the indicator, so the bias
                    // slides the container along it: 0.5 keeps it centered, 0 aligns its top with
                    // the indicator's top, 1 its bottom with the indicator's bottom.
                    constraintSet.setVerticalBias(videoCellPickerContainer.id, biasOverride)
                }

                constraintSet.applyTo(cl)

                indicatorView.rotation = 270.0f
            }
            LEFT_CENTER -> {
                constraintSet.connect(indicatorView.id, ConstraintSet.RIGHT, videoCellId, ConstraintSet.LEFT)
                constraintSet.centerVertically(indicatorView.id, videoCellId)
                constraintSet.clear(indicatorView.id, ConstraintSet.LEFT)

                constraintSet.connect(videoCellPickerContainer.id, ConstraintSet.RIGHT, indicatorView.id, ConstraintSet.LEFT)
                constraintSet.centerVertically(videoCellPickerContainer.id, indicatorView.id)
                constraintSet.clear(videoCellPickerContainer.id, ConstraintSet.LEFT)

                if (biasOverride != null) {
                    constraintSet.setVerticalBias(videoCellPickerContainer.id, biasOverride)
                }

                constraintSet.applyTo(cl)

                indicatorView.rotation = 90.0f
            }
            // The indicator sits over the cell's center rather than beside it, and the container
            // opens to its right as in RIGHT_CENTER, without the bias override.
            CENTER_CENTER -> {
                constraintSet.centerHorizontally(indicatorView.id, videoCellId)
                constraintSet.centerVertically(indicatorView.id, videoCellId)

                constraintSet.connect(videoCellPickerContainer.id, ConstraintSet.LEFT, indicatorView.id, ConstraintSet.RIGHT)
                constraintSet.centerVertically(videoCellPickerContainer.id, indicatorView.id)
                constraintSet.clear(videoCellPickerContainer.id, ConstraintSet.RIGHT)

                constraintSet.applyTo(cl)

                indicatorView.rotation = 270.0f
            }
        }

        // Reached by every placement except UNAVAILABLE, after the new constraints are applied.
        indicatorView.visibility = View.VISIBLE
        videoCellPickerContainer.visibility = View.VISIBLE
    }
}
