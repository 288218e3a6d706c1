/*
 * Feeds a RecyclerView the menu for one user. Each entry of items becomes a white, vertically
 * centred TextView row with 12 dp of padding, and a tap passes that entry with userModel to the
 * Listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a video tile's user menu: one white text row per item, over the room's video; a tap
 * reports the item and the tile's user to the listener.
 */
public final class VideoCellPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Listener {
        void onPicked(PublicUserModel model, UserMenuItem item);
    }

    public final Context context;
    public final Listener listener;
    /**
     * Each bind and item count reads this list. This class never calls a notify method, so after
     * replacing or changing the list the owner must notify the adapter itself.
     */
    public List<UserMenuItem> items = new ArrayList<>();
    /**
     * The click lambda reads this field when the row is tapped, not when it is bound. A tap
     * therefore reports the user held at that moment, which may be null.
     */
    public PublicUserModel userModel;

    public VideoCellPickerAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextColor(Color.WHITE);
        // Converts 12 dp to pixels and truncates the result. At density 2.75 this gives 33 px on
        // every side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        // An empty anonymous holder is enough because rows need no view lookups; onBindViewHolder
        // reaches the TextView through itemView.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserMenuItem item = items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item.label);
        row.setOnClickListener(v -> listener.onPicked(userModel, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
