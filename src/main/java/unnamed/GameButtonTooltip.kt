/*
 * Shows a popup tooltip beside a game button, with an arrow indicator aimed at an anchor view and
 * a content box holding text and a dismiss icon. The portrait layout is inflated once in init.
 * setState then either fills in the text, purple styling and a portrait or landscape constraint
 * set, or dismisses the popup when given null. The indicator is re-aimed at the anchor when the
 * base popup reports a new anchor or when layout bounds change. It is shown or removed on
 * orientation updates.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.views.PopupIndicatorView

class GameButtonTooltip(context: Context) : BasePopup(context) {
  private var state : TooltipContent? = null
  private val indicatorView: PopupIndicatorView
  private val textView: TextView
  private val contentLayout: LinearLayout
  private val dismissImageView: AppCompatImageView

  override fun onAnchorChanged(anchorView: View) {
    indicatorView.updateAnchor(anchorView)
  }

  override fun onOrientationUpdated(visible: Boolean) {
    indicatorView.visibility = if (visible) View.VISIBLE else View.GONE
  }

  fun setState(newToolTipState: TooltipContent?) {
    // Only a repeated RejoinContent is skipped, so an unchanged rejoin tooltip is not restyled;
    // any other content is applied again, even when it equals the current state.
    if (state == newToolTipState && newToolTipState == TooltipContent.RejoinContent) {
      //Don't update again
    } else {
      state = newToolTipState
      if (newToolTipState != null) {
        indicatorView.setIndicatorColor(R.color.purple_tooltip_start_color)
        contentLayout.background = DrawableUtils.getDrawable(context, R.drawable.round_corner_purple_background_radius_3)
        val stringResource = resources
        // Content with a text resource shows that string directly; otherwise the format string is
        // filled with the new-game string and the player name's gameNameString, or an empty string
        // when playerName is null.
        val text = if(newToolTipState.textResId != null) stringResource.getString(newToolTipState.textResId) else String.format(stringResource.getString(
          R.string.xPlayXWithYourFriendsRightNow), stringResource.getString(
          R.string.new_game), newToolTipState.playerName?.let { it.gameNameString } ?: ""
        )
        textView.text = text
        textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        dismissImageView.setColorFilter(ContextCompat.getColor(context, R.color.white))
        val constraintSet = ConstraintSet()
        // The constraint set is cloned from the landscape or portrait layout file on every update,
        // so element positions follow the orientation at the time setState is called.
        if (!GeneralUtils.isPortrait(this)) {
          constraintSet.clone(context, R.layout.game_button_tooltip_view_layout_land)
        } else {
          constraintSet.clone(context, R.layout.game_button_tooltip_view_layout)
        }
        // Child 0 is the root inflated in init; the cast throws if that root is not a
        // ConstraintLayout.
        constraintSet.applyTo(getChildAt(0) as ConstraintLayout)
      } else {
        dismissFromParent()
      }
    }
  }




  init {
    // Each lookup is asserted non-null, so a layout lacking any of these ids fails at construction
    // rather than on first use.
    val view = LayoutInflater.from(context).inflate(R.layout.game_button_tooltip_view_layout, this)
    indicatorView = view.findViewById(R.id.tooltip_indicator_view)!!
    textView = view.findViewById(R.id.tooltip_text_view)!!
    contentLayout = view.findViewById(R.id.tooltip_content_layout)!!
    dismissImageView = view.findViewById(R.id.tooltip_dismiss_imageview)!!
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // The indicator is re-aimed only when the bounds changed and the anchor reference still
    // returns a view.
    if (changed) {
      val anchorView = anchorViewRef?.get()
      if (anchorView != null) {
        indicatorView.updateAnchor(anchorView)
      }
    }
  }

  /**
   * RejoinContent is the only subtype declared here; it has a text resource and no player name, so
   * setState shows its string without formatting.
   */
  sealed class TooltipContent(val textResId: Int? = null, val playerName: GameKind? = null) {
    object RejoinContent : TooltipContent(R.string.game_rejoin)
  }
}
