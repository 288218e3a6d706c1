/*
 * Runs one PickMe game as a fragment in the house activity's game container. The companion's show
 * swaps out any earlier instance for a new one that carries the game id. onCreate turns that id
 * into the game's model, wires the handler that builds and sends the local player's ballot, and
 * records start analytics. onStart and onStop attach and detach observers on the model's state
 * holder, and stateListener maps each new view state to a scene on the PickMeSceneManager, which
 * exists only after onViewCreated. Every exit path ends in dismiss, which removes the fragment
 * from the host.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.ui.games.GameUIControllerDelegate
import com.ralviza.houseparty.ui.house.HouseActivity
import party.stella.proto.client.Client
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * A Fragment shown over the house activity that runs a PickMe game on top of the room:
 * - Show each question prompt
 * - Pick a player in the room as the answer
 * - View the results, the voter info and share a player's score
 */
class PickMeGameFragment: BaseFragment(), PickMeDataSource {

    companion object {
        /**
         * Used as the fragment-manager tag both to find an earlier instance and to add the new
         * one.
         */
        @JvmField
        val TAG: String = PickMeGameFragment::class.java.name
        /**
         * Argument key written by show and read in onCreate, which dismisses the fragment when the
         * value is missing.
         */
        const val GAME_ID_KEY = "game_id"

        /**
         * Lives in the companion, so it is shared by all instances. It is reset when a question is
         * revealed or voting starts, and reused by DidVote and reloadScene so that redrawing a
         * screen keeps the same timer start.
         */
        @JvmField
        var sceneDate: Date = Date()

        /**
         * Show the pick me start screen over the house activity.
         **/
        fun show(activity: BaseActivity, gameId: String) {
            // When the activity is not active, no transaction is started and nothing is shown.
            if (!activity.isActive) {
                Logger3.warn("$TAG show fragmentCommitsDisallowed. Preventing fragment transaction.")
                return
            }

            val manager = activity.supportFragmentManager
            val transaction = manager.beginTransaction()

            // The earlier instance is removed in the same transaction that adds the new one, so
            // both changes commit together.
            val existingFragment = manager.findFragmentByTag(TAG)
            if (existingFragment != null) {
                transaction.remove(existingFragment)
            }

            val fragment = PickMeGameFragment()
            val bundle = Bundle()
            bundle.putString(GAME_ID_KEY, gameId)
            fragment.arguments = bundle

            transaction
                    .replace(R.id.house_activity_game_container, fragment, TAG)
                    .commit()
        }
    }

    /**
     * Set in onCreate from the arguments; shareScore reads it, and any read before it is set
     * throws.
     */
    lateinit var gameId: String

    lateinit var roomViewDecorator: GamesUiController.DecorationHost

    lateinit var gamesUiController: GamesUiController

    lateinit var playerDecorationController: PickMeVoteBinder

    lateinit var pickMeAnalytics: PickMeAnalytics

    var gameUiControllerDelegate: GameUIControllerDelegate? = null

    /**
     * Stays null unless onCreate finds a PickMe game, so every use checks for null.
     */
    var gameModel: PickMeGameModel? = null

    lateinit var sceneManager: PickMeSceneManager

    /**
     * Cleared on each change of state class and set again by the reveal, voting and voted states;
     * reloadScene shows an empty screen while it is null.
     */
    var currentQuestion: RoundBallotQuestionData? = null

    /**
     * Filled only when the game summary state arrives, and read by both summary screens.
     */
    var playerResults: List<PickMeVote> = emptyList()

    /**
     * The last state that was handled. The listener compares classes, so a new state of the same
     * class, such as Voting followed by Voting, is ignored.
     */
    var viewState: PickMeGameModel.ViewState = PickMeGameModel.ViewState.Idle.INSTANCE

    /**
     * Kept so that onConfigurationChanged redraws only when the orientation really flips.
     */
    var isPortrait = true

    /**
     * True while the summary screen is up and false while voter info is up. onConfigurationChanged
     * uses it to redraw the same screen.
     */
    var waitingForResults = false

