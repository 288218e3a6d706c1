/*
 * RecyclerView adapter that shows HeadsUpDeckItem entries as DeckCardView cells.
 * onCreateViewHolder makes a bare card. onBindViewHolder gives the card the item's deck, loads the
 * deck image and attaches a DeckPickerClickListener holding this adapter and the item. items must
 * be assigned before the list asks for its count.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel;

import java.util.List;

public class HouseCardAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public List<HeadsUpDeckItem> items;
  public final Context context;
  public DeckListAdapter.Listener listener;

  public HouseCardAdapter(Context context) {
    this.context = context;
    setHasStableIds(true);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public long getItemId(int i) {
    // Stable ids, enabled in the constructor, come from the hash of the item's id.
    return items.get(i).getId().hashCode();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
    HeadsUpDeckItem item = items.get(i);
    HeadsUpDeckModel deck = item
      .getDeck();
    DeckCardView v = (DeckCardView) vh.itemView;

    v.deck = deck;
    String deckImageUrl = v.deck.imageUrl;
    new ImageLoader2(
      v.imageView
    ).load(deckImageUrl);
    v.setOnClickListener(new DeckPickerClickListener(
      this,
      item
    ));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
    ViewGroup parent,
    int viewType
  ) {
    DeckCardView cell = new DeckCardView(context);
    // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the cell.
    return new RecyclerView.ViewHolder(cell){};
  }
}
