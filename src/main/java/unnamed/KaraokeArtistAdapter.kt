package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel

internal class KaraokeArtistAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var artists: MutableList<KaraokeArtistModel> = mutableListOf()

    var cellListener: KaraokeArtistCell.Listener? = null

    override fun getItemCount(): Int {
        return artists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as KaraokeArtistCell
        val artist = artists[position]
        // Rebinding is skipped when the cell already shows an equal artist, avoiding reloading the
        // avatar and resetting the click handler.
        if (cell.artist != artist) {
            cell.artist = artist
            // Falls back to the default title icon when the avatar URL is null.
            ImageLoader(cell.binding.avatarView).load(cell.artist?.avatarUrl, R.mipmap.default_karaoke_title_icon)
            cell.binding.artistNameView.text = cell.artist?.name
            CollectionUtils2.setClickHandler(
                cell, action = ArtistCellAction(cell)
            )
        }
        // Listener is set on every bind, even when the artist is unchanged, so recycled cells pick
        // up the current one.
        cell.listener = cellListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = KaraokeArtistCell(context)
        // The cell is both the view and the holder's item view.
        return KaraokeArtistViewHolder(view, view)
    }

}
