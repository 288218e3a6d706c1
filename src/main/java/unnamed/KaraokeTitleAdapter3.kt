/*
 * Shows a RecyclerView list of karaoke titles, building one KaraokeTitleCell per row. The title
 * list, listener and source are set on the adapter from outside. On bind, the row's model, the
 * listener, the source and the row position are copied into the cell and into its favorite-mic
 * view. The name and description text are rebuilt only when the cell's model differs from the
 * row's model, so rebinding an unchanged row skips that work.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel

class KaraokeTitleAdapter3 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class KaraokeTitleViewHolder(cell: KaraokeTitleCell, itemView: View) :
        RecyclerView.ViewHolder(itemView)

    var listener: DrawerHost? = null
    var source: String? = null
    /**
     * getItemCount reads the row count from this list's size. Assigning a new list does not by
     * itself notify the RecyclerView.
     */
    var titles: List<KaraokeTitleModel> = ArrayList()

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as KaraokeTitleCell

        titles[position].let { model ->
            if (cell.title != model) {
                cell.title = model
                val favoriteMic = cell.binding.favoriteMicView
                if (favoriteMic.title != model) {
                    favoriteMic.title = model
                    favoriteMic.refresh()
                }
                cell.binding.titleName.text = cell.title?.name
                // Title description: year and duration in MM:SS format
                val year = cell.title?.year ?: 0
                // A year of 0, or a missing title, gives empty text, so only the duration shows.
                val yearText = if (year != 0) year.toString() else ""

                val durationSecs = cell.title?.durationInSeconds ?: 0
                val minutes: Int = durationSecs / 60
                val seconds: Int = durationSecs % 60
                // Example: 185 seconds gives minutes 3 and seconds 5, shown as "03:05". Minutes of
                // 100 or more are not capped. This text is never empty, so the separator check
                // below depends only on the year.
                val durationText = (if (minutes < 10) "0$minutes" else minutes.toString()) + ":" + (if (seconds < 10) "0$seconds" else seconds.toString())

                cell.binding.titleYearAndGenre.text =
                    if (yearText.isNotEmpty() && durationText.isNotEmpty()) "$yearText \u00B7 $durationText" else "$yearText$durationText"
            }
        }

        listener.also {
            cell.listener = it
            cell.binding.favoriteMicView.listener = it
            cell.binding.favoriteMicView.refresh()
        }

        // The info button gets a fresh debounced listener that wraps this cell on every bind, so a
        // recycled cell never keeps a listener for an earlier row.
        ViewExtensions.setDebouncedClickListener(cell.binding.titleInfo, 0L, KaraokeTitleClickListener(cell), 1)

        source.also {
            cell.gameId = it
            cell.binding.favoriteMicView.source = it
        }

        position.also {
            cell.position = it
            cell.binding.favoriteMicView.position = it
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val context: Context = parent.context
        KaraokeTitleCell(context, null, 0, 6).let { cell ->
            return KaraokeTitleViewHolder(cell, cell)
        }
    }
}
