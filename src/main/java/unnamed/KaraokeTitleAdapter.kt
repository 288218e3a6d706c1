/*
 * Binds a list of karaoke titles to KaraokeTitleCell rows. Each bind fills in the name, artist,
 * avatar and a year-and-genre line, then passes the shared listener, row position and analytics
 * source to the cell and its favorite-mic view and refreshes that view. The fields are public and
 * read on every bind, so a caller that replaces titles must notify the adapter.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel

class KaraokeTitleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var titles: List<KaraokeTitleModel> = mutableListOf()

    @JvmField
    var listener: DrawerHost? = null

    @JvmField
    var analyticsSource: String? = null

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val cell = holder.itemView as KaraokeTitleCell

        val karaokeTitle = titles[index]
        // Content is rebuilt only when the model differs by equals, so rebinding the same title
        // skips the image load; listener, position and source below are set on every bind because
        // a recycled cell can move to another row.
        if (cell.title != karaokeTitle) {
            cell.title = karaokeTitle
            cell.binding.favoriteMicView.title = karaokeTitle
            cell.binding.artistProfileView.let {
                ImageLoader(it).load(cell.title?.artist?.avatarUrl, R.mipmap.default_karaoke_title_icon)
            }
            cell.binding.titleName.text = cell.title?.name
            cell.binding.artistName.text = cell.title?.artist?.name
            // Year 0 counts as missing: 1999 and Pop give "1999 · Pop", 0 and Pop give "Pop", and
            // 1999 with no genre gives "1999".
            cell.binding.titleYearAndGenre.text = with(cell.title?.year?.takeIf { it != 0 }?.toString() ?: "") {
                val genre = cell.title?.genre ?: ""
                if (this.isNotEmpty() && genre.isNotEmpty()) {
                    "$this · $genre"
                } else {
                    this + genre
                }
            }
        }
        cell.listener = listener
        cell.binding.favoriteMicView.listener = listener
        setTitleInfoClickListener(cell.binding.titleInfo, cell)
        cell.position = index
        cell.binding.favoriteMicView.position = index
        cell.gameId = analyticsSource
        cell.binding.favoriteMicView.source = cell.gameId
        // The title and listener above are the view's fields; its buttons take them when it is refreshed.
        cell.binding.favoriteMicView.refresh()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cell = KaraokeTitleCell(parent.context, null, 0, 6)

        return KaraokeTitleViewHolder(cell, cell)
    }

    private fun setTitleInfoClickListener(view: View, cell: KaraokeTitleCell) {
        ViewExtensions.setDebouncedClickListener(view, 0L, KaraokeTitleClickListener(cell), 1)
    }

}
