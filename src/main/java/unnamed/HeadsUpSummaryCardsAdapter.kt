package unnamed

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel

/**
 * The cards played in a Heads Up round, one HeadsUpSummaryCardCell each; the ones guessed right
 * are drawn in the correct colour, the others in the pass colour.
 */
class HeadsUpSummaryCardsAdapter(private val deck: HeadsUpDeckModel, private val correctIndexes: List<Int>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = deck.cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CardViewHolder(HeadsUpSummaryCardCell(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as HeadsUpSummaryCardCell
        cell.textView.text = deck.cards[position]
        val colorRes = if (correctIndexes.contains(position)) R.color.heads_up_correct_color else R.color.heads_up_incorrect_color
        cell.textView.setTextColor(ContextCompat.getColor(cell.context, colorRes))
    }

    class CardViewHolder(cell: HeadsUpSummaryCardCell) : RecyclerView.ViewHolder(cell)
}
