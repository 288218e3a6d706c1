package unnamed;

import com.ralviza.houseparty.ui.games.karaoke.reaction.KaraokeReactionPickerViewController;

import java.util.List;

import party.stella.proto.client.Client;

/**
 * What a reaction cell's listener needs: the styles the picker offers now and the controller that
 * sends them.
 */
public final class KaraokeReactionPickerState {
    public final List<Client.KaraokeGame.Reaction.StyleType> styles;
    public final KaraokeReactionPickerViewController controller;

    public KaraokeReactionPickerState(List<Client.KaraokeGame.Reaction.StyleType> styles, KaraokeReactionPickerViewController controller) {
        this.styles = styles;
        this.controller = controller;
    }
}
