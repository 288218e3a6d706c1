package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesChipCardModel;
import com.ralviza.houseparty.ui.games.apples.ApplesCardView;

import java.util.Collections;
import java.util.List;

import party.stella.proto.client.Client;

/**
 * The chip cards of the Apples cover flow: a player's hand while picking, or the round's picks
 * (playerPicks, in the same order) while the judge chooses. A tap on a card reports its position.
 */
public final class ApplesChipCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnChipClickListener {
        void onChipClicked(int position);
    }

    public final List<Client.ApplesGame.ChipCard> chipCards;
    public final List<Client.ApplesGame.PlayerPick> playerPicks;
    public OnChipClickListener listener;

    public ApplesChipCardAdapter() {
        this(Collections.<Client.ApplesGame.ChipCard>emptyList(), null);
    }

    public ApplesChipCardAdapter(List<Client.ApplesGame.ChipCard> chipCards, List<Client.ApplesGame.PlayerPick> playerPicks) {
        this.chipCards = chipCards;
        this.playerPicks = playerPicks;
    }

    /** This adapter when it already holds these cards, else a new one for them. */
    public ApplesChipCardAdapter withChipCards(List<Client.ApplesGame.ChipCard> cards) {
        return cards.equals(chipCards) ? this : new ApplesChipCardAdapter(cards, null);
    }

    @Override
    public int getItemCount() {
        return chipCards.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new ApplesCardView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((ApplesCardView) holder.itemView).bindChipCard(new ApplesChipCardModel(chipCards.get(position)));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChipClicked(holder.getAdapterPosition());
            }
        });
    }
}
