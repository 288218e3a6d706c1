/*
 * Shows a house's guests in a RecyclerView, one UserSheetCell per guest and a single view type.
 * Rows bind directly from guests by position. Diff results from the guest list are forwarded, so
 * only the changed rows update; a null diff falls back to a full refresh.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.core.sync.features.HPHouseGuests;
import com.ralviza.houseparty.ui.user_sheet.UserSheetCell;

/**
 * One UserSheetCell per guest of a house; follows the guest list's diffs.
 */
public class HouseGuestsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ObservableList.DiffResultListener {
    public final Context context;
    public final HPHouseGuests guests;
    public final UserSheetCell.UserSheetCellListener listener;

    public HouseGuestsAdapter(Context context, HPHouseGuests guests, UserSheetCell.UserSheetCellListener listener) {
        this.context = context;
        this.guests = guests;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UserSheetCell cell = new UserSheetCell(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, which is why an empty anonymous subclass is needed
        // here.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    /**
     * Each bind sets the style, the guest and the listener anew, so a recycled cell keeps nothing
     * from its earlier row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((UserSheetCell) holder.itemView).bind(UserSheetCell.UserSheetCellStyle.DEFAULT, guests.get(position), listener);
    }

    @Override
    public int getItemCount() {
        // The count is read live from guests, so it must match the list state that the last diff
        // was dispatched against.
        return guests.size();
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // With no diff to apply, every row is rebound.
        if (diffResult == null) {
            notifyDataSetChanged();
        } else {
            diffResult.dispatchUpdatesTo(this);
        }
    }
}
