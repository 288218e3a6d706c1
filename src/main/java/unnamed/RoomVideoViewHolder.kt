/*
 * Wraps a room video cell, and videoView casts the item view, throwing if it isn't a
 * RoomVideoView.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralviza.houseparty.ui.house.video.RoomVideoView

class RoomVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: String? = null

    val videoView: RoomVideoView
        get() = itemView as RoomVideoView
}
