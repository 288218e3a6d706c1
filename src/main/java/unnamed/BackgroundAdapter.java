/*
 * Feeds a RecyclerView carousel of virtual backgrounds. It reads the item list fresh from the
 * picker fragment on every count, id and bind call instead of keeping its own copy. Each row is a
 * CarouselItemView that gets its model, position, thumbnail load and click listener when it is
 * bound. When a row is attached, its orientation is synced to the parent's LinearLayoutManager, so
 * the same row class serves both horizontal and vertical lists.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPickerFragment;

import java.util.List;

public class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "vk1";

    public final Context context;
    /**
     * Must really be a VirtualBackgroundPickerFragment, since every list read casts it to one; any
     * other implementation throws ClassCastException.
     */
    public final AdapterCallbacks pickerHost;
    public AdapterListener listener;

    public BackgroundAdapter(Context context, AdapterCallbacks pickerHost) {
        this.context = context;
        this.pickerHost = pickerHost;
    }

    @Override public int getItemCount() {
        final List<VirtualBackground> items = ((VirtualBackgroundPickerFragment) pickerHost).getItems();
        return items.size();
    }

    /**
     * Ids come from the backgroundId string's hashCode, so a background keeps the same id wherever
     * it sits in the list; a position past the end is logged and yields -1.
     */
    @Override public long getItemId(int position) {
        final List<VirtualBackground> items = ((VirtualBackgroundPickerFragment) pickerHost).getItems();
        if (position < items.size()) {
            return items.get(position).backgroundId.hashCode();
        }

        Logger3.log(TAG, "getItemId: Invalid position. " +
                "position: " + position +
                ", itemModels size: " + items.size());
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final List<VirtualBackground> items = ((VirtualBackgroundPickerFragment) pickerHost).getItems();
        if (position < items.size()) {
            final VirtualBackground background = items.get(position);
            CarouselItemView view = (CarouselItemView) holder.itemView;
            view.itemModel = background;
            view.position = position;
            ImageView imageView = view.imageView;
            new ImageLoader(imageView).load(view.itemModel.thumbnailUrl);
            // The listener captures the position at bind time, so only a rebind refreshes it after
            // items move.
            view.setOnClickListener(new CarouselItemClickListener(this, position));

        } else {
            Logger3.log(TAG, "onBindViewHolder: Invalid position. " +
                    "position: " + position +
                    ", itemModels size: " + items.size());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final CarouselItemView view = new CarouselItemView(context);
        // An empty anonymous ViewHolder is enough because all row state lives on the
        // CarouselItemView itself.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        CarouselItemView view = (CarouselItemView) holder.itemView;
        RecyclerView parent = (RecyclerView) view.getParent();
        if (parent != null) {
            LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
            if (lm != null) {
                int orientation = lm.getOrientation();
                // The layout is redone only when the orientation has actually changed, which
                // avoids work on every reattach.
                if (view.orientation != orientation) {
                    view.orientation = orientation;
                    view.updateLayout();
                }
            }
        }
    }

    public interface AdapterListener {

    }

    public interface AdapterCallbacks {

    }
}
