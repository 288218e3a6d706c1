/*
 * Holds a message row; only `itemView` reaches the base ViewHolder.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MessageViewHolder(view: View, itemView: View) : RecyclerView.ViewHolder(itemView)
