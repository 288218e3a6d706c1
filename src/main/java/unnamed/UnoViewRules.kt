package unnamed

import com.ralviza.houseparty.ui.games.uno.views.UnoCallUnoButton

/**
 * The call-Uno button's state for a table: spectators get no button, players the table's Uno call
 * state; with no table nothing can be called.
 */
fun toCallUnoState(table: UnoTableState?): UnoCallUnoButton.State2 = when {
    table == null -> UnoCallUnoButton.State2.UNAVAILABLE
    table.isSpectating -> UnoCallUnoButton.State2.SPECTATING
    else -> when (table.unoMode) {
        UnoCallState.CanPrecallUno -> UnoCallUnoButton.State2.CAN_PRECALL_UNO
        UnoCallState.CanCallUnoOnMySelf -> UnoCallUnoButton.State2.CAN_CALL_UNO_ON_MYSELF
        UnoCallState.CanCallUnoOnSomeoneElse -> UnoCallUnoButton.State2.CAN_CALL_UNO_ON_SOMEONE_ELSE
        UnoCallState.Called -> UnoCallUnoButton.State2.CALLED
        else -> UnoCallUnoButton.State2.UNAVAILABLE
    }
}

/**
 * Marks the stored turn's result as seen, so the controller moves on from TurnResult to the turn
 * that follows it. The update is posted to the controller's main-thread handler: state listeners
 * are called synchronously, and the caller is usually one of them, still handling TurnResult.
 */
fun acknowledgeTurnResult(controller: UnoGameController) {
    controller.handler.post {
        controller.localModel.lastSeenTurnResultIndex = controller.localModel.gameState.turnIndex
        controller.onUpdate()
    }
}
