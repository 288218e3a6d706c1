/*
 * Steps the large room back one page, stopping at page 1, and asks the controller to reload
 * participants for the new page. Nothing happens while the layout has no host.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.house.video.LargeRoomController;

/** The large room layout's previous-page button: the counterpart of LargeRoomIncrementClickListener. */
public final class LargeRoomDecrementClickListener implements View.OnClickListener {

	public final VideoGridLayout layout;

	public LargeRoomDecrementClickListener(VideoGridLayout layout) {
		this.layout = layout;
	}

	@Override public void onClick(View view) {
		LargeRoomHost host = layout.largeRoomListener;
		if (host != null) {
			// The host is cast to RoomsFragment, so any other LargeRoomHost would throw
			// ClassCastException here.
			LargeRoomController largeRoomController = ((RoomsFragment) host).largeRoomController;
			// Pages count from 1. On page 2 a click moves to page 1; on page 1 it does nothing.
			if (largeRoomController.currentPage > 1) {
				largeRoomController.currentPage--;
				largeRoomController.refreshParticipants();
			}
		}
	}
}
