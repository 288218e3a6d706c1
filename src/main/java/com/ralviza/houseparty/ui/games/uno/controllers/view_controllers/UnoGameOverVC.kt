package com.ralviza.houseparty.ui.games.uno.controllers.view_controllers

import androidx.lifecycle.LifecycleOwner
import unnamed.UnoBaseViewControllerDelegate
import unnamed.UnoGameController

/**
 * The end of the game: the screen shows the winner (or the draw) and the play-again and leave
 * actions.
 */
class UnoGameOverVC(
    @JvmField val delegate: UnoBaseViewControllerDelegate,
    @JvmField val gameController: UnoGameController,
    lifecycleOwner: LifecycleOwner,
) : UnoBaseViewController<UnoGameController.ViewState.GameOver>(delegate, gameController, lifecycleOwner)
