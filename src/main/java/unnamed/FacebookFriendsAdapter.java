/*
 * RecyclerView adapter that shows each Facebook friend from HPFacebookFriends as a LightUserCell
 * with the FACEBOOK subtitle reason. Item count and row data are read from the friends source on
 * every call, so the adapter holds no copy of the list. Changes arrive through onDiffResult, which
 * applies a precomputed diff or falls back to a full refresh.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.core.sync.features.HPFacebookFriends;
import com.ralviza.houseparty.ui.views.LightUserCell;

public class FacebookFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ObservableList.DiffResultListener {

    public final Context context;
    public final HPFacebookFriends facebookFriends;
    public final BaseUserCellView.UserCellListener userCellListener;

    public FacebookFriendsAdapter(Context context, HPFacebookFriends facebookFriends, BaseUserCellView.UserCellListener userCellListener) {
        this.context = context;
        this.facebookFriends = facebookFriends;
        this.userCellListener = userCellListener;
        // Stable ids let RecyclerView match rows across updates; they come from getItemId.
        setHasStableIds(true);
        notifyDataSetChanged();
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // A null diff means no per-item changes are known, so every row is rebound.
        if (diffResult == null) {
            notifyDataSetChanged();
        } else {
            diffResult.dispatchUpdatesTo(this);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.facebookFriends.count();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        // The stable id is the hash of the friend's id, so two ids with the same hash get the same
        // item id.
        return (long) this.facebookFriends.get(position).id.hashCode();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((LightUserCell) viewHolder.itemView).bind(this.facebookFriends.get(position), BaseUserCellView.SubtitleReason.FACEBOOK, null, position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is a LightUserCell sharing the one listener; onBindViewHolder casts itemView
        // back to LightUserCell.
        LightUserCell lightUserCell = new LightUserCell(this.context);
        lightUserCell.listener = this.userCellListener;
        return new RecyclerView.ViewHolder(lightUserCell) {};
    }
}
