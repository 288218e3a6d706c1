/*
 * Feeds a RecyclerView with deck models from an ObservableList, optionally preceded by one
 * tutorial header row. Every position method shifts the index down by one when hasHeader is set,
 * and the header uses -1 both as item id and view type. Models whose type ordinal is 0 or 1 render
 * as a HeadsUpDeckSectionView whose inner adapter gets the deck list, and ordinal 2 renders as a
 * DeckCardView showing a banner image. The listener goes both to the header and to each section's
 * inner adapter.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpPurchasableDeckModel;

import java.util.List;

public class DeckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Adds one row at position 0 and shifts every model index by one; with a header, three models
     * give four rows and position 3 shows models.get(2).
     */
    public boolean hasHeader;
    public Listener listener;
    public final ObservableList<HeadsUpPurchasableDeckModel> models;

    public interface Listener {
        /** The deck-pick tutorial header was closed. */
        void onQuickDrawDeckPickHide();
    }

    public DeckListAdapter(Context context, ObservableList<HeadsUpPurchasableDeckModel> models) {
        this.context = context;
        this.models = models;
        // Stable ids come from the hash of each deck's id in getItemId, with -1 reserved for the
        // header.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        int i;
        ObservableList<HeadsUpPurchasableDeckModel> observableList = this.models;
        if (this.hasHeader) {
            i = 1;
        } else {
            i = 0;
        }
        return observableList.size() + i;
    }

    @Override
    public long getItemId(int position) {
        HeadsUpPurchasableDeckModel headsUpPurchasableDeckModel;
        if (this.hasHeader && position == 0) {
            return -1;
        }
        ObservableList<HeadsUpPurchasableDeckModel> observableList = this.models;
        int modelIndex = position;
        if (this.hasHeader) {
            modelIndex--;
        }
        headsUpPurchasableDeckModel = observableList.get(modelIndex);
        return headsUpPurchasableDeckModel.getId().hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        HeadsUpPurchasableDeckModel headsUpPurchasableDeckModel;
        if (this.hasHeader && position == 0) {
            return -1;
        }
        ObservableList<HeadsUpPurchasableDeckModel> observableList = this.models;
        int modelIndex = position;
        if (this.hasHeader) {
            modelIndex--;
        }
        headsUpPurchasableDeckModel = observableList.get(modelIndex);
        // The view type is the model type's ordinal, which onCreateViewHolder maps back through
        // Type.from.
        return headsUpPurchasableDeckModel.type.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HeadsUpPurchasableDeckModel headsUpPurchasableDeckModel;
        // The header row is skipped here; its view got the listener when it was created.
        if (getItemViewType(position) != -1) {
            ObservableList<HeadsUpPurchasableDeckModel> observableList = this.models;
            if (this.hasHeader) {
                position--;
            }
            headsUpPurchasableDeckModel = observableList.get(position);
            int ordinal = headsUpPurchasableDeckModel.type.ordinal();
            // Ordinals 0 and 1 share the section view; ordinal 2 loads bannerImageUrl into the
            // card's image view; other ordinals bind nothing.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal == 2) {
                    DeckCardView bannerView = (DeckCardView) viewHolder.itemView;
                    new ImageLoader2(bannerView.imageView).load(headsUpPurchasableDeckModel.bannerImageUrl);
                }
            } else {
                HeadsUpDeckSectionView headsUpDeckSectionView = (HeadsUpDeckSectionView) viewHolder.itemView;
                List<HeadsUpDeckItem> list = headsUpPurchasableDeckModel.decks;
                Listener deckListener = this.listener;
                // On each bind the inner adapter's listener and items are replaced and the whole
                // inner list is redrawn.
                HouseCardAdapter houseCardAdapter = headsUpDeckSectionView.cellAdapter;
                houseCardAdapter.listener = deckListener;
                houseCardAdapter.items = list;
                houseCardAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header receives the listener only at creation, so a listener set later does not
        // reach an existing header.
        if (viewType == -1) {
            HeadsUpTutorialView headerView = new HeadsUpTutorialView(this.context);
            headerView.pickListener = this.listener;
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        int ordinal = HeadsUpPurchasableDeckModel.Type.from(viewType).ordinal();
        if (ordinal == 0 || ordinal == 1) {
            return new RecyclerView.ViewHolder(new HeadsUpDeckSectionView(this.context)) {
            };
        }
        if (ordinal != 2) {
            return null;
        }
        return new RecyclerView.ViewHolder(new DeckCardView(this.context)) {
        };
    }
}
