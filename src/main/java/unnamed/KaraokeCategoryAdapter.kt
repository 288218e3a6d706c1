package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.game_models.KaraokeCategoryModel

/**
 * Shows karaoke categories, one KaraokeCategoryCell per item, with a fixed height and a bottom
 * margin between cells.
 */
class KaraokeCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: KaraokeCategoryCell.CategoryPickerListener? = null
    /**
     * Setting items does not notify the adapter; callers must refresh it themselves.
     */
    var items: List<KaraokeCategoryModel> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = KaraokeCategoryCell(parent.context)
        val layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            parent.context.dimensionPixels(R.dimen.karaoke_category_cell_height)
        )
        layoutParams.bottomMargin = parent.context.dimensionPixels(R.dimen.karaoke_category_cell_margin)
        v.layoutParams = layoutParams
        return KaraokeCategoryViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as KaraokeCategoryCell
        // The listener is set again on every bind because cells are reused and the listener may
        // have changed.
        cell.listener = listener
        val category = items[position]
        cell.category = category
    }
}
