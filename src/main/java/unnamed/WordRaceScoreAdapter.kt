/*
 * Shows a word-race scoreboard in a RecyclerView, one WordRaceScoreCell per Score in the scores
 * list. Every cell has a fixed 52 dp height and a 5 dp top margin. Binding sets background,
 * colours, visibility and texts on every pass, each depending on the winner flag or on the
 * words-found data, so a recycled cell shows nothing from the score it showed before.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.games.word_race.WordRaceGameController

class WordRaceScoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Count and binding both read this list by position, so it has to stay the same size while the
     * list is laid out.
     */
    var scores: List<WordRaceGameController.Scoreboard.Score> = mutableListOf()

    override fun getItemCount(): Int = scores.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val scoreCell = WordRaceScoreCell(context)

        scoreCell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // The fixed height replaces the WRAP_CONTENT given just above.
            height = dpToPx(context, 52f).toInt()
            topMargin = dpToPx(context, 5f).toInt()
        }

        // The cell is passed twice, and only the second argument becomes itemView.
        return ScoreViewHolder(scoreCell, scoreCell)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as WordRaceScoreCell

        val score = scores[position]

        val background: Int? = when {
            // Winner is checked first, so a score that is both winner and top score gets the
            // winner background.
            score.isWinner   -> R.drawable.word_race_winner_background
            score.isTopScore -> R.drawable.word_race_top_scorer_background
            else             -> null
        }
        // With no special background any previous one is cleared, so a reused cell does not keep
        // a winner or top-scorer background.
        if (background != null) {
            cell.background = DrawableUtils.getDrawable(cell.context, background)
        } else {
            cell.background = null
        }

        // Winners get dark text and the others get light text on the same three labels; points use
        // a colour of their own.
        val foregroundColor = if (score.isWinner) R.color.transparentBlack80 else R.color.transparentWhite80
        cell.winnerLabel.setTextColor(ContextCompat.getColor(cell.context, foregroundColor))
        cell.nameLabel.setTextColor(ContextCompat.getColor(cell.context, foregroundColor))
        cell.wordsFoundLabel.setTextColor(ContextCompat.getColor(cell.context, foregroundColor))

        val pointColor = if (score.isWinner) R.color.black else R.color.word_race_point_color
        cell.pointsLabel.setTextColor(ContextCompat.getColor(cell.context, pointColor))

        cell.winnerLabel.visibility = if (score.isWinner) View.VISIBLE else View.GONE
        cell.crownIcon.visibility = if (score.isWinner) View.VISIBLE else View.GONE

        // With an empty list the label is hidden, yet its text below is still set, with nothing
        // joined in.
        val hasWordsFound = !score.wordsFoundPerRound.isNullOrEmpty()
        cell.wordsFoundLabel.visibility = if (hasWordsFound) View.VISIBLE else View.GONE

        cell.avatarView.setAvatar(score.avatarId)
        cell.nameLabel.text = score.name
        cell.pointsLabel.text = score.totalPoints.toString()

        val wordsFoundSeparator = cell.context.getString(R.string.word_race_words_found_separator)

        // For example, rounds [3, 5] with the separator string s become "3s5" before being put
        // into the format string.
        val wordsFound = score.wordsFoundPerRound.joinToString(wordsFoundSeparator)

        val wordsFoundLabel =
                String.format(cell.context.getString(R.string.word_race_words_found), wordsFound)

        cell.wordsFoundLabel.text = wordsFoundLabel
    }

    class ScoreViewHolder(cell: WordRaceScoreCell, view: View) : RecyclerView.ViewHolder(view)
}
