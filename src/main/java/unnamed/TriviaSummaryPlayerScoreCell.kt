/*
 * Inflates one summary row layout into this FrameLayout and keeps references to its six child
 * views, which callers fill in after construction. Each lookup is forced non-null, so if the
 * layout lacks one of these ids, construction throws a NullPointerException instead of leaving a
 * null field.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.games.trivia.TriviaSummaryView
import com.ralviza.houseparty.ui.views.ProfilePictureView

/** One player's row in the trivia summary: picture, name, score, and the winner's badge and crown. */
class TriviaSummaryPlayerScoreCell(context: Context) : FrameLayout(context) {
    /**
     * Null until a caller sets it; the cell's own code never reads it.
     */
    var listener: TriviaSummaryView.TriviaSummaryListener? = null
    val avatarView: ProfilePictureView
    val winnerBadge: View
    val crownView: AppCompatImageView
    val nameView: TextView
    val scoreView: TextView
    val animationView: LottieAnimationView

    init {
        // With attachToRoot set to true, the inflated views become children of this cell, which is
        // why the lookups below are made on the cell itself.
        LayoutInflater.from(context).inflate(R.layout.trivia_summary_player_score_cell, this, true)
        avatarView = findViewById(R.id.trivia_summary_player_avatar)!!
        winnerBadge = findViewById(R.id.trivia_summary_player_winner_badge)!!
        crownView = findViewById(R.id.trivia_summary_player_crown)!!
        nameView = findViewById(R.id.trivia_summary_player_name)!!
        scoreView = findViewById(R.id.trivia_summary_player_score)!!
        animationView = findViewById(R.id.trivia_summary_player_animation)!!
    }
}