    /**
     * Acts only once gameModel is set and only when the state's class changes. It stores the new
     * state last, so the Idle/Hidden branch can still see the previous state.
     */
    val stateListener = object : Observable.Observer2<PickMeGameModel.ViewState> {
        override fun onChanged(viewModel: PickMeGameModel.ViewState) {
            val gameModel = gameModel
            if (gameModel != null && viewModel::class != viewState::class) {
                currentQuestion = null
                when (viewModel) {
                    // Leaving an active state for Idle or Hidden exits the game. An Idle or Hidden
                    // state that arrives while the fragment is already idle or hidden does
                    // nothing.
                    PickMeGameModel.ViewState.Idle.INSTANCE, is PickMeGameModel.ViewState.Hidden -> {
                        if (viewState != PickMeGameModel.ViewState.Idle.INSTANCE && viewState !is PickMeGameModel.ViewState.Hidden) {
                            exitGame()
                        }
                    }
                    is PickMeGameModel.ViewState.RevealingBallotQuestion -> {
                        val data = viewModel.questionData
                        // Records the question id for this session; the result callback later maps
                        // these ids to last-seen times for the repeat analytics.
                        gameModel.roundTracker.contentIds.add(data.question.questionId)
                        currentQuestion = data
                        sceneDate = Date()
                        // roundIndex is zero-based, so round 0 is shown as question 1 of
                        // numberOfQuestions. The fresh sceneDate and endTime bound the prompt's
                        // timer.
                        sceneManager.goToQuestionPrompt(data.question.question,
                                data.roundIndex + 1,
                                data.numberOfQuestions,
                                sceneDate,
                                data.endTime,
                                { BallotDismissAction(gameModel, viewModel).invoke() })
                    }
                    is PickMeGameModel.ViewState.Voting -> {
                        currentQuestion = viewModel.questionData
                        sceneDate = Date()
                        // The redraw callback goes through reloadScene(true), which keeps the same
                        // sceneDate.
                        sceneManager.goToVoteScreen(sceneDate, viewModel.questionData.endTime, { reloadScene(true) })
                    }
                    is PickMeGameModel.ViewState.DidVote-> {
                        val data = viewModel.questionData
                        currentQuestion = data
                        // sceneDate is not reset here, so the vote screen's countdown continues
                        // from when voting started.
                        sceneManager.goToVoteScreen(sceneDate, data.endTime, { reloadScene(true) })
                    }
                    is PickMeGameModel.ViewState.RoundResult -> {
                        if (viewModel.resultData.winnerIds().isEmpty()) {
                            sceneManager.showSummary()
                        } else {
                            sceneManager.goToEmptyScreen()
                        }
                    }
                    is PickMeGameModel.ViewState.GameSummary2 -> {
                        // For each player in the local model, collects the questions of every
                        // completed round they won. Example: round 2 has votes A=2, B=2, C=1, so
                        // maxVotes is 2, A and B both win, and both get deck question 2.
                        playerResults = gameModel.localModel.players.values.map { player ->
                            val gameState = viewModel.summary.gameState
                            val playerId = player.playerId
                            // Questions of the rounds this player won, ties included
                            val wonQuestions = gameState.roundsCompletedList.filter { completed ->
                                val roundIndex = completed.roundIndex
                                val votesInRound = gameState.playerVotesList.flatMap { playerVotes ->
                                    playerVotes.votesList.filter { vote -> vote.roundIndex == roundIndex }
                                }
                                // Counts the votes each picked player got in this round. Insertion
                                // order follows the order of the vote lists.
                                val votesPerUser = LinkedHashMap<String, Int>()
                                for (vote in votesInRound) {
                                    val count = votesPerUser[vote.pickedPlayer.playerId] ?: 0
                                    votesPerUser[vote.pickedPlayer.playerId] = count + 1
                                }
                                // This is null when nobody voted in the round, and then the round
                                // has no winners.
                                val maxVotes = votesPerUser.values.maxOrNull()
                                val winners = if (maxVotes != null) {
                                    votesPerUser.filterValues { it == maxVotes }.keys.toList()
                                } else {
                                    emptyList()
                                }
                                // Kept rounds are then turned into the deck question at the same
                                // index, so every roundIndex must be inside the deck's questions
                                // list.
                                winners.contains(playerId)
                            }.mapTo(ArrayList()) { completed ->
                                gameState.deck.questionsList[completed.roundIndex]
                            }
                            // Each result also carries the room's current players from getPlayers.
                            PickMeVote(player, getPlayers(), wonQuestions)
                        }
                        // showResults(true) tries the voter info screen first. After
                        // setGameFinished, onDestroyView skips onGameExit because the state is now
                        // the summary.
                        showResults(true)
                        gameUiControllerDelegate?.setGameFinished(true)
                    }
                }
                // Updated only after the branch, so the Idle/Hidden check above compares against
                // the previous state.
                viewState = viewModel
            }
        }
    }

