/*
 * Reacts to each diff result from an observable list by rebuilding the owner's rooms from its
 * realm; the diff itself is never read, so every change triggers a full rebuild.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPSwipeableRooms;

public final class DiffResultListener3 implements ObservableList.DiffResultListener {
    public final HPSwipeableRooms owner;

    public DiffResultListener3(HPSwipeableRooms hPSwipeableRooms) {
        this.owner = hPSwipeableRooms;
    }

    @Override
    public final void onDiffResult(DiffUtil.DiffResult diffResult) {
        HPSwipeableRooms hPSwipeableRooms = this.owner;
        hPSwipeableRooms.rebuildRooms(hPSwipeableRooms.realm);
    }
}
