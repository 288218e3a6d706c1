package unnamed

import com.ralviza.houseparty.ui.house.HouseActivity

/**
 * Follows a karaoke game whose screen was hidden: the screen comes back when the game is shown
 * again, and the game UI is given back when the game ends.
 */
class KaraokeUiListener(private val houseActivity: HouseActivity, private val gameId: String, private val karaokeController: KaraokeGameModel) : GamesUiController.GameStateListener {

    private val viewModelObserver = object : Observable.Observer2<KaraokeGameModel.ViewModel> {
        override fun onChanged(viewModel: KaraokeGameModel.ViewModel) {
            if (viewModel === KaraokeGameModel.ViewModel.Idle.INSTANCE) {
                houseActivity.setGameHidden(false)
                karaokeController.stateHolder.removeObserver(this)
            } else if (viewModel !is KaraokeGameModel.ViewModel.Hidden) {
                if (houseActivity.isActive && houseActivity.supportFragmentManager.findFragmentByTag(KaraokeGameFragment::class.java.name) == null) {
                    houseActivity.setGameHidden(false)
                    KaraokeGameFragment.showGame(houseActivity, gameId)
                    karaokeController.stateHolder.removeObserver(this)
                }
            }
        }
    }

    init {
        karaokeController.stateHolder.addObserver(viewModelObserver, true)
    }

    override fun onStart() {
        karaokeController.stateHolder.addObserver(viewModelObserver, true)
    }

    override fun onGameEnded() {
        karaokeController.stateHolder.removeObserver(viewModelObserver)
    }
}
