package unnamed

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel

/** What the Pick Me vote buttons ask of the game screen: the players and a new button. */
interface PickMeDataSource {
    fun getPlayers(): ArrayList<PublicUserModel>

    fun createPlayerDecorationView(): PickMeButtonView
}
