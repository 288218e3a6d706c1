/*
 * A RecyclerView adapter that shows SendableReactionViewState items as ReactionCell views. Callers
 * assign items directly, and since nothing here calls notify methods, the caller must notify the
 * adapter after replacing the list.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SendableReactionAdapter : AttachAwareAdapter() {

    @JvmField var items: List<SendableReactionViewState> = listOf()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ReactionCell item views.
        val cell = holder.itemView as ReactionCell
        val viewState = items[position]
        // The view state is set on the cell before its image is loaded from the reaction.
        cell.viewState = viewState

        cell.binding.imageView.loadImage(viewState.reaction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemHolder {
        val cell = ReactionCell(parent.context)
        // Each cell sizes itself to its content in both dimensions.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        cell.layoutParams = params

        return ListItemHolder(cell)
    }
}
