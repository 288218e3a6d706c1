/*
 * Draws an Uno player's decoration overlay: a border for the current player, an up-next label
 * aligned left or right, a card count, a spectating marker and a skip icon. The view inflates its
 * layout into itself and finds the child views once in init. bindViewModel then sets every
 * affected visibility, background, padding and text on each call, so a rebound view keeps no state
 * from an earlier model. getCardsCenterOnScreen reports where the card count sits on screen.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.games.uno.views.UnoRoomDecorationIndicatorView
import com.ralviza.houseparty.ui.games.uno.views.UnoRoomDecorationSkipView
import party.stella.proto.client.Client

class UnoDecorationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val borderView: View
    private val indicatorView: UnoRoomDecorationIndicatorView
    private val skipView: UnoRoomDecorationSkipView
    private var viewModel: ViewModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.uno_decoration_view_layout, this, true)

        // Gives the view default params that fill the parent. A parent that adds it with its own
        // params replaces these.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Each !! throws if the inflated layout lacks the id.
        borderView = findViewById(R.id.uno_room_decoration_border)!!
        indicatorView = findViewById(R.id.uno_room_decoration_indicator_view)!!
        skipView = findViewById(R.id.uno_room_decoration_skip_view)!!
    }

    fun getCardsCenterOnScreen(): IntArray {
        val cardsView = indicatorView.findViewById<View>(R.id.uno_room_indicator_cards_view)!!
        val viewPosition = IntArray(2)
        cardsView.getLocationOnScreen(viewPosition)

        // Example: a cards view at screen position (100, 200) that is 41 wide and 30 tall gives
        // (120, 215). Integer division drops the odd half pixel.
        return intArrayOf(
            viewPosition[0] + cardsView.width / 2,
            viewPosition[1] + cardsView.height / 2
        )
    }

    fun bindViewModel(viewModel: ViewModel) {
        this.viewModel = viewModel
        visibility = View.VISIBLE

        borderView.visibility = if (viewModel.status == PlayerStatus.CURRENT_PLAYER) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Sets gravity both on the container's content and on its position in its parent. The cast
        // requires FrameLayout params and throws otherwise.
        if (viewModel.isLeft) {
            indicatorView.containerView.gravity = Gravity.START

            (indicatorView.containerView.layoutParams as FrameLayout.LayoutParams)
                .let {
                    it.gravity = Gravity.START
                    indicatorView.containerView.layoutParams = it
                }
        } else {
            indicatorView.containerView.gravity = Gravity.END
            (indicatorView.containerView.layoutParams as FrameLayout.LayoutParams)
                .let {
                    it.gravity = Gravity.END
                    indicatorView.containerView.layoutParams = it
                }
        }

        val indicatorView = indicatorView
        val context = indicatorView.context

        // The up-next background goes on the container for another player who is next, and on the
        // label when the current user is next. isCurrentUser splits these cases, so the two never
        // both get it.
        indicatorView.containerView.background = when {
            viewModel.isNextUp && !viewModel.isCurrentUser -> {
                if (viewModel.isLeft) {
                    DrawableUtils.getDrawable(context, R.drawable.uno_room_left_up_next_label_background)
                } else {
                    DrawableUtils.getDrawable(context, R.drawable.uno_room_right_up_next_label_background)
                }
            }
            else -> {
                null
            }
        }

        indicatorView.labelView.background = when {
            viewModel.isNextUp && viewModel.isCurrentUser -> {
                if (viewModel.isLeft) {
                    DrawableUtils.getDrawable(context, R.drawable.uno_room_left_up_next_label_background)
                } else {
                    DrawableUtils.getDrawable(context, R.drawable.uno_room_right_up_next_label_background)
                }
            }
            else -> {
                null
            }
        }

        // Padding is applied only with a background, so the bare label text has no inset.
        if (indicatorView.labelView.background != null) {
            val padding = context.resources.getDimensionPixelSize(R.dimen.uno_decorator_text_padding)
            indicatorView.labelView.setPadding(padding, padding, padding, padding)
        } else {
            indicatorView.labelView.setPadding(0, 0, 0, 0)
        }

        indicatorView.labelView.visibility = if (viewModel.isNextUp) View.VISIBLE else View.GONE
        // INVISIBLE keeps the card count's space in the layout. The count is hidden for spectators
        // and for the current user.
        indicatorView.cardsView.visibility =
            if (viewModel.status != PlayerStatus.SPECTATING && !viewModel.isCurrentUser) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

        indicatorView.spectatingView.visibility =
            if (viewModel.status == PlayerStatus.SPECTATING) View.VISIBLE else View.GONE

        // The count text is set even while the view is hidden, so it is current once shown.
        indicatorView.cardsView.text = viewModel.numberOfCards.toString()

        // Skip card colors are matched by their ordinal in Client.UnoGame.Card.Color
        val skipDrawableResource = when (viewModel.skipCardColor?.ordinal) {
            1 -> R.drawable.vector_uno_skip_red
            2 -> R.drawable.vector_uno_skip_blue
            3 -> R.drawable.vector_uno_skip_green
            4 -> R.drawable.vector_uno_skip_yellow
            else -> null
        }

        // A null color, or an ordinal outside 1 to 4, hides the skip view.
        if (skipDrawableResource != null) {
            skipView.visibility = View.VISIBLE
            skipView.setImageResource(skipDrawableResource)
        } else {
            skipView.visibility = View.GONE
        }
    }

    /**
     * isLeft defaults to true, and a null skipCardColor means no skip icon.
     */
    data class ViewModel(
        val status: PlayerStatus,
        val isCurrentUser: Boolean,
        val numberOfCards: Int,
        val isLeft: Boolean = true,
        val skipCardColor: Client.UnoGame.Card.Color? = null
    ) {
        /**
         * Derived only from status, so a NEXT player never gets the CURRENT_PLAYER border.
         */
        val isNextUp: Boolean
            get() = status == PlayerStatus.NEXT
    }

    enum class PlayerStatus {
        SPECTATING,
        CURRENT_PLAYER,
        NEXT,
        SEATED
    }
}
