/*
 * Binds a list of trivia player summaries into score cells for a RecyclerView, styles the winners
 * when asked, and passes avatar taps to an optional listener.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.games.trivia.PlayerSummary
import com.ralviza.houseparty.games.trivia.TriviaDeckColor
import com.ralviza.houseparty.ui.games.trivia.TriviaSummaryView

class TriviaSummaryAdapter(
    private val scores: List<PlayerSummary>,
    private val animationRank: Int,
    private val context: Context,
    private val showWinners: Boolean,
    private val deckColor: TriviaDeckColor
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read at bind time, so it should be set before cells are bound; cells already bound keep the
     * old value until they are bound again.
     */
    var listener: TriviaSummaryView.TriviaSummaryListener? = null

    override fun getItemCount(): Int {
        return scores.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val player = scores[position]
        val cell = holder.itemView as TriviaSummaryPlayerScoreCell
        cell.listener = listener
        cell.avatarView.setIdentifier(player.avatarId)
        // The tap handler reads the cell's listener when tapped and reports the player's id.
        cell.avatarView.setOnClickListener { cell.listener?.onUserCellClicked(player.id) }
        // Winner styling needs both showWinners and the player's flag. The other branch resets
        // every property the first one sets, because a recycled cell still carries the previous
        // row's look.
        if (showWinners && player.isWinner) {
            cell.winnerBadge.visibility = View.VISIBLE
            cell.crownView.visibility = View.VISIBLE
            cell.scoreView.setBackgroundResource(R.drawable.trivia_winner_circular_gradient)
            cell.scoreView.setTextColor(
                ContextCompat.getColor(
                    cell.context, R.color.white
                )
            )
        } else {
            cell.winnerBadge.visibility = View.GONE
            cell.crownView.visibility = View.GONE
            // Resource 0 clears the background.
            cell.scoreView.setBackgroundResource(0)
            cell.scoreView.setTextColor(deckColor.secondaryColor)
        }
        cell.nameView.text = player.name
        cell.scoreView.text = player.score.toString()
        // Any positive rank makes every bound cell play its animation. The call is posted to the
        // view's message queue rather than run inside the bind.
        if (animationRank > 0) {
            cell.animationView.post { cell.animationView.playAnimation() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cell = TriviaSummaryPlayerScoreCell(context)
        // Text colours are set once per created cell; the winner branch overrides the score
        // colour to white and the other branch restores it, so a recycled cell does not keep
        // white score text.
        cell.nameView.setTextColor(deckColor.secondaryColor)
        cell.scoreView.setTextColor(deckColor.secondaryColor)
        return TriviaSummaryViewHolder(cell, cell)
    }

    class TriviaSummaryViewHolder(cell: TriviaSummaryPlayerScoreCell, itemView: View) :
        RecyclerView.ViewHolder(
            itemView
        )
}
