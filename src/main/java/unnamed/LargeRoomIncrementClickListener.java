/*
 * On click, advances the large-room page by one and refreshes the participants, as long as the
 * current page is below getPageCount.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.house.video.LargeRoomController;

public final class LargeRoomIncrementClickListener implements View.OnClickListener {

	public final VideoGridLayout layout;

	@Override public void onClick(View view) {
		LargeRoomHost host = layout.largeRoomListener;
		if (host != null) {
			// The layout's largeRoomListener must be a RoomsFragment for this cast to succeed.
			LargeRoomController largeRoomController = ((RoomsFragment) host).largeRoomController;
			if (largeRoomController.currentPage < largeRoomController.getPageCount()) {
				largeRoomController.currentPage++;
				largeRoomController.refreshParticipants();
			}
		}
	}

	public LargeRoomIncrementClickListener(VideoGridLayout layout, int i) {
		this.layout = layout;
	}
}
