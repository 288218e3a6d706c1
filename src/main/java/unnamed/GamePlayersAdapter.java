/*
 * Lists a game's room players in a RecyclerView: an explanation row, a section header, one row per
 * player and, when more players are needed, an invite row at the end. Row types are worked out
 * from the position and the counts in HPInRoomGamePlayers on each call, and any diff from the
 * observed list rebinds everything.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers;
import com.ralviza.houseparty.ui.games.GameExplanationView;
import com.ralviza.houseparty.ui.views.SectionHeader;

public class GamePlayersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ObservableList.DiffResultListener {
    public HeadsUpInvitationView.Listener inviteClickListener;
    public InRoomPlayerCell.Listener playerClickListener;
    public final HPInRoomGamePlayers players;

    public enum RowType {
        EXPLANATION,
        HEADER,
        PARTICIPANT,
        INVITE
    }

    public GamePlayersAdapter(HPInRoomGamePlayers players) {
        this.players = players;
    }

    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        notifyDataSetChanged();
    }

    public final boolean hasEnoughPlayers() {
        // Needs at least two ready players; readyCount is kept apart from the player count.
        return this.players.readyCount >= 2;
    }

    public final boolean shouldShowInvite() {
        // A lone player always gets the invite row, and so does any room with fewer than two ready
        // players.
        return this.players.getPlayerCount() == 1 || !hasEnoughPlayers();
    }

    public int getItemCount() {
        // Example: 3 players with 1 ready give 3 + 2 + 1 = 6 rows: positions 0 and 1 fixed, 2 to 4
        // players, 5 the invite.
        return this.players.getPlayerCount() + 2 + (shouldShowInvite() ? 1 : 0);
    }

    public long getItemId(int position) {
        // Ids follow positions, so an id names a slot rather than a player.
        return (long) position;
    }

    public int getItemViewType(int position) {
        // The invite check runs first because its position would otherwise fall to the default
        // participant case.
        if (shouldShowInvite() && position == this.players.getPlayerCount() + 2) {
            return RowType.INVITE.ordinal();
        }
        switch (position) {
            case 0:
                return RowType.EXPLANATION.ordinal();
            case 1:
                return RowType.HEADER.ordinal();
            default:
                return RowType.PARTICIPANT.ordinal();
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Participant rows map position p to player p - 2, skipping the two fixed rows; the
        // listener is set again on each bind because holders are recycled.
        if (getItemViewType(position) == RowType.PARTICIPANT.ordinal()) {
            ((InRoomPlayerCell) holder.itemView).listener = this.playerClickListener;
            ((InRoomPlayerCell) holder.itemView).bind(this.players.getPlayer(position - 2), hasEnoughPlayers(), GameKind.HEADS_UP);
        } else if (getItemViewType(position) == RowType.EXPLANATION.ordinal()) {
            GameExplanationView view = (GameExplanationView) holder.itemView;
            if (this.players.getPlayerCount() == 1) {
                view.setExplanationType(GameExplanationView.ExplanationType.HEADSUP_ALONE_ROOM);
            } else {
                view.setExplanationType(hasEnoughPlayers() ? GameExplanationView.ExplanationType.HEADSUP_DEFAULT : GameExplanationView.ExplanationType.HEADSUP_NEED_UPDATE);
            }
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == RowType.EXPLANATION.ordinal()) {
            return new RecyclerView.ViewHolder(new GameExplanationView(parent.getContext(), null, 0, 6)) {
            };
        }
        if (viewType == RowType.HEADER.ordinal()) {
            SectionHeader sectionHeader = new SectionHeader(parent.getContext());
            sectionHeader.setTitle(parent.getContext().getString(R.string.game_in_this_room), true);
            return new RecyclerView.ViewHolder(sectionHeader) {
            };
        } else if (viewType == RowType.INVITE.ordinal()) {
            HeadsUpInvitationView invitationView = new HeadsUpInvitationView(parent.getContext());
            // The listener is read when the row is created, so changing inviteClickListener later
            // does not reach an existing invite view.
            invitationView.listener = this.inviteClickListener;
            return new RecyclerView.ViewHolder(invitationView) {
            };
        } else {
            return new RecyclerView.ViewHolder(new InRoomPlayerCell(parent.getContext())) {
            };
        }
    }
}
