/*
 * Displays a list of users as light user cells, and every cell gets the listener given at
 * construction. The users list starts empty and is public, so callers replacing or editing it must
 * notify the adapter themselves.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.LightUserCell;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<PublicUserModel> users = new ArrayList<>();
    public BaseUserCellView.UserCellListener listener;
    public Context context;


    public UserListAdapter(Context context, BaseUserCellView.UserCellListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LightUserCell lightUserCell = (LightUserCell) viewHolder.itemView;
        // No request origin is passed here, and the cell is bound with the username subtitle.
        lightUserCell.bind(this.users.get(i), BaseUserCellView.SubtitleReason.USERNAME, null, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LightUserCell lightUserCell = new LightUserCell(this.context);
        // The listener is attached once per created cell, so a later change to the field reaches
        // only cells created afterwards.
        lightUserCell.listener = listener;
        // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(lightUserCell) {
        };
    }
}
