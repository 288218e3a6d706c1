/*
 * An abstract RecyclerView adapter base that holds an HPInRoomGamePlayers object for subclasses.
 * The constructor rejects a null argument through Intrinsics. The Companion class has no members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers;

public abstract class InRoomGamePlayersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * A public, non-final field, so it can be swapped after construction.
     */
    public HPInRoomGamePlayers players;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public InRoomGamePlayersAdapter(HPInRoomGamePlayers hpInRoomGamePlayers) {
        Intrinsics.checkNotNullParameter(hpInRoomGamePlayers, "hpInRoomGamePlayers");
        this.players = hpInRoomGamePlayers;
    }
}