    /**
     * Both share outcomes are ignored.
     */
    val shareCallback = object: ShareUtils.ResultCallback<Void?>
    {
        override fun onSuccess(result: Void?) {}
        override fun onFailure(error: Throwable?) {}
    }

    /**
     * exitGame notifies the delegate and removes this fragment; the model is then left and the
     * invite screen is shown over the host.
     */
    fun playAgain() {
        exitGame()
        gameModel?.onLeave()
        PickMeInviteFragment.Companion.show(hostActivity)
    }

    /**
     * The share layout is inflated asynchronously into a throwaway ConstraintLayout parent.
     * PickMeShareViewBinder is the inflation callback and is given the player's result and an
     * image handler that wraps the upload handler. activity!! throws if the fragment is detached.
     */
    fun shareScore(playerVotesResultsModel: PickMeVote) {
        val syncManager = session
        val hostActivity = activity!!
        val gameId = gameId
        val callback = shareCallback
        // When the host is finishing or destroyed, the share is dropped and only an error is
        // logged.
        if (!hostActivity.isFinishing && !hostActivity.isDestroyed) {
            val uploadHandler = ShareUploadHandler(hostActivity as BaseActivity, syncManager, gameId, callback)
            val imageHandler = ActivityCheckingCallback(hostActivity, uploadHandler)
            // An exception from the inflater is logged and swallowed, so the share then does
            // nothing.
            try {
                AsyncLayoutInflater(hostActivity)
                        .inflate(R.layout.pick_me_share_view, ConstraintLayout(hostActivity),
                                PickMeShareViewBinder(playerVotesResultsModel, hostActivity, imageHandler))
            } catch (e: Exception) {
                Logger3.logException(e)
            }
        } else {
            Logger3.error(ShareUtils.TAG, "Context activity is finishing or destroyed, aborting share PickMe score.")
        }
    }

    /**
     * Shows the vote screen or the question prompt again for the current question.
     */
    fun reloadScene(isVoting: Boolean) {
        // Both branches reuse sceneDate, so timers do not restart. Each redraw callback calls back
        // with the same flag, so the vote screen keeps reloading itself and the prompt keeps
        // reloading itself.
        if (isVoting) {
            val question = currentQuestion
            if (question != null) {
                sceneManager.goToVoteScreen(sceneDate, question.endTime, { reloadScene(true) })
            } else {
                sceneManager.goToEmptyScreen()
            }
        } else {
            val question = currentQuestion
            if (question != null) {
                sceneManager.goToQuestionPrompt(question.question.question,
                        question.roundIndex + 1,
                        question.numberOfQuestions,
                        sceneDate,
                        question.endTime,
                        { reloadScene(false) })
            } else {
                sceneManager.goToEmptyScreen()
            }
        }
    }

    /**
     * Passes the class name, which is the same string as TAG.
     */
    fun dismiss() {
        hostActivity.removeFragments(PickMeGameFragment::class.java.name)
    }

