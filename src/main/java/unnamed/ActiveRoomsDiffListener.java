package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPActiveRooms;

public final class ActiveRoomsDiffListener implements ObservableList.DiffResultListener {
    public final HPActiveRooms rooms;

    @Override
    public final void onDiffResult(DiffUtil.DiffResult diffResult) {
        HPActiveRooms hPActiveRooms = this.rooms;
        // Lists publish on the main thread; the rooms are rebuilt from the feature thread's realm there.
        hPActiveRooms.dispatcher.postToFeatureThread(() -> hPActiveRooms.refreshRooms(hPActiveRooms.realm, hPActiveRooms.rooms, hPActiveRooms.roomUsers));
    }

    public ActiveRoomsDiffListener(HPActiveRooms hPActiveRooms) {
        this.rooms = hPActiveRooms;
    }
}
