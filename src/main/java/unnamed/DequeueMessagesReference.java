/*
 * Function0 bound to an InRoomMessageHandler that replays its queued messages: it copies the
 * queue, clears it, passes each copied message to handleInRoomMessage and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DequeueMessagesReference extends ReflectiveFieldException implements Function0 {

    @Override public Object invoke() {
        InRoomMessageHandler handler = (InRoomMessageHandler) this.receiver;
        Iterable messages = ListUtils2.copy(handler.queuedMessages);

        // Because the loop walks the copy, any message queued while handling stays in the emptied
        // queue for a later call.
        handler.queuedMessages.clear();

        for (QueuedMessage message : (Iterable<QueuedMessage>) messages) {
            handler.handleInRoomMessage(message);
        }

        return Unit.INSTANCE;
    }

    public DequeueMessagesReference(InRoomMessageHandler handler) {
        super(0, handler, InRoomMessageHandler.class, "dequeueMessages", "dequeueMessages()V", 0);
    }
}