    /**
     * Only an orientation flip leads to a redraw, and only the summary state is redrawn.
     * waitingForResults true means the summary was up, so showResults(false) draws it again; false
     * redraws voter info.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val portrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        if (portrait == isPortrait) {
            return
        }
        isPortrait = portrait
        when (viewState) {
            is PickMeGameModel.ViewState.GameSummary2 ->  showResults(!waitingForResults)
        }
    }

    /**
     * Casting the host to HouseActivityHost throws if the fragment is in another activity. When
     * the arguments or the game id are missing, the method dismisses and returns early, leaving
     * gameId and pickMeAnalytics unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gamesUIProvider = activity as HouseActivityHost
        val res = resources
        val config = res.configuration
        val portrait = config.orientation == Configuration.ORIENTATION_PORTRAIT
        isPortrait = portrait
        gamesUiController = gamesUIProvider.gamesUiController
        roomViewDecorator = gamesUIProvider.decorationHost
        // The fragment only runs inside the house activity
        activity as HouseActivity

        // Tapping a player's decoration casts the local player's vote for the current round.
        playerDecorationController = PickMeVoteBinder(this, roomViewDecorator).apply {
            userClickListener = { publicUser: PublicUserModel ->
                val model = gameModel
                if (model != null) {
                    val date = Date()
                    // The round index is the number of completed rounds, so a vote in the first
                    // round carries index 0.
                    val voteMessage = Client.PickMeGame.Vote.newBuilder()
                            .setVotedAt(DateUtilsKt.protobuf(date))
                            .setRoundIndex(model.localModel.roundsCompleted.size)
                            .setPickedPlayer(Client.PickMeGame.Player.newBuilder().setPlayerId(publicUser.id).build())
                            .build()
                    Logger3.info(model.logTag, "[pick] current user did vote")
                    val currentUser = model.firstPlayer()
                    if (currentUser != null) {
                        val gameData = model.localModel
                        val currentPlayer = Client.PickMeGame.Player.newBuilder().setPlayerId(currentUser.id).build()
                        val round = gameData.roundsCompleted.size
                        // Only one vote per round is kept. Example: with votes for rounds 0 and 1,
                        // voting again in round 1 removes the entry at list index 1 and appends
                        // the new one, so a second tap changes the pick.
                        val existingVote = gameData.myVotes.votesList.firstOrNull { it.roundIndex == round }
                        val builder = Client.PickMeGame.PlayerVotes.newBuilder().mergeFrom(gameData.myVotes)
                        if (existingVote != null) {
                            Logger3.info(gameData.tag, "[pickme] Local user vote in round ${round}already existed, removing it")
                            builder.removeVotes(gameData.myVotes.votesList.indexOf(existingVote))
                        }
                        builder.setPlayer(currentPlayer)
                        builder.addVotes(voteMessage)
                        gameData.myVotes = builder.build()
                        // Mirrors the local ballot into summaryVotes under the player's id, so the
                        // local tally matches what is sent.
                        gameData.summaryVotes[currentPlayer.playerId] = gameData.myVotes
                        val gameMessage = Client.PickMeGame.newBuilder()
                                .setPlayerVotes(model.localModel.myVotes)
                                .build()
                        // The message holds the player's whole vote list, not only the new vote.
                        PickMeTurnUtils.sendGameUpdate(model, gameMessage)
                    } else {
                        Logger3.warn(model.logTag, "[pickme] No current user.")
                    }
                }
            }
        }

        val arguments = arguments
        if (arguments == null) {
            Logger3.logException(IllegalStateException("Game ID can't be null"))
            dismiss()
            return
        }
        val gameIdArgument = arguments.getString(GAME_ID_KEY)
        if (gameIdArgument == null) {
            Logger3.logException(IllegalStateException("Game ID can't be null"))
            dismiss()
            return
        }
        gameId = gameIdArgument
        pickMeAnalytics = PickMeAnalytics(gameIdArgument, dataManager.currentRoom, session.analytics)
        gameUiControllerDelegate = activity as GameUIControllerDelegate
        // Only a PickMe game handle keeps the fragment. Any other handle falls through to the
        // dismiss at the end.
        val game = session.gamesController.getGame(gameId)
        if (game is GameHandle.PickMe) {
            gameModel = game.pickMeController
            val controller = gameModel
            if (controller != null) {
                // Builds the end-of-game analytics. The four flags are passed through unchanged,
                // and onDestroy clears the callback so the model stops calling into this fragment.
                controller.resultCallback = { correctPick: Boolean, incorrectPick: Boolean, host: Boolean, newMember: Boolean ->
                    val model = gameModel
                    if (model != null) {
                        val room = dataManager.currentRoom?.value?.room
                        val bulbsMode = room != null && room.hasStreamingUsers()
                        val analytics = pickMeAnalytics

                        val gameInfo = model.analyticsInfo
                        var tiebreakerCount = 0
                        var votesWon = 0
                        val roundDetails = model.localModel
                        val selfPlayerId = model.delegate.currentUserId
                        // votesWon counts every round in which this user is among the winners,
                        // ties included; tiebreakerCount counts only the shared wins. Example:
                        // winning round 0 alone and tying round 2 gives votesWon 2 and votes_tied
                        // 1.
                        for (roundResult in roundDetails.roundResults.values) {
                            val winners = roundResult.resultData.winnerIds()
                            if (winners.contains(selfPlayerId)) {
                                if (winners.size == 1) {
                                    votesWon++
                                } else {
                                    votesWon++
                                    tiebreakerCount++
                                }
                            }
                        }
                        // Counts the completed rounds, whereas total_questions comes from the
                        // game's analytics info.
                        val realRoundCount = model.localModel.roundsCompleted.size
                        val votesCount = model.localModel.myVotes.votesCount
                        // Takes the last-seen times of the questions shown in this session,
                        // skipping ids with no tracked model, and turns them into repeat counts.
                        val seenData = SeenContentList.Companion().of(model.roundTracker.contentIds.mapNotNull { model.roundTracker.modelsByContentId[it]?.lastSeenAt })
                        val metadata = hashMapOf(
                                "repeats_seen"  to seenData.repeatsSeen,
                                "repeats_seen_1m" to seenData.repeatsSeenMonth,
                                "repeats_seen_1w" to seenData.repeatsSeenWeek,
                                "repeats_seen_1d" to seenData.repeatsSeenDay,
                                "initiator" to gameInfo.initiatorId,
                                "deck_id" to gameInfo.deckId,
                                "total_questions" to gameInfo.totalQuestions,
                                "rounds_played_real" to realRoundCount,
                                "votes_cast" to votesCount,
                                "votes_won" to votesWon,
                                "votes_tied" to tiebreakerCount)
                        analytics.buildEndProperties(
                                correctPick,
                                incorrectPick,
                                host,
                                newMember,
                                bulbsMode,
                                metadata)
                    }
                }
            }
            val model = gameModel
            if (model != null) {
                // The start event is sent once per game id; when the stored id already equals
                // gameId, for example after the fragment is recreated, tracking is skipped.
                val lastStartedGameId = (session.userData as AppPreferences).getLastTriviaGameStartedId()
                if (lastStartedGameId != gameId) {
                    val userData = session.userData as AppPreferences
                    userData.editor.putString("LAST_TRIVIA_GAME_STARTED_ID", gameId)
                    userData.lastTriviaGameStartedId = gameId
                    userData.commitPending()
                    // The user who initiated the game started it, everyone else was invited
                    val eventName = if (session.currentUserId.equals(gameModel?.analyticsInfo?.initiatorId, false)) {
                        "start"
                    }
                    else {
                        "pick_me_invite"
                    }
                    val tracker = pickMeAnalytics
                    val data = tracker.buildStartedProperties(eventName, model.playerCount(), model.analyticsInfo.initiatorId)
                    tracker.track(data)
                }
            }
            // Returning here skips the dismiss below, which is reached only when the game is not a
            // PickMe game.
            return
        }
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pick_me_game_fragment, container, false)
    }

    override fun onDestroy() {
        // Drops the analytics callback so the model holds no reference to this fragment after it
        // is destroyed.
        gameModel?.resultCallback = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The summary state already called setGameFinished, so onGameExit is sent only when the
        // view is torn down earlier.
        if (viewState !is PickMeGameModel.ViewState.GameSummary2) {
            gameUiControllerDelegate?.onGameExit()
        }
        // Detaches every decoration view from its parent and empties the map, so the binder keeps
        // no views from the destroyed hierarchy.
        playerDecorationController.let { decorator ->
            decorator.userViews.values.forEach { view ->
                (view.parent as? ViewGroup)?.removeView(view)
            }
            decorator.userViews.clear()
        }
        super.onDestroyView()
    }

    /**
     * Each call makes a new PickMeButtonView; requireContext throws if the fragment is detached.
     */
    override fun createPlayerDecorationView() = PickMeButtonView(requireContext())

