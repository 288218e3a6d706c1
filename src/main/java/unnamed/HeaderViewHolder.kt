/*
 * Holds a header row for RecyclerView; only `itemView` is passed to the base holder.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(view: TextView, itemView: View) : RecyclerView.ViewHolder(itemView)
