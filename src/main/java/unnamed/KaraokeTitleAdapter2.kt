/*
 * Feeds a list of karaoke titles into a RecyclerView as one favorites cell per title, then one
 * trailing spacer. The item count is titles.size + 1, and the view type ints are enum ordinals
 * that map back to Cell or Footer. Binding a cell builds a FavoriteSong from the title and updates
 * the cell's views only when that value differs from what it already shows. It then attaches a
 * click handler that reports the title and position to clickListener.
 */
package unnamed

import android.view.ViewGroup
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel

class KaraokeTitleAdapter2(private val context: android.content.Context) :
        androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    interface OnTitleClickListener {
        fun onTitleClicked(title: KaraokeTitleModel, position: Int)
    }

    @JvmField
    var titles: List<KaraokeTitleModel> = listOf()

    @JvmField
    var clickListener: OnTitleClickListener? = null

    enum class ViewType {
        Cell,
        Footer;

        val viewType: Int
            get() = ordinal

        companion object ViewTypeLookup {
            fun fromViewType(viewType: Int): ViewType =
                    values().firstOrNull {
                        it.viewType == viewType
                    } ?: Footer
        }
    }

    // One extra position for the trailing footer spacer
    override fun getItemCount(): Int = titles.size + 1

    override fun getItemViewType(position: Int): Int = position.let { index ->
        if (index <= titles.size - 1) {
            ViewType.Cell
        } else {
            ViewType.Footer
        }.viewType
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (ViewType.fromViewType(getItemViewType(position)) == ViewType.Cell) {
            val item = titles[position]
            (holder.itemView as KaraokePostShowFavoritesCell).apply {
                val fav = item.let {
                    KaraokePostShowFavoritesCell.FavoriteSong(it.name, it.artist?.avatarUrl, it.artist?.name)
                }
                // A recycled cell that already shows an equal FavoriteSong skips the image load
                // and text updates.
                if (favorite != fav) {
                    favorite = fav
                    // A missing artist or avatar URL becomes an empty string.
                    ImageLoader(binding.artistAvatar).load(fav.avatarUrl ?: "",
                            R.mipmap.default_karaoke_title_icon)
                    binding.songTitleText.text = fav.songTitle
                    binding.songVariousMetadataText.text = fav.metadata
                }
            }

            // The click handler is attached again on every bind, even when the content was
            // unchanged, so it captures this bind's item and position.
            ViewExtensions.setDebouncedClickListener(holder.itemView, 0L, android.view.View.OnClickListener {
                // The listener is read at click time, so a click does nothing while clickListener
                // is null.
                clickListener?.onTitleClicked(item, position)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when (ViewType.fromViewType(viewType)) {
            ViewType.Cell -> object : androidx.recyclerview.widget.RecyclerView.ViewHolder(KaraokePostShowFavoritesCell(context, null, 0, 6)) {}
            ViewType.Footer -> {
                val spacer = android.view.View(context).also {
                    it.layoutParams =
                            androidx.recyclerview.widget.RecyclerView.LayoutParams(context.resources.getDimensionPixelSize(R.dimen.favorites_fade_width) / 2, androidx.recyclerview.widget.RecyclerView.LayoutParams.WRAP_CONTENT)
                }
                FadeSpacerViewHolder(spacer, spacer)
            }
        }
    }
}
