/*
 * Holds an artist row view for the karaoke artist list's RecyclerView.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class KaraokeArtistViewHolder(view: ArtistPickerListener, itemView: View) : RecyclerView.ViewHolder(itemView)