    override fun onStart() {
        super.onStart()
        // Observers live only between onStart and onStop, so scenes change only while the fragment
        // is started. The vote binder is added before the state listener.
        gameModel?.let { model ->
            model.stateHolder.addObserver(playerDecorationController, true)
            model.stateHolder.addObserver(stateListener, true)
        }
    }

    override fun onStop() {
        gameModel?.let {model ->
            model.stateHolder.removeObserver(playerDecorationController)
            model.stateHolder.removeObserver(stateListener)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // sceneManager is created here, so state callbacks that draw scenes depend on
        // onViewCreated having run. A root view that is not a ViewGroup throws.
        val contentView = view as? ViewGroup ?: run {
            throw Exception("Root view of PickMeGameFragment isn't a ViewGroup")
        }
        sceneManager = PickMeSceneManager(contentView, this)
    }

    fun exitGame() {
        // exitGame notifies the delegate before removing the fragment.
        gameUiControllerDelegate?.onGameExit()
        dismiss()
    }

    override fun getPlayers(): ArrayList<PublicUserModel> {
        // Remote participants come first and the local participant, when present, is appended
        // last.
        val participants = dataManager.currentRoom.value.participants.map { it.publicUserModel }
        val players = ArrayList(participants)
        dataManager.currentRoom.value.localParticipant?.let { players.add(it.publicUserModel) }
        return players
    }

    /**
     * With isAfterVote true, voter info is shown when the config enables it and gives a URL;
     * otherwise the summary is shown with no more-info action. With false, the summary is always
     * shown, with more-info leading back to voter info when a URL exists.
     */
    fun showResults(isAfterVote: Boolean) {
        if (isAfterVote) {
            val config = HPClientConfigurationRealmSync.getConfiguration()
            val url = if (config.enableEnableVoteLoud) config.voteLoudUrl else null
            if (url != null) {
                val properties = pickMeAnalytics.buildBaseProperties()
                (properties as HashMap<String, Any>)["type"] = "voter_info"
                pickMeAnalytics.track(properties)
                // False marks voter info as the screen on display.
                waitingForResults = false
                sceneManager.goToVoterInfo(
                        isPortrait,
                        url,
                        playAgainAction = { playAgain() },
                        switchScreenAction = { showResults(false) },
                        dismissAction = { exitGame() },
                        onClickedAction = VoterInfoClickHandler())
            } else {
                // Without a URL the summary is shown straight away.
                waitingForResults = true
                sceneManager.goToGameSummary(
                        isPortrait = isPortrait,
                        results = playerResults,
                        onNext = { playAgain() },
                        onMoreInfo = null,
                        onDismiss = { exitGame() },
                        onShare = { shareScore(it) }
                )

            }
        } else {
            waitingForResults = true
            val config = HPClientConfigurationRealmSync.getConfiguration()
            val url = if (config.enableEnableVoteLoud) config.voteLoudUrl else null
            // Passed as null when no URL is configured.
            val moreInfo: (() -> Unit)? = if (url != null) ({ showResults(true) }) else null
            sceneManager.goToGameSummary(
                    isPortrait = isPortrait,
                    results = playerResults,
                    onNext = { playAgain() },
                    onMoreInfo = moreInfo,
                    onDismiss = { exitGame() },
                    onShare = { shareScore(it) })
        }
    }

    /**
     * Tracks only clicks whose id equals "click_voter_info", ignoring case, and records the id and
     * URL with the base properties; any other id is ignored.
     */
    private inner class VoterInfoClickHandler : ((String, String) -> Unit) {
        override fun invoke(id: String, url: String) {
            if (id.equals("click_voter_info", ignoreCase = true)) {
                val properties = pickMeAnalytics.buildBaseProperties() as HashMap<String, Any>
                properties["method"] = "pick_me_end_game"
                properties["type"] = id
                properties.putAll(hashMapOf("url" to url))
                pickMeAnalytics.track(properties)
            }
        }
    }
}
