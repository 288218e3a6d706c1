package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the reaction picker offers in a room: each reaction style of the shared-media protocol
 * (codes 0..27, in code order). Picking one sends it to the room's other members through
 * HpFeatureRegistry.pendingMessageSignal (InRoomMessageHandler sends it as shared media) and shows
 * it on the user's own tile through roomMessageSignal, as received reactions are shown.
 */
public final class ReactionPickerModel {
    /** How long a sent reaction shows, in milliseconds: as long as the tile's reaction badge. */
    public static final int DURATION_MILLIS = 2000;

    public static final List<PermissionType> STYLES = Arrays.asList(
            LaughingReaction.LAUGHING, ReactionStyle1.INSTANCE, SurprisedReaction.SURPRISED, ReactionStyle3.INSTANCE,
            ReactionStyle4.INSTANCE, ReactionStyle5.INSTANCE, ReactionStyle6.INSTANCE, FlirtingCategory.FLIRTING,
            ReactionStyle8.INSTANCE, AngryEmotion.INSTANCE, ReactionStyle10.INSTANCE, ReactionStyle11.INSTANCE,
            ReactionStyle12.INSTANCE, ReactionStyle13.INSTANCE, ReactionStyle14.INSTANCE, ReactionStyle15.INSTANCE,
            GhostStyle.GHOST, ReactionStyle17.INSTANCE, PoopType.INSTANCE, CashMoneyType.INSTANCE,
            WavyStyle.INSTANCE, CameraPermission.CAMERA, ReactionStyle22.INSTANCE, BroooType.INSTANCE,
            ReactionStyle24.INSTANCE, ReactionStyle25.INSTANCE, ReactionStyle26.INSTANCE, ReactionStyle27.INSTANCE);

    public final HpFeatureRegistry features;
    public final List<SendableReactionViewState> source;

    public ReactionPickerModel(HpFeatureRegistry features) {
        this.features = features;
        Function1<PermissionType, Unit> send = this::send;
        List<SendableReactionViewState> items = new ArrayList<>(STYLES.size());
        for (PermissionType style : STYLES) {
            items.add(new SendableReactionViewState(style, send));
        }
        this.source = items;
    }

    /** Sends the picked reaction from the current user to the room. */
    public Unit send(PermissionType style) {
        ReactionModel reaction = new ReactionModel(UUID.randomUUID().toString(), features.currentUserId, style, DURATION_MILLIS);
        features.pendingMessageSignal.setValue(reaction);
        features.roomMessageSignal.setValue(reaction);
        return Unit.INSTANCE;
    }
}
