package com.ralviza.houseparty.ui.games.uno.controllers.view_controllers

import androidx.lifecycle.LifecycleOwner
import unnamed.ApiProvider
import unnamed.UnoBaseViewControllerDelegate
import unnamed.UnoGameController

/**
 * Another player's turn: the screen shows the table and the user's hand while they wait.
 */
class UnoTheirTurnVC(
    @JvmField val delegate: UnoBaseViewControllerDelegate,
    @JvmField val gameController: UnoGameController,
    lifecycleOwner: LifecycleOwner,
    @JvmField val userData: ApiProvider,
) : UnoBaseViewController<UnoGameController.ViewState.TheirTurn>(delegate, gameController, lifecycleOwner)
