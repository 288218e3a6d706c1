/*
 * Click callback for a room item. invoke passes the bound room, the WATCH click type and the
 * controller's current index to the controller's listener. It does nothing when no listener is set
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class WatchClickAction extends Lambda implements Function1 {
    public final HighlightsController presenter;
    public final RoomModel item;

    public WatchClickAction(HighlightsController highlightsController, RoomModel roomModel) {
        super(1);
        this.presenter = highlightsController;
        this.item = roomModel;
    }

    @Override
    public Object invoke(Object view) {
        // Throws if the clicked view is null.
        Intrinsics.checkNotNullParameter((View) view, "it");
        HighlightsController highlightsController = this.presenter;
        HighlightsController.RoomActionListener roomActionListener = highlightsController.listener;
        if (roomActionListener != null) {
            roomActionListener.onRoomAction(this.item, HighlightsController.ClickType.WATCH, highlightsController.index);
        }
        return Unit.INSTANCE;
    }
}
