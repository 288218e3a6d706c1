/*
 * Builds a game-picker popup that inflates a portrait or landscape layout and fills a vertical
 * list through an adapter that receives the delegate. The init block creates the indicator and
 * list before any callback uses them. Orientation updates swap only the constraints and hide the
 * indicator outside portrait, while anchor changes go straight to the indicator.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.house.HouseActivityPopupsController
import com.ralviza.houseparty.ui.views.PopupIndicatorView

class GamePickerView(
    context: Context, private val delegate: HouseActivityPopupsController.PopupsControllerDelegate
): BasePopup(context) {

    private val popupIndicator: PopupIndicatorView

    private val recyclerView: RecyclerView

    /**
     * Starts false whatever layout was inflated, so a first landscape update reapplies the
     * landscape constraints.
     */
    private var isLandscape: Boolean = false



    init {
        val orientation = if (GeneralUtils.isPortrait(this)) {
            R.layout.game_picker_layout
        } else {
            R.layout.game_picker_layout_land
        }
        // Attaching to this makes the inflated layout the child that onOrientationUpdated casts to
        // ConstraintLayout.
        val rootView = LayoutInflater.from(context).inflate(orientation, this)

        popupIndicator = rootView.findViewById(R.id.game_picker_button_pop_up_indicator)!!
        popupIndicator.setIndicatorColor(R.color.white)

        recyclerView = rootView.findViewById(R.id.game_picker_recycler_view)!!

        // recycler view using linear layout manager
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setAdapter(GamePickerAdapter(context, delegate))
    }

    public override fun onOrientationUpdated(isPortrait: Boolean) {
        val newLandscape = !isPortrait
        // Constraints change only on a real flip, and repeated calls just refresh the indicator
        // visibility.
        if (isLandscape != newLandscape) {
            isLandscape = newLandscape

            // Cloning copies only constraints from the other layout, so existing views and the
            // adapter are kept.
            val cs = ConstraintSet()
            if (newLandscape) {
                cs.clone(context, R.layout.game_picker_layout_land)
            } else {
                cs.clone(context, R.layout.game_picker_layout)
            }
            cs.applyTo(getChildAt(0) as ConstraintLayout)
        }

        popupIndicator.visibility = if (isPortrait) View.VISIBLE else View.GONE
    }

    public override fun onAnchorChanged(anchorView: View) {
        popupIndicator.updateAnchor(anchorView)
    }
}
