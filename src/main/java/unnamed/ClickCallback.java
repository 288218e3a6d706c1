/*
 * Kotlin-style one-argument lambda run on a click. It checks that the clicked view is not null. If
 * the owning HighlightsController has a listener set, it reports its $item as a room action in the
 * HERE state, together with the controller's current index, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class ClickCallback extends Lambda implements Function1 {
    public final RoomModel $item;
    public final HighlightsController owner;

    public ClickCallback(HighlightsController highlightsController, RoomModel roomModel) {
        super(1);
        this.owner = highlightsController;
        this.$item = roomModel;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkParameterIsNotNull((View) view, "it");
        HighlightsController highlightsController = this.owner;
        HighlightsController.RoomActionListener roomActionListener = highlightsController.listener;
        if (roomActionListener != null) {
            roomActionListener.onRoomAction(this.$item, HighlightsController.RoomState.HERE, highlightsController.index);
        }
        return Unit.INSTANCE;
    }
}
