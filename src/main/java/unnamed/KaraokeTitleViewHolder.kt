/*
 * Holds a KaraokeTitleCell as the row view that KaraokeTitleAdapter creates and binds.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class KaraokeTitleViewHolder(cell: KaraokeTitleCell, itemView: View) : RecyclerView.ViewHolder(itemView)
