/*
 * Runnable that, each time it runs, offers its stored InRoomMessageFailedModel to the owning
 * Dispatcher2's deliveryQueue; both the dispatcher and the model are fixed at construction.
 */
package unnamed;

public final class DeliverTask implements Runnable {
    public final Dispatcher2 owner;
    public final InRoomMessageFailedModel result;

    public DeliverTask(Dispatcher2 dispatcher2, InRoomMessageFailedModel inRoomMessageFailedModel) {
        this.owner = dispatcher2;
        this.result = inRoomMessageFailedModel;
    }

    @Override
    public final void run() {
        Dispatcher2 dispatcher = this.owner;
        InRoomMessageFailedModel inRoomMessageFailedModel = this.result;
        dispatcher.deliveryQueue.offer(inRoomMessageFailedModel);
    }
}
