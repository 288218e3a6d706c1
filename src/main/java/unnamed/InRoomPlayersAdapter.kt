package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers

class InRoomPlayersAdapter(
		val players: HPInRoomGamePlayers) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	var cellListener: ArtistPickerGamePlayerCell.CellListener? = null

	/**
	 * The count comes from players, so a player is looked up only for positions below this
	 * count.
	 */
	override fun getItemCount(): Int = players.values.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder.itemView as ArtistPickerGamePlayerCell).apply cell@{
			this.listener = this@InRoomPlayersAdapter.cellListener

			val player = players.values.getOrNull(position)
			this.player = player

			// If no player is found, the avatar, names and status are left as they were from
			// earlier binds of this recycled cell.
			player?.let {
				avatarView.setIdentifier(it.publicUser.avatarId)

				nameView.text = it.publicUser.fullName
				usernameView.text = it.publicUser.username

				// Status label chosen by the availability's declaration order
				when (it.availability.ordinal) {
					0, 2 -> {
						statusView.apply {
							setTextColor(ContextCompat.getColor(this@cell.context, R.color.game_grey_color))
							text = this@cell.context.getString(R.string.game_needs_to_update)
							background = null
						}
					}
					3, 4, 5 -> {
						statusView.apply {
							setTextColor(ContextCompat.getColor(this@cell.context, R.color.game_grey_color))
							text = this@cell.context.getString(R.string.game_unsupported_platform)
							background = null
						}
					}
					else -> {
						statusView.apply {
							setTextColor(ContextCompat.getColor(this@cell.context, R.color.quick_draw_blue))
							text = this@cell.context.getString(R.string.qd_draw)
							background = ContextCompat.getDrawable(this@cell.context,
									R.drawable.rounded_corner_blue_border_radius_16)
						}
					}
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
			PlayerViewHolder(parent, ArtistPickerGamePlayerCell(parent.context))

	class PlayerViewHolder(parent: ViewGroup, view: View) : RecyclerView.ViewHolder(view)
}
