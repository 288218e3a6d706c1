package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.uno.views.UnoPlayACardView;

import party.stella.proto.client.Client;

/**
 * Tap on the negative label or icon of the Uno play-a-card view, for the card it was bound with.
 */
public final class ActionNegativeClickListener implements View.OnClickListener {
    public final UnoPlayACardView view;
    public final Client.UnoGame.Card card;

    public ActionNegativeClickListener(UnoPlayACardView view, Client.UnoGame.Card card) {
        this.view = view;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        if (view.actionClickedListener != null) {
            view.actionClickedListener.onNegativeClicked(card);
        }
    }
}
