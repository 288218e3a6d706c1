/*
 * Holds a note row's view for RecyclerView; only `view` reaches the base holder.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FacemailNoteViewHolder(cell: FacemailNoteCellView, view: View) : RecyclerView.ViewHolder(view)
