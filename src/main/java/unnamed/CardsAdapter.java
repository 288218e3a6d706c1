/*
 * Adapter over a fixed card list: each row gets a new UnoCardView bound to the card at its
 * position. A click listener set at bind time calls onBindItem with that card, the tapped view and
 * the holder's current adapter position.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.ui.games.uno.views.UnoCardView;

import java.util.List;

import kotlin.jvm.functions.Function3;

import party.stella.proto.client.Client;

/** The cards of UnoPickACardView's cover flow, one UnoCardView each; a tap hands the card, its view and position to onBindItem. */
public final class CardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Client.UnoGame.Card> cards;
    public Function3 onBindItem;

    public CardsAdapter(List<Client.UnoGame.Card> cards) {
        this.cards = cards;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
        // every row uses the same view type.
        return new RecyclerView.ViewHolder(new UnoCardView(parent.getContext(), null)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Client.UnoGame.Card card = cards.get(position);
        ((UnoCardView) holder.itemView).setCard(card);
        holder.itemView.setOnClickListener(view -> {
            if (onBindItem != null) {
                // The adapter position is read at tap time, so after list changes it can differ
                // from the bound position or be NO_POSITION.
                onBindItem.invoke(card, view, holder.getAdapterPosition());
            }
        });
    }
}
