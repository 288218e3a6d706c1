/*
 * Lists QuickDraw decks as full-width, wrap-content QuickDrawDeckCell views, each separated by a
 * 15 dp top margin, and gives each cell its deck and the shared play listener.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawDeckModel

class QuickDrawDeckAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: QuickDrawDeckCell.OnPlayClickListener? = null
    var decks: List<QuickDrawDeckModel> = emptyList()

    override fun getItemCount(): Int = decks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = QuickDrawDeckCell(parent.context, null, 0, 6)
        val layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The converted value is truncated by toInt, so 37.5 px becomes 37.
        layoutParams.topMargin = UiUtils.dpToPx(parent.context, 15.0f).toInt()
        v.layoutParams = layoutParams
        return QuickDrawDeckViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as QuickDrawDeckCell
        // Assigned on every bind, so recycled cells pick up the current listener.
        cell.listener = listener
        val deck = decks[position]
        cell.bind(deck)
    }
}
