/*
 * Click handler for one card in a card-play view. It passes 1500 ms to DebouncedClickListener2 and
 * reports the card to the view's ActionClickedListener through onNegativeClicked.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.uno.views.UnoPlayACardView;

import party.stella.proto.client.Client;

public final class PlayCardClickListener extends DebouncedClickListener2 {
    public final UnoPlayACardView playView;
    public final Client.UnoGame.Card card;

    public PlayCardClickListener(UnoPlayACardView unoPlayACardView, Client.UnoGame.Card card) {
        super(1500L);
        this.playView = unoPlayACardView;
        this.card = card;
    }

    @Override
    public void onDebouncedClick(View v) {
        UnoPlayACardView.ActionClickedListener listener = this.playView.actionClickedListener;
        // When the view has no listener attached, the click does nothing.
        if (listener != null) {
            listener.onNegativeClicked(this.card);
        }
    }
}
