/*
 * Shows a list of karaoke artists in a RecyclerView, where each row is an ArtistPickerListener
 * view filled with the artist's avatar and name, a debounced click handler and the adapter's
 * listener.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel

internal class KaraokeArtistAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var artists: List<KaraokeArtistModel> = mutableListOf()

    @JvmField
    var listener: ArtistPickerListener.Listener? = null

    override fun getItemCount(): Int {
        return artists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as ArtistPickerListener
        val artist = artists[position]
        // A row is rebound only when its artist changes, so a recycled view already showing this
        // artist keeps its image and click handler.
        if (cell.artist != artist) {
            cell.artist = artist
            ImageLoader(cell.binding.artistProfileView).load(cell.artist?.avatarUrl, R.mipmap.default_karaoke_title_icon)
            cell.binding.artistNameView.text = cell.artist?.name
            ViewExtensions.setDebouncedClickListener(cell, 0L, KaraokeArtistClickHandler(cell), 1)
        }
        // The listener is set on every bind, outside the check, so a changed adapter listener also
        // reaches rows that skip rebinding.
        cell.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = ArtistPickerListener(context, null, 0, 6)
        return KaraokeArtistViewHolder(view, view)
    }

}
