/*
 * Turns reaction-cell events into calls on the karaoke reaction picker's controller. With more
 * than one style, starting a style sends that reaction with false and ending it sends it with
 * true. With one style or none, a start fires the expand-picker event instead, and an end does
 * nothing. A null controller makes any call do nothing, and a null style is ignored only when
 * sending.
 */
package unnamed;

import kotlin.Unit;

import com.ralviza.houseparty.ui.games.karaoke.reaction.KaraokeReactionPickerViewController;

import party.stella.proto.client.Client;

public final class ReactionPickerListener implements KaraokeReactionCell.ReactionListener {

    public final KaraokeReactionPickerState state;

    public ReactionPickerListener(KaraokeReactionPickerState state) {
        this.state = state;
    }

    @Override
    public void onStyleStarted(Client.KaraokeGame.Reaction.StyleType styleType) {
        if (state.styles.size() > 1) {
            if (styleType != null) {
                KaraokeReactionPickerViewController controller = state.controller;
                if (controller != null) {
                    controller.sendReaction(styleType, false);
                }
            }
        } else {
            KaraokeReactionPickerViewController controller = state.controller;
            if (controller != null) {
                EventSource<Unit> expandPickerEvent = controller.getExpandPickerEvent();
                if (expandPickerEvent != null) {
                    expandPickerEvent.setValue(Unit.INSTANCE);
                }
            }
        }
    }

    @Override
    public void onStyleEnded(Client.KaraokeGame.Reaction.StyleType styleType) {
        if (state.styles.size() > 1 && styleType != null) {
            KaraokeReactionPickerViewController controller = state.controller;
            if (controller != null) {
                controller.sendReaction(styleType, true);
            }
        }
    }

    @Override
    public void onReactionHidden() {
        KaraokeReactionPickerViewController controller = state.controller;
        if (controller != null) {
            // Passing null removes every pending callback and message on the handler, not just
            // those for one token.
            controller.handler.removeCallbacksAndMessages(null);
            controller.lastReaction = null;
        }
    }
}
