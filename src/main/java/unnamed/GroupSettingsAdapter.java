/*
 * Every row is read by position from houseSettings.getValues(), and the item type's ordinal serves
 * as the view type. onCreateViewHolder turns that ordinal back into an ItemType with from and
 * builds a guest cell, a section header or a settings cell. As a diff listener it redraws the
 * whole list on each result. houseSettings and the two listeners are set from outside, and with no
 * houseSettings the list is empty.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPHouseSettings;
import com.ralviza.houseparty.ui.views.SectionHeader;

/**
 * The house settings list, one row per item of HPHouseSettings: the settings rows (edit, notifications,
 * add people), the guest list header, then the guests and pending invites.
 */
public final class GroupSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ObservableList.DiffResultListener {
    public final Context context;
    public HouseSettingsCell.HouseSettingsListener houseSettingsListener;
    public GuestCellView.GuestCellListener guestCellListener;
    public HPHouseSettings houseSettings;

    public GroupSettingsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count stays zero until houseSettings is assigned, so no rows are requested before
        // then.
        return houseSettings != null ? houseSettings.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return houseSettings.getValues().get(position).type.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HeaderItem.ItemType type = HeaderItem.ItemType.from(viewType);
        if (type == HeaderItem.ItemType.GUEST || type == HeaderItem.ItemType.INVITE) {
            return new CellViewHolder(new GuestCellView(context));
        }
        if (type == HeaderItem.ItemType.HEADER) {
            return new CellViewHolder(new SectionHeader(context));
        }
        // Every other type is a settings row.
        return new CellViewHolder(new HouseSettingsCell(context));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HeaderItem item = houseSettings.getValues().get(position);
        switch (item.type) {
            case GUEST:
            case INVITE: {
                GuestCellView cell = (GuestCellView) holder.itemView;
                cell.model = item;
                cell.listener = guestCellListener;
                cell.nameView.setText(item.user.fullName);
                cell.subtitleView.setText(item.user.username);
                cell.profilePicture.setIdentifier(item.user.avatarId);
                // The user's own row offers leave. Anyone else's row offers cancel invite when it
                // is an invite and remove when they are already a guest.
                cell.actionButton.setText(item.user.isSelf ? R.string.leave
                        : item.type == HeaderItem.ItemType.INVITE ? R.string.cancel_invite : R.string.remove);
                break;
            }
            case HEADER:
                ((SectionHeader) holder.itemView).setTitle(item.label, true);
                break;
            default: {
                HouseSettingsCell cell = (HouseSettingsCell) holder.itemView;
                cell.listener = houseSettingsListener;
                // The cell type is looked up by the item type's constant name, so both enums must
                // share these names. Otherwise valueOf throws.
                cell.bind(HouseSettingsCell.CellType.valueOf(item.type.name()), item);
                break;
            }
        }
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // The computed diff is not applied. Every row is rebound instead.
        notifyDataSetChanged();
    }
}
