/*
 * Holds, in final fields, five required collaborators for room reactions: a reaction sender, flow
 * producers for reaction input, room change events and an analytics trigger, plus an analytics
 * key-value listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RoomReactionDependencies {
    public final ReactionSender reactionSender;

    public final FlowProducer<ReactionInput> reactionHandlerFlow;

    public final FlowProducer<RoomChangeEvent> roomUpdateHandlerFlow;

    public final FlowProducer<Boolean> analyticsEventTrigger;

    public final KeyValueListener analyticsSender;

    public RoomReactionDependencies(ReactionSender reactionSender, FlowProducer<ReactionInput> reactionHandlerFlow, FlowProducer<RoomChangeEvent> roomUpdateHandlerFlow, FlowProducer<Boolean> analyticsEventTrigger, KeyValueListener analyticsSender) {
        // Every argument is checked before any field is set, so a null argument fails here with
        // its parameter name in the message and no object is created.
        Intrinsics.checkNotNullParameter(reactionSender, "reactionSender");
        Intrinsics.checkNotNullParameter(reactionHandlerFlow, "reactionHandlerFlow");
        Intrinsics.checkNotNullParameter(roomUpdateHandlerFlow, "roomUpdateHandlerFlow");
        Intrinsics.checkNotNullParameter(analyticsEventTrigger, "analyticsEventTrigger");
        Intrinsics.checkNotNullParameter(analyticsSender, "analyticsSender");
        this.reactionSender = reactionSender;
        this.reactionHandlerFlow = reactionHandlerFlow;
        this.roomUpdateHandlerFlow = roomUpdateHandlerFlow;
        this.analyticsEventTrigger = analyticsEventTrigger;
        this.analyticsSender = analyticsSender;
    }
}
