/*
 * Shows a vote control on each player's cell in a pick-me game, driven by game view states. On
 * each state, onChanged asks the data source for the current players, detaches and forgets views
 * of players who left, creates and attaches views for new ones, and derives a per-player button
 * state from the game phase. Each view is then reset to all-hidden and only the parts for that
 * state are shown: a pick button while voting, a picked badge or change button after voting, and a
 * border, countdown and question prompt for round winners. Clicks are forwarded through
 * userClickListener.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import unnamed.PickMeButtonView.State.NOTHING
import unnamed.PickMeButtonView.State.NOT_PICKED
import unnamed.PickMeButtonView.State.PICKABLE
import unnamed.PickMeButtonView.State.PICKED
import unnamed.PickMeButtonView.State.WINNER
import java.util.Date
import java.util.Locale

class PickMeVoteBinder(
    private val delegate: PickMeDataSource,
    private val decorator: GamesUiController.DecorationHost
) : Observable.Observer2<PickMeGameModel.ViewState> {

    /**
     * One reused view per player, keyed by the player model, so lookups rely on PublicUserModel
     * equality; the map is replaced, not edited, when players leave.
     */
    var userViews: MutableMap<PublicUserModel, PickMeButtonView> = HashMap()
    var userClickListener: ((PublicUserModel) -> Unit)? = null

    /**
     * Runs the full reconcile-and-bind pass for every player on each state change, so all views
     * reflect only the latest state.
     */
    override fun onChanged(viewState: PickMeGameModel.ViewState) {

        val users = delegate.getPlayers()

        val leftViews = userViews.filter { oldView -> oldView.key !in users }
        leftViews.forEach { leftView ->
            val parent = leftView.value.parent as? ViewGroup
            parent?.removeView(leftView.value)
        }
        // Subtracting the departed keys builds a new map holding only players still present.
        userViews = (userViews - leftViews.keys).toMutableMap()

        users.forEach { userModel ->
            if (!userViews.containsKey(userModel)) {
                userViews[userModel] = delegate.createPlayerDecorationView()
            }

            val pickMeView = userViews.getValue(userModel)

            // No parent means the view is new or was detached; the decoration host attaches it to
            // the cell for this user id.
            if (pickMeView.parent == null) {
                decorator.onCellAction(userModel.id, pickMeView)
            }

            // Defaults cover phases with no control and round results where this player did not
            // win.
            var state = NOTHING
            var timerMs = 0L
            var isTie = false

            when (viewState) {
                PickMeGameModel.ViewState.Idle.INSTANCE ->
                    state = NOTHING
                is PickMeGameModel.ViewState.RevealingBallotQuestion ->
                    state = NOTHING
                is PickMeGameModel.ViewState.Voting ->
                    state = PICKABLE
                is PickMeGameModel.ViewState.DidVote ->
                    state = if (viewState.questionData.vote?.pickedPlayer?.playerId == userModel.id) PICKED else NOT_PICKED
                is PickMeGameModel.ViewState.RoundResult ->
                    if (viewState.resultData.winnerIds().contains(userModel.id)) {
                        // With two or more winners each winner is flagged as tied, e.g. winners
                        // [a, b] give both WINNER with isTie true.
                        if (viewState.resultData.winnerIds().size > 1) {
                            isTie = true
                        }

                        val now = Date()
                        // Milliseconds left until the round end; e.g. an end time 4000 ms after
                        // now gives 4000, and an end time already passed gives a negative value.
                        timerMs = viewState.resultData.endTime.time - now.time
                        state = WINNER
                    }
                else ->
                    state = NOTHING
            }

            // Question text exists only for round results, so in every other phase it is null and
            // the win prompt stays hidden.
            val need = (viewState as? PickMeGameModel.ViewState.RoundResult)?.resultData?.question?.question

            // 100 is passed through as maxValue and later given to setTimer with the remaining
            // time.
            val model = PickMeButtonView.PickMeButtonModel(state, need, 100, timerMs, isTie)
            val listener = userClickListener
            val binding = pickMeView.binding

            // Views are reused across states, so every part is hidden first; without this, parts
            // shown for an earlier state would stay visible.
            binding.unoRoomDecorationBorder.visibility = View.GONE

            binding.winTimer.visibility = View.GONE

            binding.winPrompt.visibility = View.GONE

            binding.votingClickBackground.visibility = View.GONE
            // The listener is rebound every pass with the current model, but the click area is
            // only made visible in PICKABLE and NOT_PICKED.
            binding.votingClickBackground.setOnClickListener(UserClickListener(pickMeView, listener, userModel, model))

            binding.pickMeButton.visibility = View.GONE

            binding.pickMeButtonBackground.visibility = View.GONE

            binding.pickMeButtonSubtext.visibility = View.GONE

            when (model.state) {
                PICKABLE -> {
                    binding.pickMeButton.visibility = View.VISIBLE
                    binding.pickMeButtonBackground.visibility = View.VISIBLE
                    binding.pickMeButtonBackground.background = ContextCompat.getDrawable(binding.pickMeButtonBackground.context, R.drawable.vector_pick_me_pick)
                    binding.pickMeButton.setTextColor(ContextCompat.getColor(binding.pickMeButton.context, R.color.white))
                    binding.pickMeButton.text = binding.pickMeButton.resources.getString(R.string.pick_me).toUpperCase(Locale.getDefault())

                    binding.votingClickBackground.visibility = View.VISIBLE
                }
                PICKED -> {
                    binding.pickMeButtonBackground.visibility = View.VISIBLE
                    binding.pickMeButtonBackground.background = ContextCompat.getDrawable(binding.pickMeButtonBackground.context, R.drawable.vector_pick_me_picked)

                    binding.pickMeButtonSubtext.visibility = View.VISIBLE
                    // Word count over whitespace runs sets the line limit and each whitespace
                    // becomes a newline, e.g. "You picked" becomes two lines with maxLines 2.
                    // Since newlines are whitespace, rebinding gives the same text.
                    val text = binding.pickMeButtonSubtext.text.toString().trim()
                    val maxLines = text.split("\\s+".toRegex()).size
                    if ("\\s".toRegex().containsMatchIn(binding.pickMeButtonSubtext.text)) {
                        binding.pickMeButtonSubtext.text = text.replace("\\s".toRegex(), "\n")
                    }
                    binding.pickMeButtonSubtext.maxLines = maxLines
                }
                NOT_PICKED -> {
                    binding.pickMeButton.visibility = View.VISIBLE
                    binding.pickMeButtonBackground.visibility = View.VISIBLE
                    binding.pickMeButtonBackground.background = ContextCompat.getDrawable(binding.pickMeButtonBackground.context, R.drawable.vector_pick_me_change)
                    binding.pickMeButton.setTextColor(ContextCompat.getColor(binding.pickMeButton.context, R.color.white))
                    binding.pickMeButton.text = binding.pickMeButton.resources.getString(R.string.pick_me_change).toUpperCase(Locale.getDefault())

                    binding.votingClickBackground.visibility = View.VISIBLE
                }
                WINNER -> {
                    binding.unoRoomDecorationBorder.visibility = View.VISIBLE

                    binding.winTimer.visibility = View.VISIBLE
                    // The countdown gets the model's max value and remaining milliseconds computed
                    // from the round end time.
                    binding.winTimer.setTimer(model.maxValue, model.remainingMillis)

                    if (need != null) {
                        binding.winPrompt.visibility = View.VISIBLE
                        binding.winPrompt.setQuestionAndTieFlag(need, model.isTie)
                    }
                }
                // NOTHING leaves every part hidden from the reset above.
                NOTHING -> {}
            }
        }
    }

    companion object {
        val TAG = PickMeVoteBinder::class.java.name
    }
}
