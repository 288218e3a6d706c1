/*
 * Shows one cell per entry of reactions, in list order. As with any RecyclerView adapter, a new
 * list shows only once the adapter is notified. Each bound cell gets its own listener, wrapping
 * the list and picker controller as they are at bind time.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralviza.houseparty.ui.games.karaoke.reaction.KaraokeReactionPickerViewController
import party.stella.proto.client.Client

/** The reaction picker's cells, one per style on offer; presses go to the picker's controller. */
class KaraokeReactionAdapter : RecyclerView.Adapter<KaraokeReactionAdapter.ViewHolder>() {
    class ViewHolder(val cell: KaraokeReactionCell) : RecyclerView.ViewHolder(cell)

    var reactions: List<Client.KaraokeGame.Reaction.StyleType> = emptyList()
    var listener: KaraokeReactionPickerViewController? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(KaraokeReactionCell(parent.context, null, 0, 6))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val style = reactions[position]
        holder.cell.styleType = style
        ViewExtensions.applyStyle(holder.cell.binding.image, style)
        // The listener captures reactions and listener as they are now. A later change to either
        // reaches a cell only when that cell is bound again.
        holder.cell.listener = ReactionPickerListener(KaraokeReactionPickerState(reactions, listener))
    }

    override fun getItemCount(): Int = reactions.size
}
