/*
 * No-argument function that, when invoked, calls playCardMove on the transition's outer object
 * with its five stored arguments and returns Unit. The transition is captured at construction, so
 * each invoke repeats the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DelegatingInvokeAction extends Lambda implements Function0<Object> {
    public final PlayCardMoveTransition arguments;

    public DelegatingInvokeAction(PlayCardMoveTransition playCardMoveTransition) {
        super(0);
        this.arguments = playCardMoveTransition;
    }

    @Override
    public Object invoke() {
        PlayCardMoveTransition playCardMoveTransition = this.arguments;
        playCardMoveTransition.outer.playCardMove(playCardMoveTransition.arg1, playCardMoveTransition.arg2, playCardMoveTransition.arg3, playCardMoveTransition.arg4, playCardMoveTransition.arg5);
        return Unit.INSTANCE;
    }
}
