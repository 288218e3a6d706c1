/*
 * Wraps a QuickDrawDeckCell created and bound by QuickDrawDeckAdapter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class QuickDrawDeckViewHolder(
    v: QuickDrawDeckCell
) : RecyclerView.ViewHolder(v)
