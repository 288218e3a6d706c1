/*
 * Wraps the given item view in a plain RecyclerView holder.
 */
package unnamed

class FadeSpacerViewHolder(spacerView: android.view.View, itemView: android.view.View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)
