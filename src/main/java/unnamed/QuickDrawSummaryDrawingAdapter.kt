/*
 * Lists quick-draw rounds as tilted cards, each showing a drawing and its prompt, with the last
 * round in the list placed first. The adapter builds one cell view per holder and, on each bind,
 * passes a round and the shared listener into that cell. The cell keeps both so that its click
 * handler reports the round it currently shows. Card and text colors depend only on whether the
 * round's answer was CORRECT.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.games.quickdraw.QuickDrawRound
import com.ralviza.houseparty.ui.games.quickdraw.QuickDrawCanvasView
import kotlin.random.Random

class QuickDrawSummaryDrawingAdapter(
    val rounds: List<QuickDrawRound>,
    val listener: QuickDrawSummaryFragment.SummaryListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return rounds.size
    }

    /**
     * Reverses the position: with 5 rounds, position 0 binds rounds[4] and position 4 binds
     * rounds[0].
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // Rounds are shown newest first
        (viewHolder.itemView as QuickDrawSummaryDrawingCell).bind(
            rounds[rounds.size - (i + 1)], listener
        )
    }

    /**
     * The view type is ignored, and every holder wraps a newly built cell.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return QuickDrawSummaryViewHolder(
            viewGroup, QuickDrawSummaryDrawingCell(viewGroup.context)
        )
    }

    class QuickDrawSummaryViewHolder(viewGroup: ViewGroup, view: View) :
        RecyclerView.ViewHolder(view)

    class QuickDrawSummaryDrawingCell(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : LinearLayout(context, null, defStyleAttr) {
        val cardView: CardView
        val answerText: TextView
        val qdCanvasView: QuickDrawCanvasView
        var round: QuickDrawRound? = null
        var listener: QuickDrawSummaryFragment.SummaryListener? = null
        /**
         * RecyclerView reuses cells for different positions, so the stored round and listener are
         * overwritten on each bind, and the click handler reads these fields.
         */
        fun bind(round: QuickDrawRound, listener: QuickDrawSummaryFragment.SummaryListener) {
            this.round = round
            this.listener = listener
            qdCanvasView.canvas = round.canvas
            qdCanvasView.setCanvas(round.canvas)
            answerText.text = round.prompt
            // Green card and dark text only when the answer was CORRECT; a pass gets orange and
            // faded text.
            val scored: Boolean = (round.answer == QuickDrawAnswer.CORRECT)
            answerText.setTextColor(
                if (scored) ContextCompat.getColor(
                    getContext(),
                    R.color.transparentBlack90
                ) else ContextCompat.getColor(
                    getContext(),
                    R.color.transparentBlack30
                )
            )
            cardView.setCardBackgroundColor(
                if (scored) ContextCompat.getColor(
                    getContext(),
                    R.color.quick_draw_green
                ) else ContextCompat.getColor(getContext(), R.color.quick_draw_orange)
            )
        }

        /**
         * Runs once per cell. It inflates the layout into this LinearLayout, looks up the child
         * views and sets a random tilt.
         */
        init {
            val inflate: View =
                LayoutInflater.from(context).inflate(R.layout.quick_draw_summary_drawing_cell, this)
            // Each of these IDs must exist in the layout, because a missing one makes the non-null
            // assertion throw while the cell is being built.
            cardView = inflate.findViewById(R.id.qd_drawing_frame)!!
            val shareIcon: FrameLayout = inflate.findViewById(R.id.qd_share_icon)!!
            answerText = inflate.findViewById(R.id.qd_drawing_answer)!!
            qdCanvasView = inflate.findViewById(R.id.qd_canvas_view)!!
            // Random.nextInt(-4, 4) excludes the upper bound, so the tilt is one of -4..3 degrees.
            // It is fixed for the cell's lifetime and does not change when the cell is bound to
            // another round.
            cardView.setRotation(Random.nextInt(-4, 4).toFloat())
            setOrientation(VERTICAL)
            // Wrap-content in both directions, so the cell sizes itself to the inflated card.
            setLayoutParams(LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A click before the first bind, or with no listener set, does nothing.
            setOnClickListener {
                val shownRound = round
                if (shownRound != null) {
                    listener?.onRoundShown(shownRound)
                }
            }
        }
    }
}
