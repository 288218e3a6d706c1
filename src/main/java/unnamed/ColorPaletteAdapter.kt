/*
 * Feeds a RecyclerView one palette row per hex colour string, marking the row at selectedIndex as
 * selected and handing every row the shared selection listener.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ColorPaletteAdapter(val colorList: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedIndex: Int = 0
    var selectionListener: QuickDrawColorPaletteItem.OnColorSelectedListener? = null

    override fun getItemCount(): Int = colorList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always builds a QuickDrawColorPaletteItem as
        // the item view.
        val colorPaletteItem = holder.itemView as QuickDrawColorPaletteItem
        val hexColor = colorList[position]
        colorPaletteItem.listener = selectionListener
        // selectedIndex is only read here, so a new value shows once rows are rebound.
        val isSelected = position == selectedIndex
        colorPaletteItem.bind(position, hexColor, isSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ColorPaletteViewHolder(parent, QuickDrawColorPaletteItem(parent.context, null, 0, 6))

    class ColorPaletteViewHolder(viewGroup: ViewGroup, itemView: View) : RecyclerView.ViewHolder(itemView)
}
