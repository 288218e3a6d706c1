/*
 * A full-size overlay that shows a card outcome by toggling its child views and tinting a border.
 * Construction runs in declaration order: the first init inflates the layout, and the second looks
 * up the children and shrinks the winner cards. After that, every assignment to state drives the
 * display. Idle removes the overlay from layout, Pending shows both borders tinted cng_green, and
 * Win tints them cng_yellow and also shows the point text and the winner announcement built from
 * the Win's two card models.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.games.apples.WinnerAnnouncementView
import com.ralviza.houseparty.ui.games.trivia.CircleView

private fun View.show() = ViewExtensions.show(this)

private fun View.hide() = ViewExtensions.hide(this)

/**
 * mutate() keeps the tint from leaking into other views that share this drawable's constant state,
 * and wrap makes setTint work through DrawableCompat on every API level.
 */
private fun Drawable.withTint(color: Int): Drawable = DrawableCompat.wrap(mutate()).also { DrawableCompat.setTint(it, color) }

class ApplesRoomDecorationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with this as root and attaching makes the layout's views children of this
        // FrameLayout, which the findViewById calls in the later init depend on.
        LayoutInflater.from(context).inflate(R.layout.apples_room_decoration_view, this)
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * The initializer writes the backing field directly, so the setter does not run during
     * construction and never touches the child-view fields before the later init assigns them.
     */
    var state: CardOutcome = CardOutcome.Idle.INSTANCE
        set(value) {
            field = value
            // GONE for Idle takes the overlay out of layout entirely, rather than only making it
            // invisible.
            when (field) {
                is CardOutcome.Idle -> setVisibility(View.GONE)
                is CardOutcome.Pending -> {
                    show()
                    whiteBorderView.show()
                    coloredBorderView.show()
                    // The tinted copy replaces the background on each Pending assignment, so
                    // switching back from Win turns the border from yellow to green.
                    coloredBorderView.background = coloredBorderView.background.withTint(context.resources.getColor(R.color.cng_green))
                    pointTextView.hide()
                    winnerAnnouncementView.hide()
                    // No branch shows unsupportedLayout; both visible states hide it.
                    unsupportedLayout.hide()
                }
                is CardOutcome.Win -> {
                    // The cast reads the Win payload, and this local shadows the property name
                    // inside this branch only.
                    val state: CardOutcome.Win = field as CardOutcome.Win

                    show()
                    whiteBorderView.show()
                    coloredBorderView.show()
                    coloredBorderView.background = coloredBorderView.background.withTint(context.resources.getColor(R.color.cng_yellow))
                    pointTextView.show()
                    winnerAnnouncementView.show()
                    // The first call is the private extension that makes the view visible; this
                    // overload hands the two card models to the announcement view.
                    winnerAnnouncementView.show(state.guacCardModel, state.chipCardModel)
                    unsupportedLayout.hide()
                }
            }
        }

    private val whiteBorderView: View
    private val coloredBorderView: View
    private val pointTextView: TextView
    private val winnerAnnouncementView: WinnerAnnouncementView
    private val unsupportedLayout: LinearLayout
    private val unsupportedCircleView: CircleView

    init {
        // The !! throws at construction if an id is missing from the inflated layout.
        whiteBorderView = findViewById(R.id.apples_room_decoration_white_border)!!
        coloredBorderView = findViewById(R.id.apples_room_decoration_colored_border)!!
        pointTextView = findViewById(R.id.apples_room_decoration_point_text_view)!!
        winnerAnnouncementView = findViewById(R.id.apples_room_decoration_winner_announcement_view)!!
        unsupportedLayout = findViewById(R.id.apples_room_decoration_unsupport_layout)!!
        unsupportedCircleView = findViewById(R.id.apples_room_decoration_unsupport_circleview)!!

        // Both cards are drawn at 20% size inside the overlay.
        winnerAnnouncementView.guacCardView.scaleX = 0.2f;
        winnerAnnouncementView.guacCardView.scaleY = 0.2f;
        winnerAnnouncementView.chipCardView.scaleX = 0.2f;
        winnerAnnouncementView.chipCardView.scaleY = 0.2f;

        val guacLeftParams = winnerAnnouncementView.guacCardView.layoutParams as FrameLayout.LayoutParams
        // The margins shrink by the same 0.2 factor so the gap stays proportional to the cards;
        // toInt truncates, so a 12px margin becomes 2 (from 2.4).
        guacLeftParams.rightMargin = (guacLeftParams.rightMargin * 0.2f).toInt()
        val chipMarginParams = winnerAnnouncementView.chipCardView.layoutParams as FrameLayout.LayoutParams
        chipMarginParams.leftMargin = (chipMarginParams.leftMargin * 0.2f).toInt()
    }
}
