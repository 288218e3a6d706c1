/*
 * Tells RecyclerView's DiffUtil how two lists of IdentifiedBase items differ. Items usually match
 * by id, with one exception for rooms. The callback holds both lists and never changes them.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class ItemDiffCallback<T extends IdentifiedBase> extends DiffUtil.Callback {
    public final List<T> oldItems;
    public final List<T> newItems;

    public ItemDiffCallback(List<T> oldItems, List<T> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted, so equals decides whether
     * a matched row must be rebound.
     */
    @Override public boolean areContentsTheSame(int i, int i1) { return oldItems.get(i).equals(newItems.get(i1)); }

    // A room keeps its identity when an ALONE_ROOM_STUB turns into another
    // type of room that is visible and active.
    //
    // Identities:
    // ALONE_ROOM_STUB -> ANY_ROOM
    //
    @Override
    public boolean areItemsTheSame(int i, int i1) {
        IdentifiedBase oldItm = oldItems.get(i);
        IdentifiedBase newItm = newItems.get(i1);
        if (oldItm instanceof RoomState && newItm instanceof RoomState) {
            RoomState newRoom = (RoomState) newItm;
            RoomState oldRoom = (RoomState) oldItm;

            // Only the old room's type is checked against the stub, while visibility and activity
            // are read from the new room.
            boolean itIsJoiningATemporaryRoom =
                oldRoom.type
                    .equals("ALONE_ROOM_STUB")
                    && newRoom.visible
                    && newRoom.active;
            boolean theyAreNotTheSameKindOfRoom =
                !oldRoom.type.equals(newRoom.type);


            // For example, an old ALONE_ROOM_STUB paired with a new visible, active room of
            // another type counts as the same item even when their ids differ. DiffUtil then shows
            // a change in place instead of a removal and an insertion.
            if (itIsJoiningATemporaryRoom && theyAreNotTheSameKindOfRoom) {
                return true;
            }
        }
        // Every other pair, including two stubs or a hidden new room, matches only by equal ids.
        return oldItm.getId().equals(newItm.getId());
    }
    @Override public int getNewListSize() { return newItems.size(); }
    @Override public int getOldListSize() { return oldItems.size(); }
}
